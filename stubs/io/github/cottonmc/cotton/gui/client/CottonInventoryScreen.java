// Stand-in for LibGui's CottonInventoryScreen.
package io.github.cottonmc.cotton.gui.client;

import net.minecraft.class_1703;
import net.minecraft.class_465;

public class CottonInventoryScreen<T extends class_1703> extends class_465<T> {
    public CottonInventoryScreen(T handler) {
        super(handler);
    }
}
