// Stand-in for the game's RenderLayer: a layer over a texture, which must be on the classpath.
package net.minecraft;

public record class_1921(String name, class_2960 texture) {
    public static class_1921 method_23580(class_2960 texture) { return of("entity_translucent", texture); }
    public static class_1921 method_42600(class_2960 texture) { return of("entity_translucent_emissive", texture); }

    private static class_1921 of(String name, class_2960 texture) {
        // The game does no such check.
        if (class_1921.class.getResource("/assets/" + texture.method_12836() + "/" + texture.method_12832()) == null) throw new IllegalArgumentException("Missing " + texture);
        return new class_1921(name, texture);
    }
}
