// Stand-in for Minecraft's ScaledResolution.
package net.minecraft.client.gui;

public class ScaledResolution
{
	private final int width, height;

	/**
	 * Takes the scaled size as given; Minecraft's ScaledResolution takes the client and derives it
	 * from the window and GUI scale.
	 */
	public ScaledResolution(int width, int height)
	{
		this.width = width;
		this.height = height;
	}

	public int func_78327_c()
	{
		return width;
	}

	public int func_78324_d()
	{
		return height;
	}
}
