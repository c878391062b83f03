// Stand-in for Minecraft's I18n: the loaded lang table, else the key itself.
package net.minecraft.util.text.translation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class I18n
{
	private static final Map<String, String> table = new HashMap<>();

	public static String func_74838_a(String key)
	{
		return table.containsKey(key) ? table.get(key) : key;
	}

	/** Reads a .lang file: one "key=value" a line. */
	public static void load(InputStream lang) throws IOException
	{
		BufferedReader reader = new BufferedReader(new InputStreamReader(lang, StandardCharsets.UTF_8));
		for(String line; (line = reader.readLine()) != null;)
		{
			int split = line.indexOf('=');
			if(split > 0 && !line.startsWith("#"))
			{
				table.put(line.substring(0, split), line.substring(split + 1));
			}
		}
	}
}
