// Stands in for the game client's TileObject: an object by id on a tile, and a click that the client posts.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.events.MenuActionProcessed;
import net.unethicalite.client.Static;

public class TileObject {
    private final int id;
    private final WorldPoint worldLocation;

    public TileObject(int id, WorldPoint worldLocation) {
        this.id = id;
        this.worldLocation = worldLocation;
    }

    public int getId() {
        return id;
    }

    public WorldPoint getWorldLocation() {
        return worldLocation;
    }

    public void interact(String option) {
        Static.getEventBus().post(new MenuActionProcessed(option, this));
    }

    @Override
    public String toString() {
        return "object " + id + " at " + worldLocation;
    }
}
