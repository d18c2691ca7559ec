// Stands in for the game client's panel parts: a line that a panel draws at a height.
package net.runelite.client.ui.overlay.components;

import java.awt.Graphics2D;

public interface RenderableEntity {
    /**
     * RuneLite's version returns Dimension.
     */
    void render(Graphics2D graphics, int y, int width);
}
