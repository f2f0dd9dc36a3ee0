// The game's part: starts the mod, opens a chest of the given slots (item:count, or -) and middle-clicks it.
import java.util.List;

import com.calmeria.ironchests_tweaks.IronChestsTweaksClient;
import io.github.cottonmc.cotton.gui.client.CottonInventoryScreen;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenMouseEvents;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_465;
import net.minecraft.class_746;

public class Example {
    static final Object CHEST = new Object();

    public static void main(String[] args) {
        new IronChestsTweaksClient().onInitializeClient();
        System.out.println(click(new CottonInventoryScreen<>(chest(args)), 2));
    }

    static class_1703 chest(String... slots) {
        class_746 player = class_310.method_1551().field_1724 = new class_746();
        class_1703 handler = player.field_7512 = new class_1703();
        for (String slot : slots) {
            String[] item = slot.split(":");
            class_1799 stack = new class_1799(item[0], item.length > 1 ? Integer.parseInt(item[1]) : 0);
            handler.field_7761.add(new class_1735(CHEST, handler.field_7761.size(), stack));
        }
        return handler;
    }

    static List<String> click(class_465<?> screen, int button) {
        ScreenEvents.AFTER_INIT.listeners.forEach(listener -> listener.afterInit(class_310.method_1551(), screen, 427, 240));
        ScreenMouseEvents.afterMouseClick(screen).listeners.forEach(listener -> listener.afterMouseClick(screen, 0, 0, button));
        return screen.method_17577().field_7761.stream().filter(slot -> slot.field_7871 == CHEST).map(class_1735::method_7677)
                .map(stack -> stack.method_7960() ? "-" : stack.method_7909() + ":" + stack.method_7947()).toList();
    }
}
