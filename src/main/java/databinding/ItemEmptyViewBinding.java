package databinding;

import android.view.View;
import android.widget.LinearLayout;

import views.ViewSource;

/**
 * An empty row of the home list (empty_view).
 */
public final class ItemEmptyViewBinding implements ViewSource {
    public final LinearLayout root;

    public ItemEmptyViewBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
