/*
 * Gate names; the tests expect EAST to lead to (2670, 2593, 0).
 */
package app.boat.task;

// the island's gates
public enum Direction {
    EAST,
    WEST,
    SOUTH
}
