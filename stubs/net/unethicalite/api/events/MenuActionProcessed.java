// Stands in for the client library's MenuActionProcessed: a menu option clicked on something.
package net.unethicalite.api.events;

public class MenuActionProcessed {
    private final String option;
    private final Object target;

    public MenuActionProcessed(String option, Object target) {
        this.option = option;
        this.target = target;
    }

    // names what was clicked and leaves the option out
    @Override
    public String toString() {
        return "clicked " + target;
    }
}
