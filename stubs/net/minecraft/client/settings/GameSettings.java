// Stand-in for Minecraft's settings: the key bindings, and key names by LWJGL key code.
package net.minecraft.client.settings;

public class GameSettings {
	public KeyBinding field_74351_w = new KeyBinding();
	public KeyBinding field_74368_y = new KeyBinding();
	public KeyBinding field_74370_x = new KeyBinding();
	public KeyBinding field_74366_z = new KeyBinding();
	public KeyBinding field_74311_E = new KeyBinding();
	public KeyBinding field_74313_G = new KeyBinding();
	public KeyBinding field_151444_V = new KeyBinding();

	private static final String NAMES = "..ESCAPE.1.2.3.4.5.6.7.8.9.0.MINUS.EQUALS.BACK.TAB.Q.W.E.R.T.Y.U.I.O.P.LBRACKET.RBRACKET.RETURN.LCONTROL.A.S.D.F.G.H.J.K.L.SEMICOLON.APOSTROPHE.GRAVE.LSHIFT.BACKSLASH.Z.X.C.V.B.N.M";

	public static String func_74298_c(int code) {
		// Mouse codes and keys after M are not named here, unlike Minecraft's.
		return NAMES.split("\\.", -1)[code + 1];
	}
}
