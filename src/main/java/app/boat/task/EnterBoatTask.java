/*
 * Runs one boat-entry step when a readiness check passes: it asks the navigator for a portal,
 * interacts with the nearest tile object carrying that portal's id, then sets a one-call wait and
 * a new random direction. The counter in ticksRemaining is shared between waitDone and
 * interactNearest. The action text comes from a static table decrypted at class load.
 */
package app.boat.task;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.TileObject;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.movement.Movement;

@TaskDesc(name = "Entering Boat")
public class EnterBoatTask extends Task {

	private final PortalNavigator navigator;
	/**
	 * Counts run calls to skip after an interaction; interactNearest sets it to 1.
	 */
	private int ticksRemaining;

	@Inject
	public EnterBoatTask(PortalNavigator navigator) {
		this.navigator = navigator;
	}

	private boolean isBoatReady() {
		// The && chain short-circuits, so waitDone only decrements the counter when the earlier
		// checks pass.
		return !navigator.isBoatPresent() && Movement.shouldWalk() && waitDone() && !navigator.isKnightPanelOpen();
	}

	private boolean waitDone() {
		// Zero or negative means done; a count of 1 returns false once and drops to 0.
		if (!isAtLeast(ticksRemaining, 1)) {
			return true;
		}
		ticksRemaining = ticksRemaining - 1;
		return false;
	}

	private boolean interactNearest(Portal next) {
		if (isNull(next)) {
			return false;
		}

		TileObject obj = TileObjects.getNearest(next.getId());
		if (isNull(obj)) {
			return false;
		}

		// numbers[0] is 0, so this uses the single decrypted action string.
		obj.interact(strings[numbers[0]]);

		ticksRemaining = 1;
		PortalNavigator.direction = navigator.randomDirection();
		return true;
	}

	@Override
	public boolean run() {
		if (!isBoatReady()) {
			return false;
		}

		Portal next = navigator.pickPortal();
		return interactNearest(next);
	}

	private static String[] strings;
	private static int[] numbers;

	static {
		DES.initNumbers();
		DES.initStrings();
	}

	private static boolean isAtLeast(int value, int min) {
		return value >= min;
	}

	private static boolean isNull(Object o) {
		return o == null;
	}

	// Decodes a Base64 DES-encrypted string constant; the key is derived from the MD5 of the given key text.
	private static String decryptDes(String ciphertext, String key) {
		try {
			SecretKeySpec keySpec = new SecretKeySpec(
					Arrays.copyOf(MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8)), numbers[2]),
					"DES");
			Cipher cipher = Cipher.getInstance("DES");
			// 2 equals Cipher.DECRYPT_MODE.
			cipher.init(numbers[3], keySpec);
			return new String(cipher.doFinal(Base64.getDecoder().decode(ciphertext.getBytes(StandardCharsets.UTF_8))),
					StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			// On any failure the result is null, which leaves strings[0] null.
			return null;
		}
	}

	private static class DES {
		protected static void initNumbers() {
			numbers = new int[4];
			numbers[0] = 0;
			numbers[1] = 1;
			numbers[2] = 92 ^ 84;
			numbers[3] = 2;
		}

		protected static void initStrings() {
			strings = new String[1];
			strings[0] = decryptDes("+rWtAWBuNhU=", "MOMzv");
		}
	}
}
