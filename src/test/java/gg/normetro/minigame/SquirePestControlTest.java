/*
 * Each test starts the plugin as the client would, through a fresh Guice injector and
 * PluginManager, registers itself to record every click, builds a dock or island scene, posts
 * GameTicks and checks the clicks, the player's tile and the overlays. Handlers run inside the
 * post, so once it returns all the plugin did on that tick is visible.
 */
package gg.normetro.minigame;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import app.boat.task.Direction;
import app.boat.task.PortalNavigator;

import com.google.inject.Guice;
import com.google.inject.Injector;

import gg.normetro.minigame.overlay.InfoBox;

import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import net.runelite.api.Client;
import net.runelite.api.Player;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameTick;
import net.runelite.api.widgets.Widget;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.PluginManager;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.events.MenuActionProcessed;
import net.unethicalite.client.Static;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// The plugin as the client loads and starts it, in the stand-in's scene.
class SquirePestControlTest {
    /**
     * Each click as its toString, e.g. "clicked object 25631 at (2658, 2639, 0)"; the menu option
     * is not in it.
     */
    private final List<String> clicks = new ArrayList<>();
    private Client client;
    private EventBus eventBus;
    private PluginManager pluginManager;
    private OverlayManager overlayManager;
    private SquirePestControl plugin;

    @Subscribe
    public void onMenuAction(MenuActionProcessed event) {
        clicks.add(event.toString());
    }

    @BeforeEach
    void startPlugin() throws Exception {
        Injector injector = Guice.createInjector(binder -> binder.requestStaticInjection(Static.class));
        client = injector.getInstance(Client.class);
        eventBus = injector.getInstance(EventBus.class);
        pluginManager = injector.getInstance(PluginManager.class);
        overlayManager = injector.getInstance(OverlayManager.class);
        eventBus.register(this);
        plugin = pluginManager.loadPlugin(SquirePestControl.class);
        pluginManager.startPlugin(plugin);
        // direction is static and outlives each injector, so it is cleared here, after
        // startPlugin, for every test to begin with no gate.
        PortalNavigator.direction = null;
    }

    private Player atDocks(int combatLevel) {
        Player player = new Player("Squire", new WorldPoint(2657, 2639, 0), combatLevel);
        client.setLocalPlayer(player);
        // All three ids share a tile one step from the player, so nearness cannot decide between
        // them; only the id chosen for the level can.
        for (int id : new int[] { 14315, 25631, 25632 })
            client.getTileObjects().add(new TileObject(id, new WorldPoint(2658, 2639, 0)));
        return player;
    }

    private Player onIsland(Direction gate) {
        // The example's island landing tile, with widget 408,0 marking the island and the gate set
        // directly.
        Player player = new Player("Squire", new WorldPoint(2656, 2609, 0), 75);
        client.setLocalPlayer(player);
        client.setWidget(408, 0, new Widget(""));
        PortalNavigator.direction = gate;
        return player;
    }

    @Test
    void startedPluginShowsItsInfoBoxUntilStopped() {
        assertTrue(overlayManager.getOverlays().stream().anyMatch(o -> o instanceof InfoBox));
        pluginManager.stopPlugin(plugin);
        assertTrue(overlayManager.getOverlays().isEmpty());
    }

    @Test
    void boardingClicksTheGangplankOfTheLevelOnceThenCountsDown() {
        atDocks(75);
        eventBus.post(new GameTick());
        assertEquals(List.of("clicked object 25631 at (2658, 2639, 0)"), clicks);
        assertNotNull(PortalNavigator.direction);
        eventBus.post(new GameTick());
        assertEquals(1, clicks.size());
    }

    @Test
    void boardingClicksNothingBelowTheNoviceLevelOrOnTheBoat() {
        // 30 is under NOVICE's 40; level 100 passes every gangplank, so only the boat widget 407,0
        // can hold back the second click.
        atDocks(30);
        eventBus.post(new GameTick());
        atDocks(100);
        client.setWidget(407, 0, new Widget(""));
        eventBus.post(new GameTick());
        assertTrue(clicks.isEmpty());
    }

    @Test
    void fightingWalksToTheChosenGate() {
        // Walking is instant in this scene, so one tick puts the player on the gate tile; with no
        // gate chosen only some move is required.
        Player player = onIsland(Direction.EAST);
        eventBus.post(new GameTick());
        assertEquals("(2670, 2593, 0)", player.getWorldLocation().toString());
        onIsland(Direction.SOUTH);
        eventBus.post(new GameTick());
        assertEquals("(2656, 2578, 0)", client.getLocalPlayer().getWorldLocation().toString());
        onIsland(null);
        eventBus.post(new GameTick());
        assertNotEquals("(2656, 2609, 0)", client.getLocalPlayer().getWorldLocation().toString());
    }

    @Test
    void fightingLeavesAPlayerInCombatOrOffTheIslandWhereItIs() {
        Player player = onIsland(Direction.WEST);
        // Any non-null target counts as fighting; the second tick instead hides 408,0 to check the
        // off-island case.
        player.setInteracting(player);
        eventBus.post(new GameTick());
        player.setInteracting(null);
        client.setWidget(408, 0, null);
        eventBus.post(new GameTick());
        assertEquals("(2656, 2609, 0)", player.getWorldLocation().toString());
    }

    @Test
    void pluginStopsItselfAt4000Points() {
        // Reaching 4000 must stop the plugin inside one tick: its overlays go and it leaves the
        // bus, so the dock tick after clicks nothing.
        plugin.setCurrentPoints(4000);
        eventBus.post(new GameTick());
        assertTrue(overlayManager.getOverlays().isEmpty());
        atDocks(75);
        eventBus.post(new GameTick());
        assertTrue(clicks.isEmpty());
    }

    @Test
    void infoBoxDrawsItsPanel258Wide() {
        // get(0) depends on the InfoBox being the first overlay added; the panel's width is its
        // preferred width alone, so 258 is what the InfoBox sets.
        InfoBox infoBox = (InfoBox) overlayManager.getOverlays().get(0);
        Dimension size = infoBox.render(new BufferedImage(300, 200, BufferedImage.TYPE_INT_ARGB).createGraphics());
        assertEquals(258, size.width);
    }
}
