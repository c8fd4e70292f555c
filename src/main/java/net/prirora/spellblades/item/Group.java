/*
 * Holds the registry key spellblades:general of the mod's item group and a field for the group.
 * add registers an item and hooks one entries listener per item, so the group lists items in the
 * order add was called. It returns the item, so the caller can register and keep it in one
 * expression.
 */
package net.prirora.spellblades.item;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.prirora.spellblades.Spellblades;

public final class Group {
    public static final class_5321<class_1761> KEY = class_5321.method_29179(class_7924.field_44688, class_2960.method_60655(Spellblades.MOD_ID, "general"));
    public static class_1761 SPELLBLADES;

    private Group() { }

    /** Registers the item as spellblades:<name> and lists it in the group. */
    static <T extends class_1792> T add(String name, T item) {
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(Spellblades.MOD_ID, name), item);
        ItemGroupEvents.modifyEntriesEvent(KEY).register(entries -> entries.add(item));
        return item;
    }
}
