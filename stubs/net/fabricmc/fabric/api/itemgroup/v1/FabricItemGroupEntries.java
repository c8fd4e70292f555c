// Stand-in for Fabric API's FabricItemGroupEntries: the stacks added.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.*;
import net.minecraft.*;

public final class FabricItemGroupEntries {
    public final List<class_1799> stacks = new ArrayList<>();

    public void add(class_1935 item) { stacks.add(new class_1799(item)); }
}
