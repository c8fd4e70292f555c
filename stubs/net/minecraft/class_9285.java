// Stand-in for the game's AttributeModifiersComponent: attribute modifiers, each for a slot.
package net.minecraft;

import java.util.List;

public record class_9285(List<class_9287> modifiers, boolean showInTooltip) {
    public static final class_9285 field_49326 = new class_9285(List.of(), true);

    public record class_9287(class_6880<class_1320> attribute, class_1322 modifier, class_9274 slot) { }
}
