/*
 * Tests mod startup against a hand-edited equipment file, and the clamping of the tweaks. start
 * returns at once when the group exists, so however many test classes call it, the mod starts only
 * once in the JVM.
 */
package net.prirora.spellblades;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;
import net.prirora.spellblades.config.Default;
import net.prirora.spellblades.config.TweaksConfig;
import net.prirora.spellblades.item.Group;
import net.prirora.spellblades.item.SpellbladeArmors;
import org.junit.jupiter.api.Test;

public class ModTest {
    static final Path EQUIPMENT = Path.of("config/spellblades/equipment.json");

    /** Starts the mod once, as Fabric does, after a user edit: one value changed, the rest removed. */
    public static synchronized void start() throws Exception {
        // Group.SPELLBLADES is non-null once startup has run, so it serves as the started flag.
        if (Group.SPELLBLADES != null) return;
        Files.createDirectories(EQUIPMENT.getParent());
        // Only fire_blade is given, so every other entry must come from Default.
        Files.writeString(EQUIPMENT, "{\"weapons\": {\"fire_blade\": {\"attack_damage\": 9, \"attack_speed\": -2}}}");
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
    }

    static List<Double> numbers(String item) {
        return class_7923.field_41178.method_10223(class_2960.method_60655("spellblades", item)).method_7844().modifiers().stream().map(e -> e.modifier().comp_2449()).toList();
    }

    @Test
    void startRegistersTheConfiguredEquipmentInItsGroup() throws Exception {
        start();
        // Seven armor sets of four pieces plus six blades make 34 items, all in the group.
        assertEquals(34, class_7923.field_41178.method_10235().size());
        // runegleam_chest falls back to Default's 7 armor and 1 toughness, while fire_blade keeps
        // the edited 9 and -2.
        assertEquals(List.of(7.0, 1.0), numbers("runegleam_chest"));
        assertEquals(List.of(9.0, -2.0), numbers("fire_blade"));
        // The save wrote the filled-in defaults back, and a tweaks file beside the equipment file.
        assertTrue(Files.readString(EQUIPMENT).contains("netherite_runefrost") && Files.exists(EQUIPMENT.resolveSibling("tweaks.json")));
        assertSame(Group.SPELLBLADES, class_7923.field_44687.method_10223(Group.KEY.field_25138()));
        assertEquals("itemGroup.spellblades.general", Group.SPELLBLADES.method_7737().key());
        assertSame(SpellbladeArmors.runegleam.chest, Group.SPELLBLADES.method_7747().method_7909());
        assertEquals(34, Group.SPELLBLADES.method_47313().size());
        // An unreadable file gives the defaults.
        Files.writeString(EQUIPMENT, "{not json");
        // Reloading unparsable JSON leaves Default's own object in place, not a copy.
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
        // Opacity 2 drops to 1, the negatives read as 0, and a negative density also turns
        // particles off.
        assertEquals(List.of(1f, 0, 0f, false, 0), List.of(tweaks.opacity(), tweaks.fadeOutTicks(), tweaks.particleDensity(), tweaks.particlesEnabled(), tweaks.renderDistance()));
        tweaks.arc_opacity = -1;
        assertEquals(0f, tweaks.opacity());
    }
}
