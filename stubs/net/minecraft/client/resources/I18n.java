// Stand-in for Minecraft's client translation: keys from the lang files of the loaded mods.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class I18n {
	private static Map<String, String> table;

	public static String func_135052_a(String key, Object... args) {
		if (table == null) {
			table = new HashMap<>();
			// Only these three domains and English are read, once, while Minecraft's reads the
			// chosen language from all resources.
			for (String domain : new String[] {"minecraft", "lucraftcore", "spylantern"}) load(domain);
		}
		String s = table.get(key);
		return s == null ? key : (args.length == 0 ? s : String.format(s, args));
	}

	private static void load(String domain) {
		InputStream in = I18n.class.getResourceAsStream("/assets/" + domain + "/lang/en_us.lang");
		if (in == null) return;
		try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			String line;
			while ((line = r.readLine()) != null) {
				int i = line.indexOf('=');
				if (i > 0 && !line.startsWith("#")) table.put(line.substring(0, i), line.substring(i + 1));
			}
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
	}
}
