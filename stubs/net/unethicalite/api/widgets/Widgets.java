// Stands in for the client library's Widgets: a shown widget, or null.
package net.unethicalite.api.widgets;

import net.runelite.api.widgets.Widget;
import net.runelite.api.widgets.WidgetInfo;
import net.unethicalite.client.Static;

public class Widgets {
    public static Widget get(WidgetInfo info) {
        return get(info.getGroupId(), info.getChildId());
    }

    public static Widget get(int group, int child) {
        return Static.getClient().getWidget(group, child);
    }
}
