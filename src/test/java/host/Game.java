package host;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** One booted host for all tests (the mod loads once a JVM); each test starts a new game. */
public class Game {
	private static Host host;
	public final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	public final Console console;
	public final Host h;

	public Game() {
		if (host == null) host = Host.boot();
		else host.reset();
		h = host;
		console = new Console(host, new PrintStream(printed, true));
	}

	/** The offer accepted, the ring worn and its power switched on. */
	public static final String[] RING_POWER = {"karma 50", "tick", "button Accept", "wear 2 spylantern:greenlantern_ring", "key SUPERPOWER_4"};

	/** Runs console lines and returns what they printed. */
	public String run(String... lines) {
		printed.reset();
		for (String line : lines) {
			try {
				console.run(line);
			} catch (Exception e) {
				throw new RuntimeException(line, e);
			}
		}
		return printed.toString();
	}
}
