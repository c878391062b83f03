// Stand-in for Minecraft's ItemStack.
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

public class ItemStack
{
	private final Item item;
	/**
	 * Fixed at construction, with no empty-stack state; Minecraft's ItemStack lets the count
	 * change and treats a count of zero or less as empty.
	 */
	private final int count;
	private int meta;
	private NBTTagCompound tag;

	public ItemStack(Item item, int count, int meta)
	{
		this.item = item;
		this.count = count;
		func_77964_b(meta);
	}

	public Item func_77973_b()
	{
		return item;
	}

	public int getCount()
	{
		return count;
	}

	public int func_77952_i()
	{
		return meta;
	}

	public void func_77964_b(int meta)
	{
		this.meta = Math.max(0, meta);
	}

	public boolean func_77942_o()
	{
		return tag != null;
	}

	public NBTTagCompound func_77978_p()
	{
		return tag;
	}

	public void func_77982_d(NBTTagCompound tag)
	{
		this.tag = tag;
	}

	public ItemStack func_77946_l()
	{
		ItemStack copy = new ItemStack(item, count, meta);
		copy.tag = tag == null ? null : tag.func_74737_b();
		return copy;
	}
}
