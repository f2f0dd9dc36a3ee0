// Stand-in for Minecraft's ClientPlayerInteractionManager: a left PICKUP click.
package net.minecraft;

public class class_636 {
    /**
     * Button and action type are ignored; Minecraft dispatches on both.
     */
    public void method_2906(int syncId, int slotId, int button, class_1713 actionType, class_746 player) {
        class_1703 handler = player.field_7512;
        if (syncId != handler.field_7763) return;
        class_1735 slot = handler.field_7761.get(slotId);
        class_1799 stack = slot.stack;
        class_1799 cursor = handler.cursor;
        if (!stack.method_7960() && class_1799.method_31577(stack, cursor)) {
            int moved = Math.min(cursor.count, stack.method_7914() - stack.count);
            stack.count += moved;
            cursor.count -= moved;
        } else {
            slot.stack = cursor;
            handler.cursor = stack;
        }
    }
}
