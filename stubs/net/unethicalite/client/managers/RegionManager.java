// Stands in for the client library's RegionManager.
package net.unethicalite.client.managers;

public class RegionManager {
    public static boolean avoidWilderness() {
        return true;
    }
}
