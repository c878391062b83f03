// Stand-in for Minecraft's ResourceLocation: "domain:path", equal by value.
package net.minecraft.util;

public class ResourceLocation
{
	public final String domain;
	public final String path;

	public ResourceLocation(String location)
	{
		this(location.substring(0, Math.max(0, location.indexOf(':'))), location.substring(location.indexOf(':') + 1));
	}

	public ResourceLocation(String domain, String path)
	{
		// Keeps case as given, so "Mod:Item" and "mod:item" differ here; Minecraft's
		// ResourceLocation lowercases both parts, making them equal.
		this.domain = domain.isEmpty() ? "minecraft" : domain;
		this.path = path;
	}

	@Override
	public String toString()
	{
		return domain + ":" + path;
	}

	@Override
	public boolean equals(Object other)
	{
		return other instanceof ResourceLocation && other.toString().equals(toString());
	}

	@Override
	public int hashCode()
	{
		return toString().hashCode();
	}
}
