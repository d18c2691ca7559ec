// Stands in for the client library's TileObjects.
package net.unethicalite.api.entities;

import java.util.Arrays;
import java.util.Comparator;

import net.runelite.api.TileObject;
import net.unethicalite.client.Static;

public class TileObjects {
    // the nearest to the local player with one of the ids, or null
    public static TileObject getNearest(int... ids) {
        return Static.getClient().getTileObjects().stream()
                .filter(o -> Arrays.stream(ids).anyMatch(id -> id == o.getId()))
                .min(Comparator.comparingInt(o -> o.getWorldLocation().distanceTo(Players.getLocal())))
                .orElse(null);
    }
}
