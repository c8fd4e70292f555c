// Stand-in for Fabric API's FabricItemGroupEntries: the stacks added.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1935;

public final class FabricItemGroupEntries {
    public final List<class_1799> stacks = new ArrayList<>();

    public void add(class_1935 item) { stacks.add(new class_1799(item)); }
}
