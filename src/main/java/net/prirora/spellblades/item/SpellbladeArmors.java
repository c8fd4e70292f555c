/*
 * Registers seven armor sets of four pieces each into the item registry and the mod's group, with
 * armor and toughness taken from the equipment config map passed in. registerMaterials must run
 * before register, which reads the two material fields. A set name missing from the map is copied
 * in from Default, so the caller's map ends up complete. Each piece gets one armor and one
 * toughness modifier, both flat additions for its own slot.
 */
package net.prirora.spellblades.item;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1322;
import net.minecraft.class_1738;
import net.minecraft.class_1740;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.prirora.spellblades.Spellblades;
import net.prirora.spellblades.config.Default;
import net.spell_engine.prirora.config.ConfigFile;
import net.spell_engine.prirora.item.Armor;

public final class SpellbladeArmors {
    public static class_6880<class_1741> material_rune;
    public static class_6880<class_1741> material_netherite_rune;

    public static Armor.Set rune, runegleam, runeblaze, runefrost,
            netherite_runegleam, netherite_runeblaze, netherite_runefrost;

    private SpellbladeArmors() { }

    /** The rune tier on diamond's armor material, its netherite tier on netherite's; the numbers come from the config. */
    public static void registerMaterials() {
        material_rune = class_1740.field_7889;
        material_netherite_rune = class_1740.field_21977;
    }

    /**
     * Unprefixed sets use material_rune and netherite_ ones use material_netherite_rune. The
     * fields keep the built sets for later lookups such as runegleam.chest.
     */
    public static void register(Map<String, ConfigFile.ArmorSet> configs) {
        rune = set("rune", material_rune, configs);
        runegleam = set("runegleam", material_rune, configs);
        runeblaze = set("runeblaze", material_rune, configs);
        runefrost = set("runefrost", material_rune, configs);
        netherite_runegleam = set("netherite_runegleam", material_netherite_rune, configs);
        netherite_runeblaze = set("netherite_runeblaze", material_netherite_rune, configs);
        netherite_runefrost = set("netherite_runefrost", material_netherite_rune, configs);
    }

    private static Armor.Set set(String name, class_6880<class_1741> material, Map<String, ConfigFile.ArmorSet> configs) {
        // An entry the file lacks takes its default, so that the save writes it back.
        ConfigFile.ArmorSet config = configs.computeIfAbsent(name, Default.itemConfig.armor_sets::get);
        // The set's single toughness value goes on each piece, so a default netherite set with 2
        // totals 8. Pieces register head, chest, legs, feet, in that order.
        return new Armor.Set(
                piece(name + "_head", material, class_1738.class_8051.field_41934, class_9274.field_49223, config.head, config.toughness),
                piece(name + "_chest", material, class_1738.class_8051.field_41935, class_9274.field_49222, config.chest, config.toughness),
                piece(name + "_legs", material, class_1738.class_8051.field_41936, class_9274.field_49221, config.legs, config.toughness),
                piece(name + "_feet", material, class_1738.class_8051.field_41937, class_9274.field_49220, config.feet, config.toughness));
    }

    /**
     * Both modifiers share the id spellblades:<name>. With the defaults, runegleam_chest adds 7
     * armor and 1 toughness in the chest slot, and the closing true shows the modifiers in the
     * tooltip.
     */
    private static class_1738 piece(String name, class_6880<class_1741> material, class_1738.class_8051 type, class_9274 slot,
                                    int armor, float toughness) {
        class_2960 id = class_2960.method_60655(Spellblades.MOD_ID, name);
        return Group.add(name, new class_1738(material, type, new class_1792.class_1793()
                .method_57348(new class_9285(List.of(
                        new class_9285.class_9287(class_5134.field_23724, new class_1322(id, armor, class_1322.class_1323.field_6328), slot),
                        new class_9285.class_9287(class_5134.field_23725, new class_1322(id, toughness, class_1322.class_1323.field_6328), slot)), true))));
    }
}
