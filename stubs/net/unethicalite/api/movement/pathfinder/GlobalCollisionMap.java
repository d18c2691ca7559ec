// Stands in for the client library's GlobalCollisionMap: the stand-in's world has no walls.
package net.unethicalite.api.movement.pathfinder;

public class GlobalCollisionMap implements CollisionMap {
}
