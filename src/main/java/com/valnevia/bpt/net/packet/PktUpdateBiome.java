/*
 * Carries a biome byte for one column, given as a dimension plus x and z. writeToNBT and
 * readFromNBT copy the four fields under one-letter keys, and on the client the biome is applied
 * through the proxy.
 */
package com.valnevia.bpt.net.packet;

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
    public int dim, x, z;
    public byte biome;
    
    @Override
    public IPacket onArrived(PktUpdateBiome msg, MessageContext ctx)
    {
        // Only the client side acts; on any other side nothing happens.
        if(ctx.side == Side.CLIENT) handleClient(msg);
        return null;
    }
    
    @SideOnly(Side.CLIENT)
    public static void handleClient(PktUpdateBiome msg)
    {
        // Applies only when the client's current world is in msg.dim, so a packet for dimension 0
        // received while the player is in dimension -1 changes nothing.
        if(Minecraft.func_71410_x().field_71441_e.field_73011_w.getDimension() == msg.dim)
            BiomePaintTools.proxy.setBiomeAt(Minecraft.func_71410_x().field_71441_e, msg.x, msg.z, msg.biome);
    }
    
    public void readFromNBT(NBTTagCompound nbt)
    {
        biome = nbt.func_74771_c("B");
        dim = nbt.func_74762_e("D");
        x = nbt.func_74762_e("X");
        z = nbt.func_74762_e("Z");
    }
    
    public void writeToNBT(NBTTagCompound nbt)
    {
        nbt.func_74774_a("B", biome);
        nbt.func_74768_a("D", dim);
        nbt.func_74768_a("X", x);
        nbt.func_74768_a("Z", z);
    }
}
