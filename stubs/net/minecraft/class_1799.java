// Stand-in for Minecraft's ItemStack; every item stacks to 64.
package net.minecraft;

public class class_1799 {
    private final String item;
    int count;

    public class_1799(String item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return count <= 0;
    }

    public int method_7947() {
        return count;
    }

    public int method_7914() {
        return 64;
    }

    /**
     * Returns a name string where Minecraft returns an Item.
     */
    public String method_7909() {
        return method_7960() ? "air" : item;
    }

    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.method_7909().equals(b.method_7909());
    }
}
