// Stand-in for Fabric API's ScreenMouseEvents.
package net.fabricmc.fabric.api.client.screen.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_437;

public final class ScreenMouseEvents {
    /**
     * Never reset; Fabric API renews them on each init.
     */
    private static final Map<class_437, Event<AfterMouseClick>> EVENTS = new HashMap<>();

    public static Event<AfterMouseClick> afterMouseClick(class_437 screen) {
        return EVENTS.computeIfAbsent(screen, s -> new Event<>());
    }

    public interface AfterMouseClick {
        void afterMouseClick(class_437 screen, double mouseX, double mouseY, int button);
    }
}
