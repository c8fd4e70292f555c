/*
 * Registers six swords, a rune blade and a netherite blade for each of the arcane, fire and frost
 * schools, with attack damage and speed from the config map passed in. registerMaterials must run
 * first to set the material fields. Any name missing from the map is copied in from Default.
 */
package net.prirora.spellblades.item;

import java.util.List;
import java.util.Map;

import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_1829;
import net.minecraft.class_1832;
import net.minecraft.class_1834;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.prirora.spellblades.Spellblades;
import net.prirora.spellblades.config.Default;
import net.spell_engine.prirora.config.ConfigFile;

public final class SpellbladeWeapons {
    public static class_1832 material_rune;
    public static class_1832 material_netherite_rune;

    private SpellbladeWeapons() { }

    /** The rune tier on diamond's tool material, its netherite tier on netherite's; the numbers come from the config. */
    public static void registerMaterials() {
        material_rune = class_1834.field_8930;
        material_netherite_rune = class_1834.field_22033;
    }

    public static void register(Map<String, ConfigFile.Weapon> configs) {
        for (String school : List.of("arcane", "fire", "frost")) {
            blade(school + "_blade", material_rune, configs);
            blade("netherite_" + school + "_blade", material_netherite_rune, configs);
        }
    }

    private static void blade(String name, class_1832 material, Map<String, ConfigFile.Weapon> configs) {
        // An entry the file lacks takes its default, so that the save writes it back.
        ConfigFile.Weapon config = configs.computeIfAbsent(name, Default.itemConfig.weapons::get);
        class_2960 id = class_2960.method_60655(Spellblades.MOD_ID, name);
        // Both modifiers share the id spellblades:<name> and add flat amounts in the main hand
        // only; the default fire_blade adds 5 damage and -2.4 attack speed.
        Group.add(name, new class_1829(material, new class_1792.class_1793().method_57348(new class_9285(List.of(
                new class_9285.class_9287(class_5134.field_23721, new class_1322(id, config.attack_damage, class_1322.class_1323.field_6328), class_9274.field_49217),
                new class_9285.class_9287(class_5134.field_23723, new class_1322(id, config.attack_speed, class_1322.class_1323.field_6328), class_9274.field_49217)), true))));
    }
}
