// Stand-in for the expansion panel library's ExpansionLayout: a vertical panel whose first child is
// its header and whose other children are its content. The content starts hidden; a click on the
// header shows or hides it.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.github.florent37.expansionpanel.viewgroup.ExpansionLayoutCollection;

public class ExpansionLayout extends LinearLayout {
    private boolean expanded;
    private ExpansionLayoutCollection collection;

    public ExpansionLayout(Context context) {
        this(context, null);
    }

    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            getChildAt(0).setOnClickListener(header -> toggle());
        }
        showContent();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void toggle() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    public void expand() {
        expanded = true;
        showContent();
        if (collection != null) {
            collection.onExpanded(this);
        }
    }

    public void collapse() {
        expanded = false;
        showContent();
    }

    /** Set by the collection this panel was added to. */
    public void setCollection(ExpansionLayoutCollection collection) {
        this.collection = collection;
    }

    private void showContent() {
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(expanded ? View.VISIBLE : View.GONE);
        }
    }
}
