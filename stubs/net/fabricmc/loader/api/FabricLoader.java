// Stand-in for Fabric Loader: the loaded mods are listed in the system property "mods".
package net.fabricmc.loader.api;

import java.util.Arrays;

public class FabricLoader {
    /**
     * Creates a new object per call, unlike Fabric Loader's single shared instance.
     */
    public static FabricLoader getInstance() {
        return new FabricLoader();
    }

    public boolean isModLoaded(String id) {
        return Arrays.asList(System.getProperty("mods", "").split(",")).contains(id);
    }
}
