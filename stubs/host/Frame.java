// The renderer stand-in's record of one frame: textures bound, strings with their colour,
// models and quads drawn, renderers run.
package host;

import java.util.ArrayList;
import java.util.List;

public class Frame {
	public static final List<String> drawn = new ArrayList<>();

	public static void note(String line) { drawn.add(line); }

	/** The frame's lines, runs of the same line folded into one with a count. */
	public static List<String> folded() {
		List<String> out = new ArrayList<>();
		String last = null;
		int n = 0;
		for (String s : drawn) {
			if (s.equals(last)) { n++; continue; }
			if (last != null) out.add(n > 1 ? last + " x" + n : last);
			last = s;
			n = 1;
		}
		if (last != null) out.add(n > 1 ? last + " x" + n : last);
		return out;
	}
}
