// Stand-in for Minecraft's client Main: creates the client (entry points run), joins the world,
// then reads input lines from standard input until quit or end of input, printing what each line
// gives and the chat lines as they come.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_339;
import net.minecraft.class_364;
import net.minecraft.class_437;
import net.minecraft.class_476;

public final class Main {
    private Main() {
    }

    public static void main(String[] args) throws Exception {
        // args is ignored here; Minecraft's Main parses it for launch options such as the username
        // and game directory.
        class_310 client = class_310.start();
        client.joinWorld();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        int chatShown = 0;
        String line;
        while ((line = in.readLine()) != null && !line.trim().equals("quit")) {
            String out = handle(client, line.trim());
            if (!out.isEmpty()) System.out.println(out);
            for (; chatShown < client.chat.size(); chatShown++) System.out.println("[chat] " + client.chat.get(chatShown).describe());
        }
        client.stop();
    }

    /** Runs one input line against the client and returns what it prints. */
    public static String handle(class_310 client, String line) throws InterruptedException {
        String[] words = line.split("\\s+");
        try {
            switch (words[0]) {
                case "" -> { }
                case "key" -> client.pressKey(Integer.parseInt(words[1]));
                case "hold" -> client.holdKey(Integer.parseInt(words[1]), true);
                case "release" -> client.holdKey(Integer.parseInt(words[1]), false);
                case "click" -> client.click(Double.parseDouble(words[1]), Double.parseDouble(words[2]));
                case "drag" -> client.drag(Double.parseDouble(words[1]), Double.parseDouble(words[2]),
                        Double.parseDouble(words[3]), Double.parseDouble(words[4]));
                case "tick" -> {
                    int count = words.length > 1 ? Integer.parseInt(words[1]) : 1;
                    for (int i = 0; i < count; i++) client.tick();
                }
                case "wait" -> {
                    long end = System.currentTimeMillis() + Long.parseLong(words[1]);
                    while (System.currentTimeMillis() < end) {
                        Thread.sleep(Math.min(50, Math.max(1, end - System.currentTimeMillis())));
                        client.render();
                    }
                }
                case "chest" -> {
                    client.method_1507(new class_476());
                    client.render();
                }
                case "attack" -> client.attack();
                case "look" -> {
                    return look(client);
                }
                default -> {
                    if (!line.startsWith("/")) return "not understood: " + line;
                    client.runCommand(line.substring(1));
                }
            }
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            return "not understood: " + line;
        }
        return "";
    }

    private static String look(class_310 client) {
        StringBuilder out = new StringBuilder();
        class_437 screen = client.getScreen();
        out.append("screen: ").append(screen == null ? "none" : screen.getClass().getSimpleName()).append('\n');
        if (screen != null) {
            for (class_364 child : screen.method_25396()) {
                if (child instanceof class_339 widget && widget.field_22764) {
                    out.append(String.format("  widget %s at %d,%d size %dx%d message \"%s\"%n", widget.getClass().getSimpleName(),
                            widget.method_46426(), widget.method_46427(), widget.field_22758, widget.field_22759, widget.method_25369().getString()));
                }
            }
        }
        out.append("frame:\n");
        for (String record : client.frame) out.append("  ").append(record).append('\n');
        out.append("chat:\n");
        for (class_2561 message : client.chat) out.append("  ").append(message.describe()).append('\n');
        out.append("particles:\n");
        client.particleCounts().forEach((type, count) -> out.append("  ").append(type).append(": ").append(count).append('\n'));
        out.append("time of day: ").append(client.timeOfDay).append('\n');
        out.append(String.format("fog colour: %.2f, %.2f, %.2f, %.2f; fog start %.1f end %.1f%n", client.fogColor.x, client.fogColor.y,
                client.fogColor.z, client.fogColor.w, client.fog.comp_3009(), client.fog.comp_3010()));
        out.append("gamma: ").append(client.field_1690.method_42473().method_41753()).append('\n');
        out.append("sprinting: ").append(client.field_1724.method_5624()).append('\n');
        out.append("slot clicks: ").append(client.slotClicks);
        return out.toString();
    }
}
