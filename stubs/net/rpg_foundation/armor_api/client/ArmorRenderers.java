// Stand-in for the armor-renderer API's registry: the renderer of each item.
package net.rpg_foundation.armor_api.client;

import java.util.*;
import net.minecraft.*;

public final class ArmorRenderers {
    private static final Map<class_1792, GeoArmorRenderer> RENDERERS = new HashMap<>();

    public static void register(GeoArmorRenderer renderer, class_1935... items) { for (class_1935 item : items) RENDERERS.put(item.method_8389(), renderer); }
    public static GeoArmorRenderer get(class_1935 item) { return RENDERERS.get(item.method_8389()); }
}
