// Stand-in for Minecraft's World: a dimension whose chunks are made on first use.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.Chunk;

public class World
{
	public final boolean field_72995_K;
	public final WorldProvider field_73011_w;
	private final Map<String, Chunk> chunks = new HashMap<>();

	public World(boolean remote, int dimension)
	{
		field_72995_K = remote;
		field_73011_w = new WorldProvider(dimension);
	}

	public Chunk func_175726_f(BlockPos pos)
	{
		return chunks.computeIfAbsent(chunkKey(pos), key -> new Chunk());
	}

	public boolean func_175707_a(BlockPos from, BlockPos to)
	{
		return chunks.containsKey(chunkKey(from)) && chunks.containsKey(chunkKey(to));
	}

	/** The renderer's redraw, which this stand-in has no use for. */
	public void func_175704_b(BlockPos from, BlockPos to)
	{
	}

	private static String chunkKey(BlockPos pos)
	{
		return (pos.func_177958_n() >> 4) + "," + (pos.func_177952_p() >> 4);
	}
}
