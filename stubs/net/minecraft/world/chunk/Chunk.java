// Stand-in for Minecraft's Chunk: its biome ids, one byte a column.
package net.minecraft.world.chunk;

public class Chunk
{
	private byte[] biomes = new byte[256];

	public byte[] func_76605_m()
	{
		return biomes;
	}

	public void func_76616_a(byte[] biomes)
	{
		this.biomes = biomes;
	}
}
