// Stands in for the client library's CollisionMap.
package net.unethicalite.api.movement.pathfinder;

public interface CollisionMap {
}
