// Stand-in for Spell Power's SpellSchool: its id.
package net.spell_power.api;

import net.minecraft.class_2960;

public class SpellSchool {
    public final class_2960 id;

    public SpellSchool(class_2960 id) { this.id = id; }
}
