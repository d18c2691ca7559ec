// Stands in for the client library's LocalCollisionMap.
package net.unethicalite.api.movement.pathfinder;

public class LocalCollisionMap implements CollisionMap {
    public LocalCollisionMap(GlobalCollisionMap global, boolean blockDoors) {
    }
}
