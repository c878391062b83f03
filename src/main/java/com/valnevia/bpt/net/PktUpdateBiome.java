/*
 * Network message carrying one chunk-column biome change: dimension, x, z and a biome byte, stored
 * in NBT under the keys D, X, Z and B. On arrival only the client acts, and only when its loaded
 * world is in the carried dimension. It then applies the biome through the proxy.
 */
package com.valnevia.bpt.net;

import com.valnevia.bpt.BiomePaintTools;
import com.valnevia.hammercore.net.packetAPI.IPacket;
import com.valnevia.hammercore.net.packetAPI.IPacketListener;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PktUpdateBiome implements IPacket, IPacketListener<PktUpdateBiome, IPacket>
{
	public int dim;
	public int x, z;
	public byte biome;
	
	public PktUpdateBiome()
	{
	}
	
	@Override
	public IPacket onArrived(PktUpdateBiome message, MessageContext ctx)
	{
		if(ctx.side == Side.CLIENT)
		{
			handleClient(message);
		}
		
		// No packet is returned on either side.
		return null;
	}
	
	@SideOnly(Side.CLIENT)
	public static void handleClient(PktUpdateBiome message)
	{
		if(Minecraft.func_71410_x().field_71441_e.field_73011_w.getDimension() == message.dim)
		{
			BiomePaintTools.proxy.setBiomeAt(Minecraft.func_71410_x().field_71441_e, message.x, message.z, message.biome);
		}
	}

	@Override
	public void readFromNBT(NBTTagCompound nbt)
	{
		// The keys and types here must match writeToNBT, because each side reads what the other
		// wrote.
		biome = nbt.func_74771_c("B");
		dim = nbt.func_74762_e("D");
		x = nbt.func_74762_e("X");
		z = nbt.func_74762_e("Z");
	}

	@Override
	public void writeToNBT(NBTTagCompound nbt)
	{
		nbt.func_74774_a("B", biome);
		nbt.func_74768_a("D", dim);
		nbt.func_74768_a("X", x);
		nbt.func_74768_a("Z", z);
	}
}
