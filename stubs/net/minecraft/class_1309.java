// Stand-in for the game's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    public float method_17825() { return 1f; }
}
