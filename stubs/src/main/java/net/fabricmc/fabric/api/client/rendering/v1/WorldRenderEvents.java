// Stand-in for Fabric API's WorldRenderEvents: BLOCK_OUTLINE runs before the default block
// outline; a false from any listener skips it.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;

public final class WorldRenderEvents {
    public static final Event<BlockOutline> BLOCK_OUTLINE = new Event<>(listeners -> (context, outline) -> {
        for (BlockOutline listener : listeners) {
            if (!listener.onBlockOutline(context, outline)) return false;
        }
        return true;
    });

    private WorldRenderEvents() {
    }

    @FunctionalInterface
    public interface BlockOutline {
        boolean onBlockOutline(WorldRenderContext context, WorldRenderContext.BlockOutlineContext outline);
    }
}
