// Stands in for the client library's Static: the host's singletons, filled by static injection.
package net.unethicalite.client;

import com.google.inject.Inject;

import net.runelite.api.Client;
import net.runelite.client.eventbus.EventBus;
import net.unethicalite.api.movement.pathfinder.GlobalCollisionMap;

public class Static {
    @Inject
    private static Client client;

    @Inject
    private static EventBus eventBus;

    @Inject
    private static GlobalCollisionMap globalCollisionMap;

    public static Client getClient() {
        return client;
    }

    public static EventBus getEventBus() {
        return eventBus;
    }

    public static GlobalCollisionMap getGlobalCollisionMap() {
        return globalCollisionMap;
    }
}
