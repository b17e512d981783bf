// Stand-in for androidx.viewbinding.ViewBinding, which is not served: the interface every view
// binding of the app implements.
package views;

import android.view.View;

public interface ViewSource {
    View getRoot();
}
