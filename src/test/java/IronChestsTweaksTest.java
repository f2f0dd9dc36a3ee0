/*
 * Runs the client initializer under chosen loaded mods, then uses the stub game in Example to open
 * a chest, fire the init and click events and read back the chest slots. The expected sorting
 * merges stacks up to 64, orders items by name and puts empty slots last.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import com.calmeria.ironchests_tweaks.IronChestsTweaksClient;
import io.github.cottonmc.cotton.gui.client.CottonInventoryScreen;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_465;
import org.junit.jupiter.api.Test;

class IronChestsTweaksTest {
    /**
     * Stone totals 70 here, so once sorted it splits into 64 and 6.
     */
    static final String[] CHEST = {"stone:10", "dirt:5", "-", "stone:60", "apple:3"};

    static class FakeCottonInventoryScreen extends class_465<class_1703> {
        FakeCottonInventoryScreen(class_1703 handler) {
            super(handler);
        }
    }

    static void start(String mods) {
        // This list is static, so without clearing it, a hook from an earlier start would still
        // fire.
        ScreenEvents.AFTER_INIT.listeners.clear();
        System.setProperty("mods", mods);
        new IronChestsTweaksClient().onInitializeClient();
    }

    @Test
    void startUpHooksScreensOnlyWithIronChests() {
        start("mousetweaks");
        assertEquals(List.of(CHEST), Example.click(new CottonInventoryScreen<>(Example.chest(CHEST)), 2));
        start("ironchest");
        assertEquals(List.of("apple:3", "dirt:5", "stone:64", "stone:6", "-"),
                Example.click(new CottonInventoryScreen<>(Example.chest(CHEST)), 2));
    }

    @Test
    void onlyCottonInventoryScreensNamedSoAreHooked() {
        start("ironchest");
        // Neither a plain handled screen nor an anonymous CottonInventoryScreen subclass is
        // expected to change.
        assertEquals(List.of(CHEST), Example.click(new FakeCottonInventoryScreen(Example.chest(CHEST)), 2));
        assertEquals(List.of(CHEST), Example.click(new CottonInventoryScreen<>(Example.chest(CHEST)) {}, 2));
    }

    @Test
    void middleClickMergesAndSortsTheChestAlone() {
        start("ironchest");
        class_1703 handler = Example.chest("stone:10", "-", "stone:50", "stone:60", "dirt:64", "apple:3");
        // This apple is in the player's inventory, so click leaves it out, and apple:3 shows it
        // was not merged.
        handler.field_7761.add(new class_1735(class_310.method_1551().field_1724.method_31548(), 6, new class_1799("apple", 1)));
        // Stone 10+50+60=120 gives 64 and 56, and the freed slot joins the empty one at the end.
        assertEquals(List.of("apple:3", "dirt:64", "stone:64", "stone:56", "-", "-"),
                Example.click(new CottonInventoryScreen<>(handler), 2));

        assertEquals(List.of(CHEST), Example.click(new CottonInventoryScreen<>(Example.chest(CHEST)), 0));
        handler = Example.chest(CHEST);
        // This is cleared after chest() sets it, and with no player the click must leave the chest
        // unchanged.
        class_310.method_1551().field_1724 = null;
        assertEquals(List.of(CHEST), Example.click(new CottonInventoryScreen<>(handler), 2));
    }
}
