/*
 * Gives task-driven plugins their life cycle: startUp asks the plugin's injector for each class
 * that tasks() names, queues them in TaskManager in that order, then calls onStart; each GameTick
 * runs one round; shutDown empties the queue before onStop. Order in tasks() acts as priority,
 * since a round ends at the first task that acts.
 */
package gg.normetro.client.plugins;

import com.google.inject.Inject;
import com.google.inject.Injector;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskManager;

import net.runelite.api.events.GameTick;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.Plugin;
import net.runelite.client.plugins.PluginManager;

public abstract class SquirePlugin extends Plugin {
    @Inject
    private Injector injector;

    @Inject
    private TaskManager taskManager;

    @Inject
    private PluginManager pluginManager;

    protected abstract Class<?>[] tasks();

    protected abstract void onStart();

    protected abstract void onStop();

    @Override
    protected void startUp() {
        for (Class<?> type : tasks())
            taskManager.add((Task) injector.getInstance(type));
        onStart();
    }

    @Override
    protected void shutDown() {
        taskManager.clear();
        onStop();
    }

    @Subscribe
    public void runTasks(GameTick event) {
        taskManager.runRound();
    }

    public void forceStop() {
        pluginManager.stopPlugin(this);
    }

    // the framework has no setting that hides the paint
    public boolean isPaintDisabled() {
        return false;
    }
}
