/*
 * Loads the mod for a dedicated server and checks that the common proxy is picked and the pencil,
 * both recipes and both packet listeners are registered. It then checks that nothing client-side
 * was set up: with a bound pencil in the client player's hand there is no tint handler, no model,
 * and a HUD overlay event draws nothing.
 */
package com.valnevia.bpt;

import static org.junit.jupiter.api.Assertions.*;

import com.valnevia.bpt.net.packet.PktPlaySound;
import com.valnevia.bpt.net.packet.PktUpdateBiome;
import com.valnevia.bpt.proxy.CommonProxy;
import com.valnevia.hammercore.net.HCNetwork;

import java.util.Arrays;
import java.util.HashSet;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.jupiter.api.Test;

/** The mod loading on a dedicated server, in a JVM of its own as one is. */
class ServerLoadTest
{
	@Test
	void loadsOnADedicatedServer() throws Exception
	{
		// Mod state sits in static registries and the Minecraft singleton, so a client load
		// earlier in the same JVM would already have filled them.
		ExampleHost.load(Side.SERVER);
		assertSame(CommonProxy.class, BiomePaintTools.proxy.getClass());
		assertSame(BiomePaintTools.pencil, GameRegistry.items.get(new ResourceLocation("biomepainttools", "biome_pencil")));
		assertEquals(2, GameRegistry.recipes.size());
		assertEquals(new HashSet<>(Arrays.asList(PktUpdateBiome.class, PktPlaySound.class)), HCNetwork.manager.listeners.keySet());

		// No client part was touched: no tint, model or HUD handler.
		Minecraft mc = Minecraft.func_71410_x();
		ItemStack bound = ClientLoadTest.bound(1, 0);
		// A bound pencil in hand, so an empty draw list means no HUD handler, not an unlabelled
		// stack.
		mc.field_71439_g.func_184611_a(EnumHand.MAIN_HAND, bound);
		// -1 is what ItemColors gives when the item has no handler.
		assertEquals(-1, mc.getItemColors().getColor(bound, 1));
		assertNull(mc.func_175599_af().func_175037_a().getModel(BiomePaintTools.pencil, 0));
		MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(new ScaledResolution(320, 240), RenderGameOverlayEvent.ElementType.ALL));
		assertTrue(mc.field_71466_p.drawn.isEmpty());
	}
}
