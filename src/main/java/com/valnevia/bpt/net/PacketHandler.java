/*
 * Registers the biome-update and sound packet types with the shared HammerCore packet manager in a
 * static initializer, which runs once, when clinit or any other use first loads the class.
 */
package com.valnevia.bpt.net;

import com.valnevia.bpt.net.packet.PktPlaySound;
import com.valnevia.bpt.net.packet.PktUpdateBiome;
import com.valnevia.hammercore.net.HCNetwork;
import com.valnevia.hammercore.net.packetAPI.PacketManager;

public class PacketHandler
{
    public static final PacketManager m = HCNetwork.manager;
    
    static
    {
        m.registerPacket(PktUpdateBiome.class, new PktUpdateBiome());
        m.registerPacket(PktPlaySound.class, new PktPlaySound());
    }
    
    /** Called to force the static packet registration to run. */
    public static void clinit()
    {
        
    }
}
