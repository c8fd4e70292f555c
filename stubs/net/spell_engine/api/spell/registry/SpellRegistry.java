// Stand-in for Spell Engine's SpellRegistry: one registry of spells by id.
package net.spell_engine.api.spell.registry;

import net.minecraft.*;
import net.spell_engine.api.spell.Spell;

public final class SpellRegistry {
    private static final class_2378<Spell> SPELLS = new class_2378<>(class_5321.method_29180(class_2960.method_60655("spell_engine", "spell")));

    public static class_2378<Spell> from(class_638 world) { return SPELLS; }
}
