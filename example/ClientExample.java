// Does the game client's part: loads and starts the plugin, plays one round of Pest Control tick by tick,
// renders the overlays to target/overlay.png and stops the plugin.
import com.google.inject.Guice;
import com.google.inject.Injector;

import gg.normetro.minigame.SquirePestControl;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import net.runelite.api.Client;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameTick;
import net.runelite.api.widgets.Widget;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.PluginManager;
import net.runelite.client.ui.overlay.Overlay;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.coords.RegionPoint;
import net.unethicalite.api.events.MenuActionProcessed;
import net.unethicalite.client.Static;

public class ClientExample {
    /**
     * Set from the injector before anything is posted; onMenuAction and startGame read it, so
     * neither may run earlier.
     */
    private static Client client;
    /**
     * Loop counter, read by onMenuAction; boardedTick stays 0 until a click, meaning not boarded,
     * since ticks start at 1.
     */
    private static int tick;
    private static int boardedTick;

    /**
     * A click reaches here inside the GameTick post that caused it, since interact posts its click
     * at once; it boards the player and shows widget 407,0, WidgetInfo's PEST_CONTROL_BOAT_INFO.
     */
    @Subscribe
    public void onMenuAction(MenuActionProcessed event) {
        // a gangplank was crossed: the player waits on the boat
        client.getLocalPlayer().setWorldLocation(new WorldPoint(2637, 2645, 0));
        client.setWidget(407, 0, new Widget(""));
        client.setWidget(407, 5, new Widget("250"));
        boardedTick = tick;
    }

    // the boat lands on the island of region 10536
    private static void startGame() {
        // Nulling the boat widgets makes getWidget return null for them; 408,0, the knight info
        // container, is what marks the island.
        client.setWidget(407, 0, null);
        client.setWidget(407, 5, null);
        client.setWidget(408, 0, new Widget(""));
        // Region 10536 is region x 41, y 40, so (32, 49) lands on (2656, 2609, 0), the island tile
        // the tests use; the portal comes to (2672, 2593, 0) and the brawler to (2658, 2604, 0).
        client.getLocalPlayer().setWorldLocation(new RegionPoint(32, 49, 0, 10536).toWorld());
        client.getNpcs().add(new NPC("Portal", new RegionPoint(48, 33, 0, 10536).toWorld()));
        client.getNpcs().add(new NPC("Brawler", new RegionPoint(34, 44, 0, 10536).toWorld()));
    }

    public static void main(String[] args) throws Exception {
        // Static injection fills Static from this injector, so code going through Static.getClient
        // or Static.getEventBus sees the same singletons as main.
        Injector injector = Guice.createInjector(binder -> binder.requestStaticInjection(Static.class));
        client = injector.getInstance(Client.class);
        EventBus eventBus = injector.getInstance(EventBus.class);
        PluginManager pluginManager = injector.getInstance(PluginManager.class);
        OverlayManager overlayManager = injector.getInstance(OverlayManager.class);

        // the docks, beside the three gangplanks
        Player player = new Player("Squire", new WorldPoint(2657, 2639, 0), 75);
        // At combat level 75 the tests expect the intermediate gangplank, 25631, to be clicked.
        client.setLocalPlayer(player);
        client.getTileObjects().add(new TileObject(14315, new WorldPoint(2658, 2639, 0)));
        client.getTileObjects().add(new TileObject(25631, new WorldPoint(2644, 2644, 0)));
        client.getTileObjects().add(new TileObject(25632, new WorldPoint(2638, 2653, 0)));
        eventBus.register(new ClientExample());

        SquirePestControl plugin = pluginManager.loadPlugin(SquirePestControl.class);
        pluginManager.startPlugin(plugin);
        for (tick = 1; tick <= 6; tick++) {
            // A click on tick 1 sets boardedTick to 1, so startGame runs at the top of tick 4,
            // before that tick's GameTick.
            if (boardedTick > 0 && tick == boardedTick + 3)
                startGame();
            eventBus.post(new GameTick());
            System.out.println("tick " + tick + ": player at " + player.getWorldLocation() + ", interacting with " + player.getInteracting());
        }

        BufferedImage image = new BufferedImage(300, 120, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        for (Overlay overlay : overlayManager.getOverlays())
            overlay.render(graphics);
        new File("target").mkdirs();
        ImageIO.write(image, "png", new File("target/overlay.png"));
        System.out.println("overlays drawn to target/overlay.png: " + overlayManager.getOverlays().size());

        // The tests expect stopping to remove every overlay, so the count printed next should be
        // 0.
        pluginManager.stopPlugin(plugin);
        System.out.println("plugin stopped, overlays left: " + overlayManager.getOverlays().size());
    }
}
