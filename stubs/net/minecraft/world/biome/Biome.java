// Stand-in for Minecraft's Biome, with a few of the game's biomes.
package net.minecraft.world.biome;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;

public class Biome
{
	public static final RegistryNamespaced<ResourceLocation, Biome> field_185377_q = new RegistryNamespaced<>();

	static
	{
		field_185377_q.register(0, new ResourceLocation("ocean"), new Biome("Ocean", 0x8EB971));
		field_185377_q.register(1, new ResourceLocation("plains"), new Biome("Plains", 0x91BD59));
		field_185377_q.register(2, new ResourceLocation("desert"), new Biome("Desert", 0xBFB755));
		field_185377_q.register(4, new ResourceLocation("forest"), new Biome("Forest", 0x79C05A));
		field_185377_q.register(129, new ResourceLocation("mutated_plains"), new Biome("Sunflower Plains", 0x91BD59));
	}

	private final String name;
	private final int grassColor;

	public Biome(String name, int grassColor)
	{
		this.name = name;
		this.grassColor = grassColor;
	}

	public String func_185359_l()
	{
		return name;
	}

	/**
	 * Ignores the position and gives one fixed colour, unlike Minecraft, which derives it from
	 * temperature and rainfall.
	 */
	public int func_180627_b(BlockPos pos)
	{
		return grassColor;
	}
}
