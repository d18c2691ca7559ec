// Stands in for the game client's PanelComponent: draws its children a line each on a dark box.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

/**
 * Fills a translucent black box, at least one font line per child plus four pixels tall, then
 * draws each child on its own line.
 */
public class PanelComponent {
    private final List<RenderableEntity> children = new ArrayList<>();
    private Dimension preferredSize = new Dimension();

    public List<RenderableEntity> getChildren() {
        return children;
    }

    public void setPreferredSize(Dimension preferredSize) {
        this.preferredSize = preferredSize;
    }

    public Dimension render(Graphics2D graphics) {
        int lineHeight = graphics.getFontMetrics().getHeight();
        Dimension size = new Dimension(preferredSize.width, Math.max(preferredSize.height, children.size() * lineHeight + 4));
        graphics.setColor(new Color(0, 0, 0, 160));
        graphics.fillRect(0, 0, size.width, size.height);
        for (int i = 0; i < children.size(); i++)
            children.get(i).render(graphics, (i + 1) * lineHeight, size.width);
        return size;
    }
}
