// Replacement of the core library's IPacketListener: handles a packet type; a reply of null sends none.
package com.valnevia.hammercore.net.packetAPI;

import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public interface IPacketListener<PKT extends IPacket, REPLY extends IPacket>
{
	REPLY onArrived(PKT packet, MessageContext context);
}
