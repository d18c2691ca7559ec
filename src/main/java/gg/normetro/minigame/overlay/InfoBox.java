/*
 * Draws a top-left overlay panel that lists a title, the elapsed run time, the baseline, the
 * progress and the hourly point rate, all read from the injected plugin on each render. Nothing is
 * drawn while the plugin reports that painting is disabled. The row labels come from a static
 * table that is filled once, when the class loads, using three decode helpers. Elapsed time and
 * rate are both measured from the plugin's start time, so the plugin's onStart must have run
 * before this overlay renders.
 */
package gg.normetro.minigame.overlay;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.TaskManager;
import gg.normetro.minigame.SquirePestControl;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.time.Instant;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.client.ui.ColorScheme;
import net.runelite.client.ui.overlay.OverlayPanel;
import net.runelite.client.ui.overlay.OverlayPosition;
import net.runelite.client.ui.overlay.components.LineComponent;
import net.runelite.client.ui.overlay.components.TitleComponent;
import net.unethicalite.api.commons.Time;

public class InfoBox extends OverlayPanel {
    private final SquirePestControl plugin;
    private final TaskManager taskManager;

    @Inject
    public InfoBox(TaskManager taskManager, SquirePestControl plugin) {
        this.taskManager = taskManager;
        this.plugin = plugin;
        // Anchors the panel to the top-left corner; this runs once, at construction.
        setPosition(OverlayPosition.TOP_LEFT);
    }

    private static String[] strings;

    static {
        initStrings();
    }

    @Override
    public Dimension render(Graphics2D graphics) {
        // Returning null skips drawing for this frame.
        if (plugin.isPaintDisabled()) return null;
        // plugin.getStarted() must be non-null here, which holds once the plugin's onStart has
        // run.
        Duration duration = Duration.between(plugin.getStarted(), Instant.now());

        // Rows are rebuilt on every frame from the plugin's current values.
        panelComponent.getChildren().add(TitleComponent.builder()
            .color(ColorScheme.BRAND_ORANGE)
            .text(strings[0]).build());
        panelComponent.getChildren().add(LineComponent.builder().left(strings[1]).right(Time.format(duration)).build());
        panelComponent.getChildren().add(LineComponent.builder().left(strings[2]).right(String.valueOf(plugin.getBaseline())).build());
        panelComponent.getChildren().add(LineComponent.builder().left(strings[3]).right(String.valueOf(plugin.getProgress())).build());
        // The rate is computed separately from the duration on the line above, so the two may
        // differ by the time between the two Instant.now calls.
        panelComponent.getChildren().add(LineComponent.builder().left(strings[4]).right(String.valueOf(getRatePerHour(plugin.getProgress()))).build());

        // Fixes the panel width at 258 pixels.
        panelComponent.setPreferredSize(new Dimension(258, 0));
        return super.render(graphics);
    }

    /**
     * Runs once from the static block; entries from the cipher-based helpers are null if decoding
     * threw.
     */
    private static void initStrings() {
        strings = new String[5];
        strings[0] = xorDecode("", "");
        strings[1] = decryptDes("", "");
        strings[2] = decryptDes("", "");
        strings[3] = decrypt("", "");
        strings[4] = xorDecode("", "");
    }

    /**
     * Base64-decodes to UTF-8 text, then XORs each character with the key character at the same
     * index modulo the key length.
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
     * Hashes the key text, keeps the first 8 bytes as the DES key and decrypts the Base64-decoded
     * input; on any exception it prints the stack trace and returns null.
     */
    private static String decryptDes(String encoded, String key) {
        try {
            // DES needs an 8 byte key, so the digest is truncated
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)),
                8), "DES");
            // A bare "DES" transformation uses the provider's default mode and padding.
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // points gained per hour since the plugin was started
    public long getRatePerHour(int currentProgress) {
        // The duration is measured from the plugin's start time up to now.
        Duration duration = Duration.between(plugin.getStarted(), Instant.now());
        // The zero check prevents dividing by a zero-length run. Example: progress 150 after 30
        // minutes gives 150 × 3,600,000 / 1,800,000 = 300 points per hour, truncated to int and
        // then widened to long.
        if (!duration.isZero())
            return (int) ((double) currentProgress * Duration.ofHours(1L).toMillis() / duration.toMillis());
        return 0L;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    /**
     * Derives the key from a full message digest of the key text and decrypts the Base64-decoded
     * input; on any exception it prints the stack trace and returns null.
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
}
