// Stands in for the game client's Player.
package net.runelite.api;

import net.runelite.api.coords.WorldPoint;

public class Player extends Actor {
    private final int combatLevel;
    private boolean moving;

    public Player(String name, WorldPoint worldLocation, int combatLevel) {
        super(name, worldLocation);
        this.combatLevel = combatLevel;
    }

    public int getCombatLevel() {
        return combatLevel;
    }

    public boolean isMoving() {
        return moving;
    }

    /**
     * RuneLite's Player has no such setter.
     */
    public void setMoving(boolean moving) {
        this.moving = moving;
    }
}
