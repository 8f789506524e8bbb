// Stand-in for the Bukkit API.
package org.bukkit.event.block;

import org.bukkit.block.Block;

public record BlockPlaceEvent(Block getBlockPlaced, boolean isCancelled) {
}
