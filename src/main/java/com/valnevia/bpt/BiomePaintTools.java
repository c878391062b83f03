/*
 * Forge mod entry point that registers the biome pencil under the biomepainttools namespace during
 * pre-initialisation, sets up packet handling and adds two pencil recipes, then hands
 * initialisation to the side-specific proxy. registerItem names and registers an item and records
 * it in the shared items set. Every recipe and registration uses the one static pencil instance.
 */
package com.valnevia.bpt;

import com.valnevia.bpt.items.ItemBiomePencil;
import com.valnevia.bpt.net.PacketHandler;
import com.valnevia.bpt.proxy.CommonProxy;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;

@Mod(modid = "biomepainttools", name = "Biome Paint Tools", acceptedMinecraftVersions = "[1.11.2]", version = "1.0.4", dependencies = "required-after:hammercore@[1.4.2,)")
public class BiomePaintTools
{
	public static final ItemBiomePencil pencil = new ItemBiomePencil();
	public static final Set<Item> items = new HashSet<>();

	@Mod.Instance("biomepainttools")
	public static BiomePaintTools instance;
	@SidedProxy(clientSide = "com.valnevia.bpt.proxy.ClientProxy", serverSide = "com.valnevia.bpt.proxy.CommonProxy", modId = "biomepainttools")
	public static CommonProxy proxy;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		registerItem(pencil);
		PacketHandler.clinit();

		// The crafted pencil gets metadata func_77612_l(), which the pencil code treats as blank:
		// its tooltip and painting checks require a value below it.
		GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(pencil, 1, pencil.func_77612_l()),
				"dg ",
				"gig",
				" gi",
				'd', "gemDiamond", 'g', "ingotGold", 'i', "ingotIron"));
		// This matches a pencil of any metadata. The output carries no NBT, so crafting a pencil
		// on its own drops its bound biome and makes it blank.
		GameRegistry.addShapelessRecipe(new ItemStack(pencil, 1, pencil.func_77612_l()), new ItemStack(pencil, 1, OreDictionary.WILDCARD_VALUE));
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		proxy.init();
	}

	public static void registerItem(Item item)
	{
		// Read before func_77655_b renames the item. This expects a name starting with "item.", so
		// "item.biome_pencil" becomes "biome_pencil".
		String s = item.func_77658_a().substring("item.".length());
		item.func_77655_b("biomepainttools:" + s);
		item.func_77637_a(CreativeTabs.field_78026_f);
		GameRegistry.register(item, new ResourceLocation("biomepainttools", s));
		items.add(item);
	}
}
