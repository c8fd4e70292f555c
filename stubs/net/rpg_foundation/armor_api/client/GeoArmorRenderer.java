// Stand-in for the armor-renderer API's geo renderer: a model and a texture, both of which must be on the classpath.
package net.rpg_foundation.armor_api.client;

import net.minecraft.class_2960;

public record GeoArmorRenderer(class_2960 model, class_2960 texture) {
    public static GeoArmorRenderer of(class_2960 model, class_2960 texture) { return new GeoArmorRenderer(require(model), require(texture)); }

    private static class_2960 require(class_2960 id) {
        if (GeoArmorRenderer.class.getResource("/assets/" + id.method_12836() + "/" + id.method_12832()) == null) throw new IllegalArgumentException("Missing resource " + id);
        return id;
    }
}
