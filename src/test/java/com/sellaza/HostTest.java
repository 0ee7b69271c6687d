/*
 * Base for the host client tests: start writes or removes the config file, starts the client once
 * per class and joins a world. The other helpers send input lines such as key, click and wait
 * through Main.handle, just as a user would. openModule and close chain those lines into the
 * menu's open, pick and close sequences with waits for each slide. After every test the open
 * screen is cleared, so a failed test does not leave a screen for the next.
 */
package com.sellaza;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_310;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.AfterEach;

/**
 * The host's client, started once per test class (each class runs in its own JVM with the loader
 * agent), and input lines sent to it the way the host's Main sends them.
 */
public abstract class HostTest {
    /** Where the menu and the settings screens put their buttons in the 854 x 480 window. */
    protected static final String VISUALS = "click 300 175", UTILS = "click 300 210", HUD = "click 300 245", THEMES = "click 300 280";
    /**
     * BACK shares VISUALS' spot and ON_OFF shares UTILS': the same click means different things
     * depending on whether the menu or a module screen is open.
     */
    protected static final String BACK = "click 300 175", ON_OFF = "click 300 210";
    protected static final Path CONFIG = Path.of("config", "sellaza.toml");

    protected static class_310 client;

    /** Starts the client from that config file, or from none: each test class does it first. */
    protected static void start(String config) throws Exception {
        // Deleting first means a null config really starts without a file, which StartTest relies
        // on to see the defaults written.
        Files.deleteIfExists(CONFIG);
        if (config != null) {
            Files.createDirectories(CONFIG.getParent());
            Files.writeString(CONFIG, config);
        }
        client = class_310.start();
        client.joinWorld();
    }

    /** A test that failed half-way leaves no screen open for the next. */
    @AfterEach
    void closeScreen() {
        // Setting the screen to null closes whatever is open without a closing slide.
        client.method_1507(null);
    }

    /** The click on the module or value button at that place of the two-column grid. */
    protected static String cell(int index) {
        // Two columns 150 apart and rows 35 apart. Index 0 is (392, 122), index 1 is (542, 122),
        // and index 11 is (542, 122 + 5 × 35 = 297).
        return "click " + (392 + index % 2 * 150) + " " + (122 + index / 2 * 35);
    }

    /** Runs the lines and returns what the last one printed. */
    protected static String run(String... lines) throws InterruptedException {
        // With no lines, the empty string is returned.
        String out = "";
        for (String line : lines) out = Main.handle(client, line);
        return out;
    }

    /** From the world: opens the menu, picks the tab and the module, and waits out both slides. */
    protected static void openModule(String tab, int index) throws InterruptedException {
        // Key 344 opens the menu and the first wait lets it slide in; the two waits after the
        // module click cover the menu sliding out and the module screen sliding in.
        run("key 344", "wait 400", tab, cell(index), "wait 400", "wait 400");
    }

    /** Escape, and the closing slide. */
    protected static void close() throws InterruptedException {
        run("key 256", "wait 400");
    }

    protected static String screen() {
        // Gives "none" when no screen is open, so tests can compare a plain string.
        return client.getScreen() == null ? "none" : client.getScreen().getClass().getSimpleName();
    }

    protected static String config() throws IOException {
        return Files.readString(CONFIG);
    }

    protected static String frame() {
        return String.join("\n", client.frame);
    }
}
