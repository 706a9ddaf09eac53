/*
 * Global flags recording which optional companion mods were found loaded at startup.
 */
package me.raldelor.playeremotes;

public class ModSuggests {
    public static boolean hasSittingPlus = false;
    public static boolean hasEMF = false;
}
