// Stands in for the game client's NPC: its menu actions, and a click that the client posts.
package net.runelite.api;

import java.util.Arrays;
import java.util.List;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.events.MenuActionProcessed;
import net.unethicalite.client.Static;

public class NPC extends Actor {
    private final List<String> actions;

    public NPC(String name, WorldPoint worldLocation, String... actions) {
        super(name, worldLocation);
        this.actions = Arrays.asList(actions);
    }

    public boolean hasAction(String action) {
        return actions.contains(action);
    }

    // nothing dies in the stand-in's scene
    public boolean isDead() {
        return false;
    }

    public void interact(String option) {
        Static.getEventBus().post(new MenuActionProcessed(option, this));
    }
}
