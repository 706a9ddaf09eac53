/*
 * Static predicates that test the surroundings and held items of the player reached through the
 * passed client object. Each method returns false when the player field (field_1724) or, where
 * blocks are read, the world field (field_1687) is null, so callers can poll before a world
 * exists. Block checks read the state at one position derived from the player: a ray hit up to 5
 * blocks from the eye, the block under the player's block position, or a block beside the head
 * chosen from the yaw. The class holds no state, so callers pass the client on every call.
 */
package me.raldelor.playeremotes.util;

import net.minecraft.class_1792;
import net.minecraft.class_2244;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3959;
import net.minecraft.class_3965;

public class EnvironmentChecker {
    public static boolean IsPlayerLookingAtBlock(class_310 context, class_2248 block) {
        if (context.field_1724 == null || context.field_1687 == null) {
            return false;
        }
        
        class_243 eyePosition = context.field_1724.method_5836(1.0f);
        class_243 lookVector = context.field_1724.method_5828(1.0f);
        
        double reachDistance = 5.0;
        // The trace end is the eye position plus the look vector scaled by reachDistance; with
        // look vector (1,0,0) from an eye at (0,65.6,0) it lands at (5,65.6,0).
        class_243 traceEnd = eyePosition.method_1019(lookVector.method_1021(reachDistance));
        
        // Use raycaster to check if there's a block in the player's line of sight
        class_3965 hitResult = context.field_1687.method_17742(new class_3959(
            eyePosition,
            traceEnd,
            class_3959.class_3960.field_17559,
            class_3959.class_242.field_1348,
            context.field_1724
        ));
        
        // Only a block hit is compared against the given block; a miss or any other hit type
        // yields false.
        if (hitResult.method_17783() == class_239.class_240.field_1332) {
            return context.field_1687.method_8320(hitResult.method_17777()).method_27852(block);
        }
        
        return false;
    }

    public static boolean IsPlayerHoldingItem(class_310 client, class_1792 item) {
        if (client.field_1724 == null) {
            return false;
        }
        // A match in either of the two hand stacks (method_6047 or method_6079) is enough.
        return client.field_1724.method_6047().method_31574(item) ||
                client.field_1724.method_6079().method_31574(item);
    }

    public static boolean IsPlayerHoldingItemOfType(class_310 client, Class<? extends class_1792> itemType) {
        if (client.field_1724 == null) {
            return false;
        }
        // Compares by item class with isInstance, so subclasses of itemType also match.
        return itemType.isInstance(client.field_1724.method_6047().method_7909()) ||
                itemType.isInstance(client.field_1724.method_6079().method_7909());
    }

    public static boolean IsPlayerOnBlock(class_310 client, class_2248 block) {
        if (client.field_1724 == null || client.field_1687 == null) {
            return false;
        }
        // The position from method_10074 of the player's block position is the one tested, the
        // same position IsPlayerOnBlockOfType reads.
        class_2338 playerPos = client.field_1724.method_24515().method_10074();
        return client.field_1687.method_8320(playerPos).method_27852(block);
    }

    public static boolean HasSolidBlockNextToHeadLevel(class_310 client, String direction) {
        if (client.field_1724 == null || client.field_1687 == null) {
            return false;
        }
        
        class_2338 playerPos = client.field_1724.method_24515();
        float yaw = client.field_1724.method_36454();
        
        // Normalize yaw to 0-360 range
        yaw = ((yaw % 360) + 360) % 360;
        
        // Calculate offset based on direction and player's yaw
        int xOffset = 0, zOffset = 0;
        
        // Yaw was folded into [0,360) above, e.g. -90 becomes ((-90 % 360) + 360) % 360 = 270.
        // Matching ignores case, any unrecognized name falls to the default front case, and a null
        // direction throws here. Each case maps four 90-degree sectors centred on 0, 90, 180 and
        // 270 to a single unit X or Z offset.
        switch(direction.toUpperCase()) {
            case "LEFT":
                // Based on yaw, determine which direction is "left"
                if (yaw >= 315 || yaw < 45) {
                    xOffset = 1;
                } else if (yaw >= 45 && yaw < 135) {
                    zOffset = 1;
                } else if (yaw >= 135 && yaw < 225) {
                    xOffset = -1;
                } else if (yaw >= 225) {
                    // Example: yaw 270 with LEFT lands here, giving offset (0, -1).
                    zOffset = -1;
                }
                break;
            case "RIGHT":
                // Based on yaw, determine which direction is "right"
                if (yaw >= 315 || yaw < 45) {
                    xOffset = -1;
                } else if (yaw >= 45 && yaw < 135) {
                    zOffset = -1;
                } else if (yaw >= 135 && yaw < 225) {
                    xOffset = 1;
                } else if (yaw >= 225) {
                    zOffset = 1;
                }
                break;
            case "BEHIND":
                // Based on yaw, determine which direction is "behind"
                if (yaw >= 315 || yaw < 45) {
                    zOffset = -1;
                } else if (yaw >= 45 && yaw < 135) {
                    xOffset = 1;
                } else if (yaw >= 135 && yaw < 225) {
                    zOffset = 1;
                } else if (yaw >= 225) {
                    xOffset = -1;
                }
                break;
            default:
                // Default to front
                if (yaw >= 315 || yaw < 45) {
                    zOffset = 1;
                } else if (yaw >= 45 && yaw < 135) {
                    xOffset = -1;
                } else if (yaw >= 135 && yaw < 225) {
                    zOffset = -1;
                } else if (yaw >= 225) {
                    xOffset = 1;
                }
                break;
        }
        
        // The offset is applied one block above the player's block position, at head height, and
        // the result is whether that state reports method_26212 for this world and position.
        class_2338 checkPos = playerPos.method_10069(xOffset, 1, zOffset);
        return client.field_1687.method_8320(checkPos).method_26212(client.field_1687, checkPos);
    }

    public static boolean IsPlayerOnBlockOfType(class_310 client, Class<? extends class_2248> blockType) {
        if (client.field_1724 == null || client.field_1687 == null) {
            return false;
        }
        class_2338 playerPos = client.field_1724.method_24515().method_10074();

        class_2248 block = client.field_1687.method_8320(playerPos).method_26204();
        // isInstance also accepts subclasses of blockType.
        if (blockType.isInstance(block)) {
            return true;
        }
        if (block instanceof class_2244) {
            return blockType.isInstance(block);
        }
        return false;
    }
}
