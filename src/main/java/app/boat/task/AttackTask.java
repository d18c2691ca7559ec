package app.boat.task;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.client.plugins.fw.TaskDesc;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Optional;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.unethicalite.api.coords.RegionPoint;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.LocalCollisionMap;
import net.unethicalite.api.movement.pathfinder.Pathfinder;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.client.Static;
import net.unethicalite.client.managers.RegionManager;

@TaskDesc(name = "Attacking")
public class AttackTask extends Task {
    private final PortalNavigator navigator;

    @Inject
    public AttackTask(PortalNavigator navigator)
    {
        this.navigator = navigator;
    }

    @Override
    public boolean run() {
        if (isInCombat())
        {
            return false;
        }

        Optional<NPC> targetOpt = findTarget();
        if (targetOpt.isPresent())
        {
            attackNpc(targetOpt.get());
        }
        else {
            navigator.walkToGate();
        }

        return true;
    }

    private boolean isTarget(NPC npc) {
        return Arrays.stream(NpcType.values())
                .anyMatch(e -> e.getNpcName().equals(npc.getName()))
                && npc.getWorldLocation().distanceTo(Players.getLocal()) <= 15 &&
                npc.hasAction(strings[0]);
    }

    private boolean isInCombat() {
        return !(navigator.isKnightPanelOpen()
                && Players.getLocal().getInteracting() == null
                && Movement.shouldWalk());
    }

    private Optional<NPC> findTarget() {
        return NPCs.getAll().stream().filter(this::isTarget)
                .min(this::compareNpcs);
    }

    private void attackNpc(NPC npc) {
        if (!Reachable.isInteractable(npc)) {
            Movement.walkTo(npc.getWorldLocation());
            return;
        }

        if (!npc.isDead()) {
            npc.interact(strings[1]);
        }
    }

    private int compareNpcs(NPC a, NPC b) {
        NpcType ta = NpcType.valueOf(a.getName().toUpperCase());
        NpcType tb = NpcType.valueOf(b.getName().toUpperCase());
        return Integer.compare(ta.getPriority(), tb.getPriority());
    }

    private int pathLength(int x, int y, int plane) {
        LocalCollisionMap localMap = new LocalCollisionMap(Static.getGlobalCollisionMap(), false);
        // coordinates are relative to region 10536
        Pathfinder pathfinder = new Pathfinder(
                localMap,
                Walker.buildTransportLinks(),
                List.of(Players.getLocal().getWorldLocation()),
                PortalNavigator.toWorldPoint(new RegionPoint(x, y, plane, 10536)),
                RegionManager.avoidWilderness()
        );

        List path = pathfinder.find();
        return path == null ? -1 : path.size();
    }

    private static String[] strings;

    static {
        strings = new String[2];
        strings[0] = desDecode("", "");
        strings[1] = xorDecode("", "");
    }

    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder out = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : encoded.toCharArray()) {
            out.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(out);
    }

    private static String desDecode(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
