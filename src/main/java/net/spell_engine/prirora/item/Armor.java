/*
 * Keeps one armor set's four items in final fields, set once by the constructor, so code reaches a
 * piece as a field such as runegleam.chest.
 */
package net.spell_engine.prirora.item;

import net.minecraft.class_1738;

public class Armor {

    /** The four pieces of one armor set. */
    public static class Set {
        public final class_1738 head, chest, legs, feet;

        public Set(class_1738 head, class_1738 chest, class_1738 legs, class_1738 feet) {
            this.head = head;
            this.chest = chest;
            this.legs = legs;
            this.feet = feet;
        }
    }
}
