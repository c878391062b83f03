// Replacement of the core library's IPacket: a packet that travels as NBT.
package com.valnevia.hammercore.net.packetAPI;

import net.minecraft.nbt.NBTTagCompound;

public interface IPacket
{
	void writeToNBT(NBTTagCompound nbt);

	void readFromNBT(NBTTagCompound nbt);
}
