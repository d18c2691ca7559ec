// Stands in for the game client's WorldPoint: a tile of the world.
package net.runelite.api.coords;

import java.util.List;

import net.runelite.api.Actor;
import net.runelite.api.Client;

public class WorldPoint {
    private final int x;
    private final int y;
    private final int plane;

    public WorldPoint(int x, int y, int plane) {
        this.x = x;
        this.y = y;
        this.plane = plane;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getPlane() {
        return plane;
    }

    // in tiles; Integer.MAX_VALUE across planes
    public int distanceTo(WorldPoint other) {
        if (plane != other.plane)
            return Integer.MAX_VALUE;
        return Math.max(Math.abs(x - other.x), Math.abs(y - other.y));
    }

    public int distanceTo(Actor actor) {
        return distanceTo(actor.getWorldLocation());
    }

    // the stand-in has no instances: the point alone
    public static List<WorldPoint> toLocalInstance(Client client, WorldPoint point) {
        return List.of(point);
    }

    @Override
    public String toString() {
        // RuneLite's WorldPoint prints as WorldPoint(x=…, y=…, plane=…); this stub prints the
        // shorter form the tests match.
        return "(" + x + ", " + y + ", " + plane + ")";
    }
}
