// Stand-in for Minecraft's MutableText (class_5250): text with a colour and appended parts.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5250 implements class_2561 {
    private final String text;
    private Integer color;
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(String text) {
        this.text = text;
    }

    public class_5250 method_10852(class_2561 text) {
        siblings.add(text);
        return this;
    }

    public class_5250 method_54663(int color) {
        this.color = color;
        return this;
    }

    @Override
    public String getString() {
        StringBuilder out = new StringBuilder(text);
        for (class_2561 sibling : siblings) out.append(sibling.getString());
        return out.toString();
    }

    @Override
    public String describe() {
        StringBuilder out = new StringBuilder(color == null ? text : String.format("{#%08X %s}", color, text));
        // Siblings are described without this colour, whereas in Minecraft appended text inherits
        // the parent's style unless it sets its own.
        for (class_2561 sibling : siblings) out.append(sibling.describe());
        return out.toString();
    }
}
