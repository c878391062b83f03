// Stand-in for Minecraft's NBTTagCompound: named values; a missing key reads as 0 or "".
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound
{
	private final Map<String, Object> values = new HashMap<>();

	public boolean func_74764_b(String key)
	{
		return values.containsKey(key);
	}

	public void func_74768_a(String key, int value)
	{
		values.put(key, value);
	}

	public void func_74774_a(String key, byte value)
	{
		values.put(key, value);
	}

	public void func_74776_a(String key, float value)
	{
		values.put(key, value);
	}

	public void func_74778_a(String key, String value)
	{
		values.put(key, value);
	}

	public int func_74762_e(String key)
	{
		// Any stored number converts through Number, so a float truncates toward zero, -1.5F
		// giving -1; Minecraft's float tag floors it and gives -2.
		return number(key).intValue();
	}

	public byte func_74771_c(String key)
	{
		return number(key).byteValue();
	}

	public float func_74760_g(String key)
	{
		return number(key).floatValue();
	}

	public String func_74779_i(String key)
	{
		Object value = values.get(key);
		return value instanceof String ? (String) value : "";
	}

	public NBTTagCompound func_74737_b()
	{
		NBTTagCompound copy = new NBTTagCompound();
		copy.values.putAll(values);
		return copy;
	}

	private Number number(String key)
	{
		Object value = values.get(key);
		return value instanceof Number ? (Number) value : 0;
	}
}
