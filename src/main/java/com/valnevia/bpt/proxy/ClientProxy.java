/*
 * Client-side proxy that registers inventory models and the pencil colour handler at init, then
 * subscribes itself to the event bus so that after each full overlay render it labels any held
 * pencil with its stored biome name. It also plays sounds only when the client is in the requested
 * dimension. Its biome setter lets a client world edit a loaded chunk directly, while a server
 * world falls through to the shared path that also sends the update packet.
 */
package com.valnevia.bpt.proxy;

import com.valnevia.bpt.BiomePaintTools;
import com.valnevia.bpt.client.PencilColorHandler;
import com.valnevia.hammercore.HammerCore;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLLog;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import org.apache.logging.log4j.Level;

public class ClientProxy extends CommonProxy
{
	@Override
	public void init()
	{
		registerRenders(BiomePaintTools.items);
		Minecraft.func_71410_x().getItemColors().func_186730_a(new PencilColorHandler(), BiomePaintTools.pencil);
		// Without this registration renderHUD is never called, since it is an instance
		// @SubscribeEvent method.
		MinecraftForge.EVENT_BUS.register(this);
	}
	
	@Override
	public void playSound_client(String sound, int dim, int x, int y, int z, SoundCategory cat, float vol, float pitch)
	{
		World world = Minecraft.func_71410_x().field_71441_e;
		// Sounds aimed at another dimension are ignored, so the same coordinates in the client's
		// current dimension stay silent.
		if(world.field_73011_w.getDimension() == dim)
		{
			HammerCore.audioProxy.playSoundAt(world, sound, new BlockPos(x, y, z), vol, pitch, cat);
		}
	}
	
	@SubscribeEvent
	public void renderHUD(RenderGameOverlayEvent.Post e)
	{
		// Only the ALL post-event is handled, so each label is drawn once per overlay pass rather
		// than once per element.
		if(e.getType() == RenderGameOverlayEvent.ElementType.ALL)
		{
			FontRenderer f = Minecraft.func_71410_x().field_71466_p;
			ItemStack mainhand = Minecraft.func_71410_x().field_71439_g.func_184614_ca();
			ItemStack offhand = Minecraft.func_71410_x().field_71439_g.func_184592_cb();
			EnumHandSide handMain = Minecraft.func_71410_x().field_71474_y.field_186715_A;
			
			// A hand gets a label only for a pencil stack whose tag holds "CurrentBiome" and that
			// passes the final comparison against the pencil's own limit; otherwise nothing is
			// drawn for that hand.
			if(mainhand != null)
				if(mainhand.func_77973_b() == BiomePaintTools.pencil)
					if(mainhand.func_77942_o())
						if(mainhand.func_77978_p().func_74764_b("CurrentBiome"))
							if(mainhand.func_77952_i() < BiomePaintTools.pencil.func_77612_l())
							{
								String bn = I18n.func_74838_a("hud.biomepainttools:biome_name") + ": ";
								int biome = mainhand.func_77978_p().func_74762_e("CurrentBiome");
								// An id with no registered biome falls back to the "biome.unknown"
								// translation key.
								Biome b = Biome.field_185377_q.func_148754_a(biome);
								bn += I18n.func_74838_a(b != null ? b.func_185359_l() : "biome.unknown");
								// The main-hand label sits at x 2 when the main hand is left;
								// otherwise it is right-aligned against the first resolution
								// value, so 480 with a 100-wide label gives 480 - 100 - 2 = 378.
								float x = handMain == EnumHandSide.LEFT ? 2 : e.getResolution().func_78327_c() - f.func_78256_a(bn) - 2;
								// The text is drawn in white, 14 above half the second resolution
								// value; for example, 270 gives 121.
								f.func_175065_a(bn, x, e.getResolution().func_78324_d() / 2F - 14, 0xffffff, false);
							}
			
			if(offhand != null)
				if(offhand.func_77973_b() == BiomePaintTools.pencil)
					if(offhand.func_77942_o())
						if(offhand.func_77978_p().func_74764_b("CurrentBiome"))
							if(offhand.func_77952_i() < BiomePaintTools.pencil.func_77612_l())
							{
								String bn = I18n.func_74838_a("hud.biomepainttools:biome_name") + ": ";
								int biome = offhand.func_77978_p().func_74762_e("CurrentBiome");
								Biome b = Biome.field_185377_q.func_148754_a(biome);
								bn += I18n.func_74838_a(b != null ? b.func_185359_l() : "biome.unknown");
								// The off-hand label takes the side opposite the main-hand label,
								// so both can show at the same height.
								float x = handMain == EnumHandSide.LEFT ? e.getResolution().func_78327_c() - f.func_78256_a(bn) - 2 : 2;
								f.func_175065_a(bn, x, e.getResolution().func_78324_d() / 2F - 14, 0xffffff, false);
							}
		}
	}
	
	@Override
	public void setBiomeAt(World world, BlockPos pos, byte biome)
	{
		// The array is edited locally only when both world checks pass; a server world takes the
		// common path, which also sends the update packet, and a client column not loaded is skipped.
		if(world.field_72995_K && world.func_175707_a(pos, pos))
		{
			// Chunk-local column coordinates
			int x = pos.func_177958_n() & 15;
			int z = pos.func_177952_p() & 15;
			Chunk c = world.func_175726_f(pos);
			byte[] biomes = c.func_76605_m();
			// Block x 37, z -3 masks to 5 and 13, giving index 5 + 13*16 = 213.
			biomes[x + (z * 16)] = biome;
			// The edited array is handed back to the chunk.
			c.func_76616_a(biomes);
			// The world call is made once for each height from 0 to 255 in the edited column.
			for(int y = 0; y < 256; ++y)
			{
				world.func_175704_b(new BlockPos(pos.func_177958_n(), y, pos.func_177952_p()), new BlockPos(pos.func_177958_n(), y, pos.func_177952_p()));
			}
		} else if(!world.field_72995_K) super.setBiomeAt(world, pos, biome);
	}
	
	/**
	 * Both overloads register metadata 0 only, once for each item.
	 */
	public static void registerRenders(Iterable<Item> items)
	{
		for(Item i : items) registerRender(i, 0);
	}
	
	public static void registerRenders(Item... items)
	{
		for(Item i : items) registerRender(i, 0);
	}
	
	public static void registerRender(Item item, int meta)
	{
		// The first five characters of the item's name are dropped to form the model path; meta 0
		// or below adds no suffix, while meta 2 adds "_2".
		FMLLog.log("Biome Paint Tools", Level.INFO, "Model definition for location " + item.func_77658_a().substring(5) + ":" + meta);
		Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178086_a(item, meta, new ModelResourceLocation(item.func_77658_a().substring(5) + (meta <= 0 ? "" : "_" + meta), "inventory"));
	}
}
