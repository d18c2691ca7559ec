// Stands in for the game client's Actor: a named character on a tile.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

/**
 * RuneLite's Actor is an interface; this stub stores location and target in fields.
 */
public abstract class Actor {
    private final String name;
    private WorldPoint worldLocation;
    private Actor interacting;

    protected Actor(String name, WorldPoint worldLocation) {
        this.name = name;
        this.worldLocation = worldLocation;
    }

    public String getName() {
        return name;
    }

    public WorldPoint getWorldLocation() {
        return worldLocation;
    }

    public void setWorldLocation(WorldPoint worldLocation) {
        this.worldLocation = worldLocation;
    }

    public Actor getInteracting() {
        return interacting;
    }

    public void setInteracting(Actor interacting) {
        this.interacting = interacting;
    }

    @Override
    public String toString() {
        return name;
    }
}
