// Stands in for the game client's ColorScheme.
package net.runelite.client.ui;

import java.awt.Color;

public class ColorScheme {
    public static final Color BRAND_ORANGE = new Color(255, 140, 0);
}
