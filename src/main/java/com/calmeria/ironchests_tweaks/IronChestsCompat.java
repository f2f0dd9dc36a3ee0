/*
 * Sorts the non-player slots of a container screen when the user middle-clicks it, using the same
 * pickup clicks a player would make. registerForScreen attaches a mouse listener only to screens
 * that are both a CottonInventoryScreen and a class_465. The listener calls sortAndConsolidate,
 * which first merges partial stacks of matching items and then bubble-sorts the slots by item
 * name, moving empty slots to the end. Every move is a pickup click sent through client.field_1761
 * with the handler's field_7763 id, so the cursor stack carries items between slots.
 */
package com.calmeria.ironchests_tweaks;

import io.github.cottonmc.cotton.gui.client.CottonInventoryScreen;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_437;
import net.minecraft.class_465;
import net.minecraft.class_746;

public class IronChestsCompat {

    public static void registerForScreen(class_437 screen) {
        if (!(screen instanceof CottonInventoryScreen<?>)) {
            return;
        }

        if (screen instanceof class_465) {
            ScreenMouseEvents.afterMouseClick(screen).register((scr, mouseX, mouseY, button) -> {
                // Button 2 is the middle mouse button. The pattern match re-checks the type
                // because the callback receives the screen as a plain screen.
                if (button == 2 && scr instanceof class_465<?> handledScreen) { // Middle mouse
                    sortAndConsolidate(handledScreen);
                }
            });
        }
    }

    private static void sortAndConsolidate(class_465<?> screen) {
        try {
            class_1703 handler = screen.method_17577();
            class_310 client = class_310.method_1551();
            class_746 player = client.field_1724;

            // Without a player no clicks can be sent, so nothing is done.
            if (player == null) return;

            List<class_1735> chestSlots = new ArrayList<>();
            for (class_1735 slot : handler.field_7761) {
                // Only slots whose inventory is not the player's own are kept, in the handler's
                // slot order, and pass 2 sorts them in that order.
                if (slot.field_7871 != player.method_31548()) {
                    chestSlots.add(slot);
                }
            }

            IronChestsTweaksClient.LOGGER.info("Consolidating and sorting " + chestSlots.size() + " slots");

            // Pass 1: Consolidate
            for (int i = 0; i < chestSlots.size(); i++) {
                class_1735 slot1 = chestSlots.get(i);
                class_1799 stack1 = slot1.method_7677();

                // An empty or already full stack cannot take more items, so it is skipped as a
                // merge target.
                if (stack1.method_7960() || stack1.method_7947() >= stack1.method_7914()) continue;

                for (int j = i + 1; j < chestSlots.size(); j++) {
                    class_1735 slot2 = chestSlots.get(j);
                    class_1799 stack2 = slot2.method_7677();

                    if (stack2.method_7960() || !class_1799.method_31577(stack1, stack2)) continue;

                    // Example: slot1 holds 40 and slot2 holds 30 of the same item, with a max of
                    // 64. Picking up slot2 and then clicking slot1 fills slot1 to 64 and leaves 6
                    // on the cursor.
                    client.field_1761.method_2906(handler.field_7763, slot2.field_7874, 0, class_1713.field_7790, player);
                    client.field_1761.method_2906(handler.field_7763, slot1.field_7874, 0, class_1713.field_7790, player);

                    // Leftovers on the cursor, such as those 6, go back into slot2 so the cursor
                    // is empty before the next click.
                    if (!handler.method_34255().method_7960()) {
                        client.field_1761.method_2906(handler.field_7763, slot2.field_7874, 0, class_1713.field_7790, player);
                    }

                    // The stack is read again because the clicks changed its count. Once it is
                    // full, the remaining slots wait for a later i.
                    stack1 = slot1.method_7677();
                    if (stack1.method_7947() >= stack1.method_7914()) break;
                }
            }

            // Pass 2: Sort by name (bubble sort)
            boolean swapped;
            do {
                swapped = false;
                // Each sweep compares neighbours and swaps an empty slot that sits before a filled
                // one, so items move toward the front. Sweeps repeat until one makes no swap.
                for (int i = 0; i < chestSlots.size() - 1; i++) {
                    class_1735 slot1 = chestSlots.get(i);
                    class_1735 slot2 = chestSlots.get(i + 1);

                    class_1799 stack1 = slot1.method_7677();
                    class_1799 stack2 = slot2.method_7677();

                    if (stack1.method_7960() && !stack2.method_7960()) {
                        swapSlots(handler, slot1, slot2, client, player);
                        swapped = true;
                    } else if (!stack1.method_7960() && !stack2.method_7960()) {
                        // Items are ordered by comparing the string form of their item type
                        // lexicographically.
                        String name1 = stack1.method_7909().toString();
                        String name2 = stack2.method_7909().toString();

                        if (name1.compareTo(name2) > 0) {
                            swapSlots(handler, slot1, slot2, client, player);
                            swapped = true;
                        }
                    }
                }
            } while (swapped);

            IronChestsTweaksClient.LOGGER.info("Sort complete!");

        } catch (Exception e) {
            // An exception stops the sort partway and is only logged, so the slots keep whatever
            // state the clicks had reached.
            IronChestsTweaksClient.LOGGER.error("Sort failed", e);
        }
    }

    /**
     * Swaps two slots with three pickup clicks: take slot1's stack, drop it on slot2 while picking
     * up slot2's stack, then drop that into slot1. If slot1 is empty, the first click holds
     * nothing and slot2's stack simply moves into slot1.
     */
    private static void swapSlots(class_1703 handler, class_1735 slot1, class_1735 slot2,
                                  class_310 client, class_746 player) {
        client.field_1761.method_2906(handler.field_7763, slot1.field_7874, 0, class_1713.field_7790, player);
        client.field_1761.method_2906(handler.field_7763, slot2.field_7874, 0, class_1713.field_7790, player);
        client.field_1761.method_2906(handler.field_7763, slot1.field_7874, 0, class_1713.field_7790, player);
    }
}
