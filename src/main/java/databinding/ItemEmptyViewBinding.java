package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * An empty row of the home list (empty_view).
 */
public final class ItemEmptyViewBinding implements ViewBinding {
    public final LinearLayout root;

    /**
     * The row has no child views to bind, so only the root is kept.
     */
    public ItemEmptyViewBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
