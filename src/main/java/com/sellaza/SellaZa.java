/*
 * Common mod entry point. On initialization it only writes a startup message to the logger named
 * after MOD_ID, which other code can reuse through LOGGER.
 */
package com.sellaza;

import java.util.Random;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SellaZa implements ModInitializer {
    public static final String MOD_ID = "sellaza";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    private static final Random RANDOM = new Random();

    @Override
    public void onInitialize() {
        LOGGER.info("SellaZa has been initialized!");
    }
}
