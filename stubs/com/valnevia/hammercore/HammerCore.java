// Replacement of the core library's HammerCore: its audio proxy records each sound played.
package com.valnevia.hammercore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class HammerCore
{
	public static final AudioProxy audioProxy = new AudioProxy();

	public static class AudioProxy
	{
		/** Each sound played: world, sound, position, volume, pitch and category. */
		public final List<List<Object>> played = new ArrayList<>();

		public void playSoundAt(World world, String sound, BlockPos pos, float volume, float pitch, SoundCategory category)
		{
			played.add(Arrays.asList(world, sound, pos, volume, pitch, category));
		}
	}
}
