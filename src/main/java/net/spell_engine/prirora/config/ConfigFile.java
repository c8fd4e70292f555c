package net.spell_engine.prirora.config;

import java.util.LinkedHashMap;

/** The equipment config file: the numbers of each armor set and weapon, by name. */
public class ConfigFile {

    public static class Equipment {
        /**
         * Linked maps iterate in insertion order, so defaults added by computeIfAbsent come after
         * entries already read.
         */
        public LinkedHashMap<String, ArmorSet> armor_sets = new LinkedHashMap<>();
        public LinkedHashMap<String, Weapon> weapons = new LinkedHashMap<>();
    }

    /** Armor points of each piece, and the toughness every piece adds. */
    public static class ArmorSet {
        public int head, chest, legs, feet;
        public float toughness;

        /**
         * No bounds are checked here; negative or zero values are kept as given.
         */
        public ArmorSet(int head, int chest, int legs, int feet, float toughness) {
            this.head = head;
            this.chest = chest;
            this.legs = legs;
            this.feet = feet;
            this.toughness = toughness;
        }
    }

    /** Attack damage and attack speed, as modifiers on the player's base values. */
    public static class Weapon {
        public float attack_damage, attack_speed;

        /**
         * attack_speed is usually negative, e.g. -2.4 in the defaults.
         */
        public Weapon(float attack_damage, float attack_speed) {
            this.attack_damage = attack_damage;
            this.attack_speed = attack_speed;
        }
    }
}
