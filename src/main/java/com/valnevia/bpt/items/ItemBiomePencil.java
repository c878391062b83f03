/*
 * Biome pencil item that keeps its bound biome in the stack's CurrentBiome tag and counts
 * remaining uses as func_77612_l() minus func_77952_i(). A value equal to func_77612_l() marks a
 * blank pencil. Sneak-right-clicking binds the pencil or refills it from the clicked chunk column,
 * and a plain right-click paints a different biome there. The creative list, durability bar and
 * tooltip all read that same tag and value.
 */
package com.valnevia.bpt.items;

import com.valnevia.bpt.BiomePaintTools;
import com.valnevia.hammercore.HammerCore;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

import org.lwjgl.input.Keyboard;

public class ItemBiomePencil extends Item
{
	public ItemBiomePencil()
	{
		// registerItem later reads this back with an "item." prefix and uses the rest as the
		// registry name.
		func_77655_b("biome_pencil");
		func_77656_e(256);
		func_77625_d(1);
	}

	@Override
	public void func_150895_a(Item item, CreativeTabs tab, NonNullList<ItemStack> subItems)
	{
		// The first entry is a blank pencil, and each later entry is bound to one registered biome
		// at value 0, meaning every use is left.
		subItems.add(new ItemStack(item, 1, func_77612_l()));
		
		for(ResourceLocation brl : Biome.field_185377_q.func_148742_b())
		{
			Biome biome = Biome.field_185377_q.func_82594_a(brl);
			int id = Biome.field_185377_q.func_148757_b(biome);
			NBTTagCompound nbt = new NBTTagCompound();
			nbt.func_74768_a("CurrentBiome", id);
			ItemStack stack = new ItemStack(item, 1, 0);
			stack.func_77982_d(nbt);
			subItems.add(stack);
		}
	}

	@Override
	public int getRGBDurabilityForDisplay(ItemStack stack)
	{
		NBTTagCompound tag = stack.func_77978_p();

		if(tag != null)
		{
			int biomeID = tag.func_74762_e("CurrentBiome");
			Biome b = Biome.field_185377_q.func_148754_a(biomeID);

			if(b != null)
			{
				// use is the remaining fraction: a display durability of 0.25 gives 0.75. It is
				// applied equally to all three channels of the grey that is mixed with the biome
				// colour.
				float use = 1F - (float) getDurabilityForDisplay(stack);
				int biomeC = b.func_180627_b(Minecraft.func_71410_x().field_71439_g.func_180425_c());

				return MathHelper.func_180188_d(biomeC, MathHelper.func_180183_b(use, use, use));
			}
		}

		return super.getRGBDurabilityForDisplay(stack);
	}

