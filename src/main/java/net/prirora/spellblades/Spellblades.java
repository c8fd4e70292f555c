/*
 * Sets up the mod on the common side. It loads two config files, builds and registers an item
 * group, registers armor and weapon items from the equipment config, registers server networking
 * and writes the configs back. init runs these steps in a fixed order, and the order matters
 * because item registration reads itemConfig.value, which prepare refreshes first. Both config
 * managers are static and shared, and tweaks() exposes the current tweak values to other code.
 */
package net.prirora.spellblades;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_7923;
import net.prirora.spellblades.config.Default;
import net.prirora.spellblades.config.TweaksConfig;
import net.prirora.spellblades.item.Group;
import net.prirora.spellblades.item.SpellbladeArmors;
import net.prirora.spellblades.item.SpellbladeWeapons;
import net.prirora.spellblades.network.SpellbladesNetworking;
import net.spell_engine.prirora.config.ConfigFile;
import net.tiny_config.ConfigManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Spellblades {
    public static final String MOD_ID = "spellblades";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
    /**
     * The equipment config is named "equipment", is stored under the mod's directory, starts from
     * Default.itemConfig and is built with sanitizing on. Its value supplies the armor sets and
     * weapons registered below.
     */
    public static ConfigManager<ConfigFile.Equipment> itemConfig = new ConfigManager<ConfigFile.Equipment>("equipment", Default.itemConfig)
            .builder()
            .setDirectory(Spellblades.MOD_ID)
            .sanitize(true)
            .build();

    /** Gameplay and visual tweak settings. */
    public static ConfigManager<TweaksConfig> tweaksConfig = new ConfigManager<TweaksConfig>("tweaks", new TweaksConfig())
            .builder()
            .setDirectory(Spellblades.MOD_ID)
            .sanitize(true)
            .build();

    /** The current tweaks values. */
    public static TweaksConfig tweaks() {
        return tweaksConfig.value;
    }

    private Spellblades() { }

    public static void prepare() {
        itemConfig.refresh();
        tweaksConfig.refresh();
    }

    public static void registerItemGroup() {
        // The icon is supplied by a lambda, so runegleam is only read when that supplier is
        // called, not while the group is built.
        Group.SPELLBLADES = FabricItemGroup.builder()
                .method_47320(() -> new class_1799(SpellbladeArmors.runegleam.chest))
                .method_47321(class_2561.method_43471("itemGroup.spellblades.general"))
                .method_47324();
        class_2378.method_39197(class_7923.field_44687, Group.KEY, Group.SPELLBLADES);
    }

    public static void registerItems() {
        // Each registerMaterials call runs before the matching register call that takes config
        // entries.
        SpellbladeArmors.registerMaterials();
        SpellbladeArmors.register(Spellblades.itemConfig.value.armor_sets);

        SpellbladeWeapons.registerMaterials();
        SpellbladeWeapons.register(Spellblades.itemConfig.value.weapons);
    }

    public static void initRuntime() {
        LOGGER.info("Initializing Spellblades");

        SpellbladesNetworking.registerServer();

        // Saving comes after refresh and registration, so the files are written from the values
        // that were just loaded.
        itemConfig.save();
        tweaksConfig.save();
    }

    public static void init() {
        prepare();
        registerItemGroup();
        registerItems();
        initRuntime();
    }
}
