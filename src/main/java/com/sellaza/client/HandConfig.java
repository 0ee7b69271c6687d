/*
 * Client-only mutable statics holding the position and rotation for hand variant 1. The /handpos
 * and /handrot commands overwrite them at runtime, and getPosX maps a variant number to its X
 * offset.
 */
package com.sellaza.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class HandConfig {
    public static float posXFor1 = 0.1f;
    public static float posYFor1 = -1f;
    public static float posZFor1 = -0.35f;
    public static float rotXFor1 = 10f;
    public static float rotYFor1 = 0f;
    public static float rotZFor1 = 75f;


    /**
     * Only type 1 has an offset; any other type yields 0.
     */
    public static float getPosX(int type) {
        switch (type) {
            case 1 -> { return posXFor1; }
            default -> { return 0.0f; }
        }
    }

}
