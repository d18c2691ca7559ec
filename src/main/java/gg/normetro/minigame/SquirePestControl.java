/*
 * Reads the player's point total from a game widget on every tick, keeps the first reading as a
 * baseline and tracks the gain since then as progress. The plugin stops itself once the total
 * reaches 4000. onStart resets the counters, records the start time and adds the injected InfoBox
 * overlay, and onStop removes it again. The InfoBox reads the start time, baseline and progress
 * through the getters, so onStart must run before the overlay renders. Console messages and the
 * widget-text separator come from a static string table that is filled once, when the class loads.
 */
package gg.normetro.minigame;

import com.google.inject.Inject;
import com.google.inject.Provides;

import gg.normetro.client.plugins.SquirePlugin;
import gg.normetro.minigame.overlay.InfoBox;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.EventBus;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.events.MenuActionProcessed;
import net.unethicalite.api.widgets.Widgets;

import app.boat.task.PortalNavigator;
import app.boat.task.AttackTask;
import app.boat.task.EnterBoatTask;

@PluginDescriptor(
    name = "Squire Pest Control",
    enabledByDefault = false
)
public class SquirePestControl extends SquirePlugin {
    @Inject
    private OverlayManager overlayManager;

    /**
     * Set in onStart and read by the InfoBox for elapsed time and hourly rate; it stays null until
     * the first start.
     */
    private Instant started;

    /**
     * Filled once by the static initializer: index 0 is printed when the point limit stops the
     * plugin, index 1 is the separator used to split the widget text, and index 2 is printed on
     * start.
     */
    private static String[] strings;

    /**
     * Points at the first widget reading after a start; progress is measured against it.
     */
    private int baseline;
    /**
     * False after onStart, so the next successful widget reading becomes the baseline rather than
     * progress.
     */
    private boolean baselineRead;
    private int progress;

    @Inject
    private ConfigManager configManager;

    @Inject
    private PortalNavigator navigator;

    @Inject
    private EventBus eventBus;

    private static long timestamp;

    static {
        initStrings();
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    @Subscribe
    public void onGameTick(GameTick event) {
        // This check runs before the widget is read, so it compares the total parsed on an earlier
        // tick and stops at most one tick after the total reaches 4000.
        if (isAtLeast(this.currentPoints, 4000)) {
            System.out.println(strings[0]);
            this.forceStop();
        }

        // Returns early while the widget is absent or its text is empty, so currentPoints,
        // baseline and progress keep their last values.
        if (isNull(Widgets.get(407, 5)))
            return;
        // Text without the separator makes index 1 of the split throw
        // ArrayIndexOutOfBoundsException, and a non-numeric value throws NumberFormatException.
        if (Widgets.get(407, 5).getText().isEmpty())
            return;

        // the points value follows the separator in the widget text
        this.currentPoints = Integer.parseInt(Widgets.get(407, 5).getText().split(strings[1])[1]);

        // the first reading becomes the baseline, later readings count progress from it
        if (!this.baselineRead) {
            // Example: a first reading of 1200 sets the baseline to 1200 with progress 0, and a
            // later reading of 1250 gives progress 50.
            this.baselineRead = true;
            this.setBaseline(currentPoints);
        } else
            this.progress = currentPoints - baseline;
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Returns the two task classes, entering the boat and attacking, that are handed to the base
     * plugin.
     */
    protected Class<?>[] tasks() {
        return new Class[] { EnterBoatTask.class, AttackTask.class };
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }


    /**
     * Removes the same injected InfoBox instance that onStart added.
     */
    protected void onStop() {
        this.overlayManager.remove(this.infoBox);
    }

    @Subscribe
    public void onMenuAction(MenuActionProcessed event) {
        // Prints every processed menu action to standard output.
        System.out.println(event);
    }

    public void setBaseline(int baseline) {
        this.baseline = baseline;
    }

    public int getBaseline() {
        return baseline;
    }

    public static long getTimestamp() {
        return timestamp;
    }

    @Provides
    SquirePestControlConfig provideConfig(ConfigManager configManager) {
        return configManager.getConfig(SquirePestControlConfig.class);
    }

    public Instant getStarted() {
        return started;
    }

    public int getCurrentPoints() {
        return this.currentPoints;
    }

    public void setCurrentPoints(int currentPoints) {
        this.currentPoints = currentPoints;
    }

    /**
     * Resets all counters so that a restart takes a new baseline from the next widget reading
     * instead of carrying over the earlier run.
     */
    protected void onStart() {
        System.out.println(strings[2]);
        this.overlayManager.add(this.infoBox);
        this.started = Instant.now();
        this.currentPoints = 0;
        this.baselineRead = false;
        this.baseline = 0;
        this.progress = 0;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Runs once from the static block; a decrypt failure leaves its entry null.
     */
    private static void initStrings() {
        strings = new String[3];
        strings[0] = decrypt("", "");
        strings[1] = decrypt("", "");
        strings[2] = xorDecode("", "");
    }

    /**
     * Base64-decodes the input to UTF-8 text, then XORs each character with the key character at
     * the same position modulo the key length; with a two-character key, positions 0 and 2 use the
     * first key character and positions 1 and 3 use the second.
     */
    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int index = 0;
        while (isLess(index, length)) {
            char c = chars[index];
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
            index++;
        }
        return String.valueOf(result);
    }

    /**
     * Builds the key from a message digest of the key text and decrypts the Base64-decoded input;
     * any exception is printed and null is returned.
     */
    private static String decrypt(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * This single injected overlay instance is both added on start and removed on stop.
     */
    @Inject
    private InfoBox infoBox;

    /**
     * The last total parsed from the widget, reset to 0 by onStart.
     */
    private int currentPoints;
}
