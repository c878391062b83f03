/*
 * Item tint handler that colours layer 1 of a pencil with its bound biome's colour at the local
 * player's position. Other layers, untagged stacks and unregistered biome ids stay white.
 */
package com.valnevia.bpt.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.biome.Biome;

public class PencilColorHandler implements IItemColor
{
	@Override
	public int func_186726_a(ItemStack stack, int tintIndex)
	{
		if(tintIndex == 1)
		{
			NBTTagCompound tag = stack.func_77978_p();

			if(tag != null)
			{
				int biomeID = tag.func_74762_e("CurrentBiome");
				Biome b = Biome.field_185377_q.func_148754_a(biomeID);

				if(b != null)
				{
					return b.func_180627_b(Minecraft.func_71410_x().field_71439_g.func_180425_c());
				}
			}
		}

		return 0xFFFFFF;
	}
}
