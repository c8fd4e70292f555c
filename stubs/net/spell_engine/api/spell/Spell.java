// Stand-in for Spell Engine's Spell: its school and a melee hit box.
package net.spell_engine.api.spell;

import net.spell_power.api.SpellSchool;

public class Spell {
    public SpellSchool school;

    public static class Delivery {
        public static class Melee {
            public static class HitBox {
                public float length = 1, width = 1, height = 1, arc, roll;
            }
        }
    }
}
