// Replacement of the core library's HCNetwork.
package com.valnevia.hammercore.net;

import com.valnevia.hammercore.net.packetAPI.PacketManager;

public class HCNetwork
{
	public static final PacketManager manager = new PacketManager();
}
