// Stand-in for Minecraft's ClientPlayerEntity.
package net.minecraft;

public class class_746 {
    private final Object inventory = new Object();
    public class_1703 field_7512;

    public Object method_31548() {
        return inventory;
    }
}
