/*
 * Client entry point that logs whether three related mods are loaded. Only when the ironchest mod
 * is present does it hook every screen initialisation and pass matching class_465 screens to
 * IronChestsCompat.registerForScreen.
 */
package com.calmeria.ironchests_tweaks;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_465;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class IronChestsTweaksClient implements ClientModInitializer {
    public static final String MOD_ID = "ironchests_tweaks";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitializeClient() {
        // These are the mod ids as the Fabric loader knows them. Only the ironchest result affects
        // behaviour; the other two results are just logged.
        boolean ironChestsLoaded = FabricLoader.getInstance().isModLoaded("ironchest");
        boolean mouseTweaksLoaded = FabricLoader.getInstance().isModLoaded("mousetweaks");
        boolean invEssentialsLoaded = FabricLoader.getInstance().isModLoaded("inventoryessentials");

        LOGGER.info("=== Iron Chests Tweaks Initialized ===");
        LOGGER.info("Iron Chests: " + (ironChestsLoaded ? "FOUND" : "MISSING"));
        LOGGER.info("Mouse Tweaks: " + (mouseTweaksLoaded ? "FOUND" : "MISSING"));
        LOGGER.info("Inventory Essentials: " + (invEssentialsLoaded ? "FOUND" : "MISSING"));

        if (ironChestsLoaded) {
            // The callback is registered once at start-up but runs after each screen is
            // initialised, so every newly opened screen gets its own listener.
            ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
                if (screen instanceof class_465) {
                    String className = screen.getClass().getName();
                    LOGGER.info("Screen opened: " + className);

                    // A screen qualifies if its fully qualified class name contains either
                    // substring. registerForScreen then applies its own stricter
                    // CottonInventoryScreen check.
                    if (className.contains("ironchest") || className.contains("CottonInventory")) {
                        LOGGER.info("Detected Iron Chest screen!");
                        IronChestsCompat.registerForScreen(screen);
                    }
                }
            });

            LOGGER.info("Iron Chests compatibility registered!");
        }
    }
}
