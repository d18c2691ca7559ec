// Stands in for the game client's ConfigManager: a config interface as a proxy with no stored items.
package net.runelite.client.config;

import java.lang.reflect.Proxy;

public class ConfigManager {
    public <T extends Config> T getConfig(Class<T> type) {
        // Every item reads null here, defaults included.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> null));
    }
}
