/*
 * Shared proxy with empty init and sound hooks, plus a biome setter that writes one column of a
 * chunk's biome array and broadcasts a PktUpdateBiome so nearby clients can apply the same change.
 * ClientProxy overrides the hooks and the BlockPos setter.
 */
package com.valnevia.bpt.proxy;

import com.valnevia.bpt.net.packet.PktUpdateBiome;
import com.valnevia.hammercore.net.HCNetwork;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class CommonProxy
{
	public void init()
	{
	}
	
	public void playSound_client(String sound, int dim, int x, int y, int z, SoundCategory cat, float vol, float pitch)
	{
	}
	
	public final void setBiomeAt(World world, int x, int z, byte biome)
	{
		// The fixed height 16 matters only as the centre of the packet's target point.
		setBiomeAt(world, new BlockPos(x, 16, z), biome);
	}
	
	public void setBiomeAt(World world, BlockPos pos, byte biome)
	{
		// Chunk-local column coordinates
		int x = pos.func_177958_n() & 15;
		int z = pos.func_177952_p() & 15;
		Chunk c = world.func_175726_f(pos);
		byte[] biomes = c.func_76605_m();
		// The index x + z*16 spans the 256 columns of a chunk, 0 to 255.
		biomes[x + (z * 16)] = biome;
		c.func_76616_a(biomes);
		PktUpdateBiome pkt = new PktUpdateBiome();
		pkt.biome = biome;
		pkt.dim = world.field_73011_w.getDimension();
		pkt.x = pos.func_177958_n();
		pkt.z = pos.func_177952_p();
		// Players in the same dimension within range 256 of the column receive the update.
		HCNetwork.manager.sendToAllAround(pkt, new NetworkRegistry.TargetPoint(pkt.dim, pkt.x, pos.func_177956_o(), pkt.z, 256));
	}
}
