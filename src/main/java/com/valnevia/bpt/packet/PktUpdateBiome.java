/*
 * Carries one column's biome byte, dimension and x/z to the client, and serializes and handles
 * itself; on receipt the client applies the biome through the proxy.
 */
package com.valnevia.bpt.packet;

import com.valnevia.bpt.BiomePaintTools;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PktUpdateBiome implements IMessage, IMessageHandler<PktUpdateBiome, IMessage>
{
	public int dim;
	public int x, z;
	public byte biome;
	
	@Override
	public IMessage onMessage(PktUpdateBiome m, MessageContext c)
	{
		// Only client-side receipt acts, and the work goes to the client as a lambda instead of
		// running inline; returning null sends no reply.
		if(c.side == Side.CLIENT) Minecraft.func_71410_x().func_152344_a(() -> handleClient(m));
		return null;
	}
	
	@SideOnly(Side.CLIENT)
	public static void handleClient(PktUpdateBiome m)
	{
		// A packet for a dimension other than the loaded world's is dropped, so it never paints
		// the wrong world.
		if(Minecraft.func_71410_x().field_71441_e.field_73011_w.getDimension() == m.dim) BiomePaintTools.proxy.setBiomeAt(Minecraft.func_71410_x().field_71441_e, m.x, m.z, m.biome);
	}
	
	@Override
	public void fromBytes(ByteBuf b)
	{
		// The read order must mirror toBytes: one byte, then three ints.
		biome = b.readByte();
		dim = b.readInt();
		x = b.readInt();
		z = b.readInt();
	}
	
	@Override
	public void toBytes(ByteBuf b)
	{
		b.writeByte(biome);
		b.writeInt(dim);
		b.writeInt(x);
		b.writeInt(z);
	}
}
