// Stands in for the client library's Pathfinder: with no walls, a step a tile towards the target.
package net.unethicalite.api.movement.pathfinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.runelite.api.coords.WorldPoint;

public class Pathfinder {
    private final List<WorldPoint> starts;
    private final WorldPoint target;

    public Pathfinder(CollisionMap map, Map<?, ?> transportLinks, List<WorldPoint> starts, WorldPoint target, boolean avoidWilderness) {
        this.starts = starts;
        this.target = target;
    }

    // the tiles from the first start to the target, or null across planes
    public List<WorldPoint> find() {
        WorldPoint step = starts.get(0);
        if (step.getPlane() != target.getPlane())
            return null;
        List<WorldPoint> path = new ArrayList<>();
        while (step.distanceTo(target) > 0) {
            step = new WorldPoint(step.getX() + Integer.signum(target.getX() - step.getX()),
                    step.getY() + Integer.signum(target.getY() - step.getY()), step.getPlane());
            path.add(step);
        }
        return path;
    }
}
