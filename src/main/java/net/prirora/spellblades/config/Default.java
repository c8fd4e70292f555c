/*
 * Fills the fallback numbers once, at class load. Rune armor gets 2, 5, 4 and 1 with no toughness,
 * each gleam, blaze and frost set a step up, and its netherite version another step. Each school's
 * blade gets damage 5 and speed -2.4, and its netherite blade damage 6 with the same speed.
 */
package net.prirora.spellblades.config;

import net.spell_engine.prirora.config.ConfigFile;

/** The equipment config's default entries, written for every entry the file lacks. */
public final class Default {
    public static final ConfigFile.Equipment itemConfig = new ConfigFile.Equipment();

    static {
        itemConfig.armor_sets.put("rune", new ConfigFile.ArmorSet(2, 5, 4, 1, 0f));
        for (String set : new String[]{"runegleam", "runeblaze", "runefrost"}) {
            itemConfig.armor_sets.put(set, new ConfigFile.ArmorSet(3, 7, 5, 2, 1f));
            itemConfig.armor_sets.put("netherite_" + set, new ConfigFile.ArmorSet(3, 8, 6, 3, 2f));
        }
        for (String school : new String[]{"arcane", "fire", "frost"}) {
            itemConfig.weapons.put(school + "_blade", new ConfigFile.Weapon(5f, -2.4f));
            itemConfig.weapons.put("netherite_" + school + "_blade", new ConfigFile.Weapon(6f, -2.4f));
        }
    }

    private Default() { }
}
