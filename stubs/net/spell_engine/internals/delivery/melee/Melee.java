// Stand-in for Spell Engine's Melee: a melee attack of a spell, and the one under way.
package net.spell_engine.internals.delivery.melee;

import net.minecraft.class_2960;
import net.spell_engine.api.spell.Spell;

public final class Melee {
    public record Attack(Spell.Delivery.Melee.HitBox hitbox, int delay, float range, AttackContext context) { }

    public record AttackContext(class_2960 spellId) { }

    public static final class ActiveAttack {
        public final Attack attack;
        public ActiveAttack(Attack attack) { this.attack = attack; }
    }
}
