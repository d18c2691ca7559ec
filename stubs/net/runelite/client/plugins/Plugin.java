// Stands in for the game client's Plugin: a Guice module that the plugin manager starts and stops.
package net.runelite.client.plugins;

import com.google.inject.Binder;
import com.google.inject.Module;

public abstract class Plugin implements Module {
    @Override
    public void configure(Binder binder) {
    }

    /**
     * RuneLite's versions declare throws Exception.
     */
    protected void startUp() {
    }

    protected void shutDown() {
    }
}
