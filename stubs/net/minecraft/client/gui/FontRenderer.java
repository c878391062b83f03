// Stand-in for Minecraft's FontRenderer: 6 px a character; each string drawn is recorded with where.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer
{
	/** Each string drawn, as "text@x,y". */
	public final List<String> drawn = new ArrayList<>();

	public int func_78256_a(String text)
	{
		return text.length() * 6;
	}

	public int func_175065_a(String text, float x, float y, int color, boolean shadow)
	{
		drawn.add(text + "@" + x + "," + y);
		return (int) x + func_78256_a(text);
	}
}
