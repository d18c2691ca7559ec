// Stands in for the client library's Reachable: the stand-in's scene has no walls.
package net.unethicalite.api.movement;

import net.runelite.api.Actor;
import net.unethicalite.api.entities.Players;

public class Reachable {
    public static boolean isInteractable(Actor actor) {
        return actor.getWorldLocation().getPlane() == Players.getLocal().getWorldLocation().getPlane();
    }
}
