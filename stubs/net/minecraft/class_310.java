// Stand-in for the game's MinecraftClient: its tick runs the tasks handed to execute, its frame renders from the player.
package net.minecraft;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.*;

public class class_310 {
    private static final class_310 field_1700 = new class_310();
    public class_638 field_1687;
    public class_746 field_1724;
    public final class_315 field_1690 = new class_315();
    private final class_4599 field_20909 = new class_4599();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public static class_310 method_1551() { return field_1700; }
    public class_1297 method_1560() { return field_1724; }
    public class_4599 method_22940() { return field_20909; }
    /**
     * Queues the task until method_1574 runs it, even on the client thread, where the game's
     * executor runs it at once.
     */
    public void execute(Runnable task) { tasks.add(task); }

    public void method_1574() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    public void method_1523(boolean tick) {
        field_20909.method_23000().drawn.clear();
        if (field_1724 == null) return;
        class_4184 camera = new class_4184();
        camera.method_19322(field_1724.method_5836(1f));
        WorldRenderEvents.AFTER_ENTITIES.invoker().afterEntities(new WorldRenderContext(new class_4587(), camera, field_20909.method_23000(), ignoreFreeze -> 1f));
    }
}
