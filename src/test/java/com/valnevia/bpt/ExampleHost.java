/*
 * Fills each public @SidedProxy field with a new instance of the client or server proxy class and
 * each @Mod.Instance field with one mod instance, loads the mod's English lang file into I18n,
 * then invokes the @Mod.EventHandler methods for pre-init and then for init. main picks the side
 * from its first argument and prints the mod id, version and chosen proxy.
 */
package com.valnevia.bpt;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import net.minecraft.util.text.translation.I18n;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Example host: loads the mod on the stand-in game in stubs/ as FML does, and no more.
 */
public class ExampleHost
{
	public static void load(Side side) throws Exception
	{
		Mod mod = BiomePaintTools.class.getAnnotation(Mod.class);
		BiomePaintTools instance = new BiomePaintTools();
		for(Field field : BiomePaintTools.class.getFields())
		{
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if(proxy != null)
			{
				// Set with a null target, so the annotated fields must be static.
				field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
			}
			if(field.isAnnotationPresent(Mod.Instance.class))
			{
				field.set(null, instance);
			}
		}
		try(InputStream lang = ExampleHost.class.getResourceAsStream("/assets/" + mod.modid() + "/lang/en_us.lang"))
		{
			I18n.load(lang);
		}
		// Pre-init handlers all run before any init handler, each given a fresh event made by its
		// no-argument constructor.
		for(Class<?> event : new Class<?>[] {FMLPreInitializationEvent.class, FMLInitializationEvent.class})
		{
			for(Method method : BiomePaintTools.class.getMethods())
			{
				// Reads the first parameter, so every @Mod.EventHandler method needs at least one.
				if(method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event)
				{
					method.invoke(instance, event.newInstance());
				}
			}
		}
	}

	public static void main(String[] args) throws Exception
	{
		// Only a first argument of exactly "server" picks the server; no argument gives the
		// client.
		Side side = args.length > 0 && args[0].equals("server") ? Side.SERVER : Side.CLIENT;
		load(side);
		Mod mod = BiomePaintTools.class.getAnnotation(Mod.class);
		System.out.println(mod.modid() + " " + mod.version() + " loaded on the " + side + " side, proxy " + BiomePaintTools.proxy.getClass().getName());
	}
}
