// Stand-in for Minecraft's MathHelper: the colour helpers.
package net.minecraft.util.math;

public class MathHelper
{
	/** Multiplies two colours channel by channel, 255 standing for 1. */
	public static int func_180188_d(int a, int b)
	{
		int rgb = 0;
		for(int shift = 0; shift < 24; shift += 8)
		{
			rgb |= ((a >> shift & 255) * (b >> shift & 255) / 255) << shift;
		}
		return rgb;
	}

	public static int func_180183_b(float r, float g, float b)
	{
		return (int) (r * 255) << 16 | (int) (g * 255) << 8 | (int) (b * 255);
	}
}
