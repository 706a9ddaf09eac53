/*
 * Namespaced identifiers for the three custom packets. Each payload record wraps one of them in
 * its payload id.
 */
package me.raldelor.playeremotes.packet;

import net.minecraft.class_2960;

public class PacketIdentifiers {
    public static final class_2960 ANIMATION_REQUEST_ID = class_2960.method_60655("playeremotes", "animation_request");
    public static final class_2960 ANIMATION_STATE_CHANGE_ID = class_2960.method_60655("playeremotes", "animation_state_change");
    public static final class_2960 ANIMATION_CANCEL_ID = class_2960.method_60655("playeremotes", "animation_cancel");
}
