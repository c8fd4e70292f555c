// Stand-in for the game's ToolMaterials: diamond and netherite.
package net.minecraft;

public enum class_1834 implements class_1832 { field_8930, field_22033 }
