// Stand-in for Fabric API's WorldRenderContext: what a world render event hands its listeners.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.minecraft.*;

public record WorldRenderContext(class_4587 matrixStack, class_4184 camera, class_4597 consumers, class_9779 tickCounter) { }
