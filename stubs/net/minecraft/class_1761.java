// Stand-in for the game's ItemGroup: a name, an icon, and the entries Fabric's event lists in it.
package net.minecraft;

import java.util.List;
import java.util.function.Supplier;
import net.fabricmc.fabric.api.itemgroup.v1.*;

public class class_1761 {
    private final class_2561 field_26391;
    private final Supplier<class_1799> field_41036;

    class_1761(class_2561 displayName, Supplier<class_1799> icon) { field_26391 = displayName; field_41036 = icon; }
    public class_2561 method_7737() { return field_26391; }
    public class_1799 method_7747() { return field_41036.get(); }
    /**
     * Rebuilds the list on each call from Fabric's event alone, where the game returns the stacks
     * cached at its last entry update.
     */
    public List<class_1799> method_47313() {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(class_7923.field_44687.method_29113(this).orElseThrow()).invoker().modifyEntries(entries);
        return entries.stacks;
    }

    public static class class_7913 {
        private class_2561 field_41041;
        private Supplier<class_1799> field_41042;
        public class_7913 method_47320(Supplier<class_1799> icon) { field_41042 = icon; return this; }
        public class_7913 method_47321(class_2561 name) { field_41041 = name; return this; }
        public class_1761 method_47324() { return new class_1761(field_41041, field_41042); }
    }
}
