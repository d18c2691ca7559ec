// Stands in for the game client's Client: the scene that the example or a test builds.
package net.runelite.api;

import com.google.inject.Singleton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.runelite.api.widgets.Widget;

@Singleton
public class Client {
    private Player localPlayer;
    private final List<NPC> npcs = new ArrayList<>();
    private final List<TileObject> tileObjects = new ArrayList<>();
    private final Map<Integer, Widget> widgets = new HashMap<>();

    public Player getLocalPlayer() {
        return localPlayer;
    }

    public void setLocalPlayer(Player localPlayer) {
        this.localPlayer = localPlayer;
    }

    public List<NPC> getNpcs() {
        return npcs;
    }

    public List<TileObject> getTileObjects() {
        return tileObjects;
    }

    public Widget getWidget(int group, int child) {
        return widgets.get(group << 16 | child);
    }

    // a null widget hides it
    public void setWidget(int group, int child, Widget widget) {
        widgets.put(group << 16 | child, widget);
    }

    /**
     * RuneLite gives the scene's south-west corner here; this stub gives the local player's x.
     */
    public int getBaseX() {
        return localPlayer.getWorldLocation().getX();
    }

    public int getBaseY() {
        return localPlayer.getWorldLocation().getY();
    }

    public int getPlane() {
        return localPlayer.getWorldLocation().getPlane();
    }
}
