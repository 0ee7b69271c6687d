// Stand-in for Minecraft's Text (class_2561): a piece of chat or label text.
package net.minecraft;

public interface class_2561 {
    static class_5250 method_43470(String string) {
        return new class_5250(string);
    }

    static class_5250 method_43473() {
        return new class_5250("");
    }

    static class_2561 method_30163(String string) {
        return new class_5250(string);
    }

    String getString();

    /** The text with each coloured part marked as {#AARRGGBB part}. */
    String describe();
}
