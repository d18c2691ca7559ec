package app.boat.task;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.runelite.api.Client;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.WidgetInfo;
import net.unethicalite.api.coords.RegionPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.movement.pathfinder.LocalCollisionMap;
import net.unethicalite.api.movement.pathfinder.Pathfinder;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.widgets.Widgets;
import net.unethicalite.client.Static;
import net.unethicalite.client.managers.RegionManager;

public class PortalNavigator {

    private static final Random random = new Random();

    public static Direction direction;

    public Direction randomDirection()
    {
        return Direction.values()[random.nextInt(Direction.values().length)];
    }

    public Portal pickPortal()
    {
        int combatLevel = Players.getLocal().getCombatLevel();

        return Arrays.stream(Portal.values())
                .filter(c -> c.getRequiredLevel() <= combatLevel)
                .max(Comparator.comparing(Portal::getRequiredLevel))
                .orElse(null);
    }

    public void walkToGate()
    {
        // a plugin started inside a game never boarded, so no gate was chosen yet
        if (direction == null)
        {
            direction = randomDirection();
        }
        switch (direction)
        {
            case EAST:
                walkTo(46, 33, 0);
                break;
            case WEST:
                walkTo(12, 33, 0);
                break;
            case SOUTH:
                walkTo(32, 18, 0);
                break;
        }
    }

    public boolean isKnightPanelOpen()
    {
        return Widgets.get(WidgetInfo.PEST_CONTROL_KNIGHT_INFO_CONTAINER) != null;
    }

    public boolean isBoatPresent()
    {
        return Widgets.get(WidgetInfo.PEST_CONTROL_BOAT_INFO) != null;
    }

    private void walkTo(int x, int y, int plane)
    {
        Map links = Walker.buildTransportLinks();
        // coordinates are relative to region 10536
        Pathfinder pathfinder = new Pathfinder(new LocalCollisionMap(Static.getGlobalCollisionMap(), false), links, List.of(Players.getLocal().getWorldLocation()), toWorldPoint(new RegionPoint(x, y, plane, 10536)), RegionManager.avoidWilderness());
        List path = pathfinder.find();
        Walker.walkAlong(path, links);
    }

    public static WorldPoint toWorldPoint(RegionPoint rPoint)
    {
        if (rPoint == null)
        {
            return null;
        }

        WorldPoint point = rPoint.toWorld();
        Client client = Static.getClient();

        return WorldPoint.toLocalInstance(client, point).stream()
                .min(Comparator.comparingInt(p -> p.distanceTo(new WorldPoint(client.getBaseX(), client.getBaseY(), client.getPlane()))))
                .orElse(point);
    }
}
