// Stand-in for the game's Item: keeps the attribute modifiers its settings give it.
package net.minecraft;

public class class_1792 implements class_1935 {
    private final class_9285 attributeModifiers;

    public class_1792(class_1793 settings) { attributeModifiers = settings.attributeModifiers; }
    public class_1792 method_8389() { return this; }
    public class_9285 method_7844() { return attributeModifiers; }

    public static class class_1793 {
        private class_9285 attributeModifiers = class_9285.field_49326;
        public class_1793 method_57348(class_9285 modifiers) { attributeModifiers = modifiers; return this; }
    }
}
