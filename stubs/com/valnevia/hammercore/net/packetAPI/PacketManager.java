// Replacement of the core library's PacketManager: delivers packets to the one client of the stand-in game.
package com.valnevia.hammercore.net.packetAPI;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.NetworkRegistry.TargetPoint;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;

public class PacketManager
{
	/** The listener of each registered packet type. */
	public final Map<Class<?>, IPacketListener<?, ?>> listeners = new HashMap<>();

	public <PKT extends IPacket> void registerPacket(Class<PKT> type, IPacketListener<PKT, ?> listener)
	{
		listeners.put(type, listener);
	}

	/** Sends the packet, written to NBT and read back, to the client when its player is within the point's range. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void sendToAllAround(IPacket packet, TargetPoint point)
	{
		IPacketListener listener = listeners.get(packet.getClass());
		if(listener == null)
		{
			throw new IllegalArgumentException("Packet type not registered: " + packet.getClass().getName());
		}
		NBTTagCompound nbt = new NBTTagCompound();
		packet.writeToNBT(nbt);
		IPacket received;
		try
		{
			received = packet.getClass().newInstance();
		}
		catch(ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
		received.readFromNBT(nbt);
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		BlockPos pos = player.func_180425_c();
		double dx = pos.func_177958_n() - point.x, dy = pos.func_177956_o() - point.y, dz = pos.func_177952_p() - point.z;
		if(player.world.field_73011_w.getDimension() == point.dimension && dx * dx + dy * dy + dz * dz < point.range * point.range)
		{
			listener.onArrived(received, new MessageContext(Side.CLIENT));
		}
	}
}
