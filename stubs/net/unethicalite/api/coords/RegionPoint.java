// Stands in for the client library's RegionPoint: a tile within a region of 64 by 64 tiles.
package net.unethicalite.api.coords;

import net.runelite.api.coords.WorldPoint;

public class RegionPoint {
    private final int x;
    private final int y;
    private final int plane;
    private final int region;

    public RegionPoint(int x, int y, int plane, int region) {
        this.x = x;
        this.y = y;
        this.plane = plane;
        this.region = region;
    }

    // the region id is regionX << 8 | regionY
    public WorldPoint toWorld() {
        return new WorldPoint((region >> 8) * 64 + x, (region & 0xFF) * 64 + y, plane);
    }
}
