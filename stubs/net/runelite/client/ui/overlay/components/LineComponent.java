// Stands in for the game client's LineComponent: left text and right text; it is its own builder.
package net.runelite.client.ui.overlay.components;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.Objects;

public class LineComponent implements RenderableEntity {
    private String left;
    private String right;

    public static LineComponent builder() {
        return new LineComponent();
    }

    public LineComponent left(String left) {
        this.left = left;
        return this;
    }

    public LineComponent right(String right) {
        this.right = right;
        return this;
    }

    public LineComponent build() {
        return this;
    }

    @Override
    public void render(Graphics2D graphics, int y, int width) {
        String right = Objects.toString(this.right, "");
        // Always white here; RuneLite's LineComponent takes left and right colours.
        graphics.setColor(Color.WHITE);
        graphics.drawString(Objects.toString(left, ""), 4, y);
        graphics.drawString(right, width - 4 - graphics.getFontMetrics().stringWidth(right), y);
    }
}
