/*
 * Enables pull-to-refresh on the web page screen only while the WebView is at its top. The check
 * runs again on every scroll change in the view tree the listener is registered with.
 */
package app.callbacks;

import android.view.ViewTreeObserver;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.WebPagesDetailBinding;

import com.welmefen.easymap.ui.WebPagesDetailActivity;

public final class WebPageScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final WebPagesDetailActivity activity;

    @Override
    public final void onScrollChanged() {

        // Pull-to-refresh is only allowed while the page is scrolled to the top.
        WebPagesDetailBinding binding = activity.binding;
        ((SwipeRefreshLayout)binding.swipeRefreshLayout).setEnabled(((WebView)binding.webView).getScrollY() == 0);

    }

    /**
     * The activity is kept to reach its binding on each scroll event.
     */
    public WebPageScrollListener(WebPagesDetailActivity activity) {
        this.activity = activity;
    }
}
