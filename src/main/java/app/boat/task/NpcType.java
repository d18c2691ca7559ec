/*
 * Pairs each island NPC's name, as an NPC carries it, with a rank: Portal 0, Spinner 1, and 2
 * shared by the six other kinds, which therefore tie with one another.
 */
package app.boat.task;

// the island's NPCs; the lower priority is attacked first
public enum NpcType {
    PORTAL("Portal", 0),
    SPINNER("Spinner", 1),
    BRAWLER("Brawler", 2),
    DEFILER("Defiler", 2),
    RAVAGER("Ravager", 2),
    SHIFTER("Shifter", 2),
    SPLATTER("Splatter", 2),
    TORCHER("Torcher", 2);

    private final String npcName;
    private final int priority;

    NpcType(String npcName, int priority) {
        this.npcName = npcName;
        this.priority = priority;
    }

    public String getNpcName() {
        return npcName;
    }

    public int getPriority() {
        return priority;
    }
}
