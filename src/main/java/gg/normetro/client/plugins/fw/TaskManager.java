/*
 * One ordered task list per injector, filled by SquirePlugin.startUp and emptied by shutDown; a
 * task listed earlier pre-empts later ones on every tick it acts.
 */
package gg.normetro.client.plugins.fw;

import com.google.inject.Singleton;

import java.util.ArrayList;
import java.util.List;

@Singleton
public class TaskManager {
    private final List<Task> tasks = new ArrayList<>();

    public void add(Task task) {
        tasks.add(task);
    }

    public void clear() {
        tasks.clear();
    }

    // runs the tasks in order until one returns true
    public void runRound() {
        for (Task task : tasks) {
            if (task.run())
                return;
        }
    }
}
