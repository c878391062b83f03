/*
 * Carries one sound event as a packet: its name, dimension, block position, category, volume and
 * pitch. The full constructor fills it, writeToNBT stores each field under a one-letter key, and
 * readFromNBT fills an instance made with the no-argument constructor. onArrived then hands the
 * fields to the proxy's client sound method.
 */
package com.valnevia.bpt.net.packet;

import com.valnevia.bpt.BiomePaintTools;
import com.valnevia.hammercore.net.packetAPI.IPacket;
import com.valnevia.hammercore.net.packetAPI.IPacketListener;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.SoundCategory;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class PktPlaySound implements IPacket, IPacketListener<PktPlaySound, IPacket>
{
    public String sound;
    public int dim, x, y, z;
    public SoundCategory cat;
    public float vol, pitch;
    
    public PktPlaySound(String sound, int dim, int x, int y, int z, SoundCategory cat, float vol, float pitch)
    {
        this.sound = sound;
        this.dim = dim;
        this.x = x;
        this.y = y;
        this.z = z;
        this.cat = cat;
        this.vol = vol;
        this.pitch = pitch;
    }
    
    public PktPlaySound()
    {
    }
    
    /**
     * Runs with no side check, passes every field unchanged to the proxy, and returns null.
     */
    @Override
    public IPacket onArrived(PktPlaySound msg, MessageContext ctx)
    {
        BiomePaintTools.proxy.playSound_client(msg.sound, msg.dim, msg.x, msg.y, msg.z, msg.cat, msg.vol, msg.pitch);
        return null;
    }
    
    public void readFromNBT(NBTTagCompound nbt)
    {
        sound = nbt.func_74779_i("S");
        dim = nbt.func_74762_e("D");
        x = nbt.func_74762_e("X");
        y = nbt.func_74762_e("Y");
        z = nbt.func_74762_e("Z");
        // The category travels as its ordinal, so both ends need the same SoundCategory order;
        // ordinal 2 is read back as values()[2], and an ordinal past the end throws.
        cat = SoundCategory.values()[nbt.func_74762_e("C")];
        vol = nbt.func_74760_g("V");
        pitch = nbt.func_74760_g("P");
    }
    
    public void writeToNBT(NBTTagCompound nbt)
    {
        nbt.func_74778_a("S", sound);
        nbt.func_74768_a("D", dim);
        nbt.func_74768_a("X", x);
        nbt.func_74768_a("Y", y);
        nbt.func_74768_a("Z", z);
        nbt.func_74768_a("C", cat.ordinal());
        nbt.func_74776_a("V", vol);
        nbt.func_74776_a("P", pitch);
    }
}