	@Override
	public boolean isRepairable()
	{
		return false;
	}

	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ)
	{
		ItemStack stack = player.func_184586_b(hand);

		// Later branches read and write CurrentBiome through func_77978_p(), so the tag must exist
		// first.
		if(!stack.func_77942_o())
		{
			stack.func_77982_d(new NBTTagCompound());
		}

		// Position inside the chunk, used to index the chunk's biome array
		int x = pos.func_177958_n() & 15;
		// The column index is x + z * 16 and stays within 0..255 for the 16x16 array.
		int z = pos.func_177952_p() & 15;
		// & 255 turns the signed stored byte into 0..255, matching the ids bound and sent later.
		// With pos x = -1, -1 & 15 = 15, which is the chunk's last column.
		int biomeAt = world.func_175726_f(pos).func_76605_m()[x + z * 16] & 255;

		if(player.func_70093_af())
		{
			// Only a bound, non-blank pencil can be refilled. An unbound or blank pencil falls to
			// the else branch and gets bound instead.
			if(stack.func_77978_p().func_74764_b("CurrentBiome") && stack.func_77952_i() != func_77612_l())
			{
				// A refill needs the same biome and at least one spent use.
				if(stack.func_77978_p().func_74762_e("CurrentBiome") == biomeAt && stack.func_77952_i() > 0)
				{
					if(player.field_71075_bZ.field_75098_d)
					{
						// In creative mode every use comes back and the held stack is replaced
						// with a copy, instead of stepping the value by one.
						stack.func_77964_b(0);
						player.func_184611_a(hand, stack.func_77946_l());
					}
					else
					{
						stack.func_77964_b(stack.func_77952_i() - 1);
					}

					if(!world.field_72995_K)
					{
						HammerCore.audioProxy.playSoundAt(world, "biomepainttools:biome_absorb", pos, 1F, 1F, SoundCategory.PLAYERS);
					}
				}
			}
			else
			{
				stack.func_77978_p().func_74768_a("CurrentBiome", biomeAt);

				if(!world.field_72995_K)
				{
					HammerCore.audioProxy.playSoundAt(world, "biomepainttools:biome_absorb", pos, 1F, 1F, SoundCategory.PLAYERS);
				}

				if(player.field_71075_bZ.field_75098_d)
				{
					stack.func_77964_b(0);
					player.func_184611_a(hand, stack.func_77946_l());
				}
				else
				{
					// For a blank pencil this moves the value from func_77612_l() to one below it,
					// giving exactly one use.
					stack.func_77964_b(stack.func_77952_i() - 1);
				}
			}
		}
		else
		{
			// Painting needs a bound pencil, a different biome under the click and a value below
			// func_77612_l(). Reaching that limit makes the pencil blank again, although
			// CurrentBiome stays stored.
			if(stack.func_77978_p().func_74764_b("CurrentBiome") && stack.func_77978_p().func_74762_e("CurrentBiome") != biomeAt && stack.func_77952_i() < func_77612_l())
			{
				// The use is spent on both sides, but the biome write and the sound happen only
				// when field_72995_K is false.
				stack.func_77964_b(stack.func_77952_i() + 1);

				if(!world.field_72995_K)
				{
					// The id is narrowed to a byte, the same width the chunk array is read with
					// above.
					BiomePaintTools.proxy.setBiomeAt(world, pos, (byte) stack.func_77978_p().func_74762_e("CurrentBiome"));

					HammerCore.audioProxy.playSoundAt(world, "biomepainttools:biome_spread", pos, 1F, 1F, SoundCategory.PLAYERS);
				}
			}
		}

		return EnumActionResult.PASS;
	}

	public void func_77624_a(ItemStack stack, EntityPlayer player, List<String> tooltip, boolean advanced)
	{
		// The biome line shows only for a bound, non-blank pencil, and unknown ids fall back to
		// the biome.unknown key.
		if(stack != null && stack.func_77973_b() == BiomePaintTools.pencil && stack.func_77942_o() && stack.func_77978_p().func_74764_b("CurrentBiome") && stack.func_77952_i() < BiomePaintTools.pencil.func_77612_l())
		{
			String bn = I18n.func_74838_a("hud.biomepainttools:biome_name") + ": ";
			int biome = stack.func_77978_p().func_74762_e("CurrentBiome");
			Biome b = Biome.field_185377_q.func_148754_a(biome);
			bn += I18n.func_74838_a(b != null? b.func_185359_l() : "biome.unknown");
			tooltip.add(bn);
		}

		if(!Keyboard.isKeyDown(Keyboard.KEY_LSHIFT) && !Keyboard.isKeyDown(Keyboard.KEY_RSHIFT))
		{
			// substring(1) drops the first character of the key name, so RSHIFT shows as SHIFT.
			tooltip.add(TextFormatting.GRAY + "Hold " + TextFormatting.YELLOW + Keyboard.getKeyName(Keyboard.KEY_RSHIFT).substring(1) + TextFormatting.GRAY + " to learn more...");
		}
		else
		{
			if(stack != null && stack.func_77973_b() == BiomePaintTools.pencil && stack.func_77942_o() && stack.func_77978_p().func_74764_b("CurrentBiome") && stack.func_77952_i() < BiomePaintTools.pencil.func_77612_l())
			{
				String bn = "It is bound to ";
				int biome = stack.func_77978_p().func_74762_e("CurrentBiome");
				Biome b = Biome.field_185377_q.func_148754_a(biome);
				bn += I18n.func_74838_a(b != null? b.func_185359_l() : "biome.unknown");
				tooltip.add(bn + ".");
				tooltip.add("Pencil has " + (func_77612_l() - stack.func_77952_i()) + " paints left.");
				tooltip.add("Click on a block to spread biome. Cost: 1 use.");
				tooltip.add("Uses can be restored by sneak-right-click on a position that stores the same biome.");
				tooltip.add("To make pencil blank, put it in the crafting grid.");
			}
			else
			{
				tooltip.add("Currently this pencil is unbound.");
				tooltip.add("To bind it sneak-right-click on a position that stores biome that you want to bind to.");
				tooltip.add("Uses can be increased by sneak-right-click on a position that stores the same biome.");
				tooltip.add("To make pencil blank, put it in the crafting grid.");
			}
		}
	}
}
