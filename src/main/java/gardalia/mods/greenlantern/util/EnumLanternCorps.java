/*
 * Names the two lantern corps: green and yellow.
 */
package gardalia.mods.greenlantern.util;

public enum EnumLanternCorps {
    GREEN_LANTERN, YELLOW_LANTERN;
}
