// Stand-in for the expansion panel library's ExpansionLayoutCollection: a group of panels of which
// only one is open; opening one collapses the others.
package com.github.florent37.expansionpanel.viewgroup;

import com.github.florent37.expansionpanel.ExpansionLayout;

import java.util.ArrayList;
import java.util.List;

public class ExpansionLayoutCollection {
    private final List<ExpansionLayout> layouts = new ArrayList<>();

    /** Adding a panel that is already in the group changes nothing. */
    public void add(ExpansionLayout layout) {
        if (!layouts.contains(layout)) {
            layouts.add(layout);
            layout.setCollection(this);
        }
    }

    /** Called by a panel of this group when it opens. */
    public void onExpanded(ExpansionLayout opened) {
        for (ExpansionLayout layout : layouts) {
            if (layout != opened && layout.isExpanded()) {
                layout.collapse();
            }
        }
    }
}
