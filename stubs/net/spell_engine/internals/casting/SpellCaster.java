// Stand-in for Spell Engine's SpellCaster: the client caster's current skill attack.
package net.spell_engine.internals.casting;

import net.minecraft.class_746;
import net.spell_engine.internals.delivery.melee.Melee;

public interface SpellCaster {
    interface Client {
        Melee.ActiveAttack getCurrentSkillAttack();
    }

    /** The client player as Spell Engine's mixin leaves it: it carries the current skill attack. */
    class ClientPlayer extends class_746 implements Client {
        public Melee.ActiveAttack currentSkillAttack;

        public Melee.ActiveAttack getCurrentSkillAttack() { return currentSkillAttack; }
    }
}
