// Stand-in for the game's ArmorMaterial.
package net.minecraft;

public final class class_1741 { }
