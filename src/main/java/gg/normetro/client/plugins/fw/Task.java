/*
 * One unit of per-tick work; TaskManager runs each in turn.
 */
package gg.normetro.client.plugins.fw;

public abstract class Task {
    // true when the task acted, which ends the round
    public abstract boolean run();
}
