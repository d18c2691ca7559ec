// Stands in for the client library's Walker: no transports, and a walk here is instant.
package net.unethicalite.api.movement.pathfinder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;

public class Walker {
    public static Map<WorldPoint, List<WorldPoint>> buildTransportLinks() {
        return new HashMap<>();
    }

    public static boolean walkAlong(List<WorldPoint> path, Map<?, ?> transportLinks) {
        if (path == null || path.isEmpty())
            return false;
        Players.getLocal().setWorldLocation(path.get(path.size() - 1));
        return true;
    }
}
