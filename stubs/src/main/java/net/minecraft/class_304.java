// Stand-in for Minecraft's KeyBinding (class_304): counts presses of its key and knows whether it
// is held. Every key binding the game or a mod makes is kept, so the host can press it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();
    private final int code;
    private boolean pressed;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        // Translation key, type and category are dropped; Minecraft keeps them and indexes
        // bindings by translation key.
        this.code = code;
        register(this);
    }

    public static void register(class_304 binding) {
        if (!ALL.contains(binding)) ALL.add(binding);
    }

    /** The key went down (true) or up (false): every binding on that key follows. */
    public static void onKey(int code, boolean down) {
        for (class_304 binding : ALL) {
            if (binding.code != code) continue;
            binding.pressed = down;
            if (down) binding.timesPressed++;
        }
    }

    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    public boolean method_1434() {
        return pressed;
    }
}
