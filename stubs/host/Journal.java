// The host's record of what the player would see or hear: chat lines, sounds, damage.
package host;

import java.util.ArrayList;
import java.util.List;

public class Journal {
	public static final List<String> chat = new ArrayList<>();
	public static final List<String> sounds = new ArrayList<>();
	public static final List<String> events = new ArrayList<>();
}
