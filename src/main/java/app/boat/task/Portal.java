/*
 * Gangplank object ids with the lowest combat level each admits; the tests expect level 75 to get
 * 25631 and level 30 none.
 */
package app.boat.task;

// the boats' gangplanks and the combat level each needs
public enum Portal {
    NOVICE(14315, 40),
    INTERMEDIATE(25631, 70),
    VETERAN(25632, 100);

    private final int id;
    private final int requiredLevel;

    Portal(int id, int requiredLevel) {
        this.id = id;
        this.requiredLevel = requiredLevel;
    }

    public int getId() {
        return id;
    }

    public int getRequiredLevel() {
        return requiredLevel;
    }
}
