package net.prirora.spellblades;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.prirora.spellblades.config.Default;
import net.prirora.spellblades.config.TweaksConfig;
import net.prirora.spellblades.item.Group;
import net.prirora.spellblades.item.SpellbladeArmors;
import org.junit.jupiter.api.Test;

public class ModTest {

    /** Starts the mod once, as Fabric does, after a user's edit: a changed value, and entries removed. */
    public static synchronized void start() throws Exception {
        if (Group.SPELLBLADES != null) return;
        Files.createDirectories(Path.of("config/spellblades"));
        Files.writeString(Path.of("config/spellblades/equipment.json"), "{\"weapons\": {\"fire_blade\": {\"attack_damage\": 9, \"attack_speed\": -2}}}");
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    static List<Double> numbers(String item) {
        return class_7923.field_41178.method_10223(class_2960.method_60655("spellblades", item)).method_7844().modifiers().stream().map(e -> e.modifier().comp_2449()).toList();
    }

    @Test
    void startRegistersTheConfiguredEquipmentInItsGroup() throws Exception {
        start();
        assertEquals(34, class_7923.field_41178.method_10235().size());
        assertEquals(List.of(7.0, 1.0), numbers("runegleam_chest"));
        assertEquals(List.of(9.0, -2.0), numbers("fire_blade"));
        assertEquals(List.of(6.0, -2.4f * 1.0), numbers("netherite_frost_blade"));
        String saved = Files.readString(Path.of("config/spellblades/equipment.json"));
        assertTrue(saved.contains("\"netherite_runefrost\"") && saved.contains("\"frost_blade\"") && saved.contains("9.0"));
        assertTrue(Files.exists(Path.of("config/spellblades/tweaks.json")));
        assertSame(Group.SPELLBLADES, class_7923.field_44687.method_10223(class_2960.method_60655("spellblades", "general")));
        assertEquals("itemGroup.spellblades.general", Group.SPELLBLADES.method_7737().key());
        assertSame(SpellbladeArmors.runegleam.chest, Group.SPELLBLADES.method_7747().method_7909());
        assertEquals(34, Group.SPELLBLADES.method_47313().size());
    }

    @Test
    void unreadableConfigFallsBackToTheDefaults() throws Exception {
        start();
        Files.writeString(Path.of("config/spellblades/equipment.json"), "{not json");
        Spellblades.itemConfig.refresh();
        assertSame(Default.itemConfig, Spellblades.itemConfig.value);
    }

    @Test
    void tweaksStayInRange() {
        TweaksConfig tweaks = new TweaksConfig();
        tweaks.arc_opacity = 2;
        tweaks.arc_fade_out_ticks = -3;
        tweaks.arc_particle_density = -1;
        tweaks.arc_render_distance = -5;
        assertEquals(1f, tweaks.opacity());
        assertEquals(0, tweaks.fadeOutTicks());
        assertEquals(0f, tweaks.particleDensity());
        assertFalse(tweaks.particlesEnabled());
        assertEquals(0, tweaks.renderDistance());
        tweaks.arc_opacity = -1;
        tweaks.arc_particle_density = 2;
        assertEquals(0f, tweaks.opacity());
        assertTrue(tweaks.particlesEnabled());
        tweaks.arc_particles = false;
        assertFalse(tweaks.particlesEnabled());
    }
}
