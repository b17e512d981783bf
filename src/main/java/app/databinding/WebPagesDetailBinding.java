package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welmefen.easymap.R;

/**
 * The in-app web page (activity_web_pages_detail): the back control and title of its top bar, and
 * the web view inside its pull-to-refresh layout.
 */
public final class WebPagesDetailBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView backButton;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView titleText;
    public final WebView webView;

    public WebPagesDetailBinding(LinearLayout root, ImageView backButton, SwipeRefreshLayout swipeRefreshLayout,
                                 TextView titleText, WebView webView) {
        this.root = root;
        this.backButton = backButton;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.titleText = titleText;
        this.webView = webView;
    }

    /**
     * Inflates activity_web_pages_detail with no parent. Each required view is looked up in order,
     * and id holds the one being checked, so a failed lookup names the view that is absent.
     */
    public static WebPagesDetailBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are ignored at inflation. Whoever adds
        // this view must supply its layout params.
        View view = inflater.inflate(R.layout.activity_web_pages_detail, null, false);
        int id = R.id.back_button;
        // Every failed lookup breaks out of this block to the throw below. Only a full set of
        // views reaches the return.
        missing:
        {
            ImageView backButton = ViewBindings.findChildViewById(view, R.id.back_button);
            if (backButton == null) {
                break missing;
            }
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout =
                    ViewBindings.findChildViewById(view, R.id.swipe_refresh_layout);
            if (swipeRefreshLayout == null) {
                break missing;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(view, R.id.title_text);
            if (titleText == null) {
                break missing;
            }
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(view, R.id.web_view);
            if (webView == null) {
                break missing;
            }
            // The cast assumes the layout's top-level view is a LinearLayout. Any other type
            // throws ClassCastException here.
            return new WebPagesDetailBinding((LinearLayout) view, backButton, swipeRefreshLayout, titleText, webView);
        }
        // id is the last view attempted, so the message carries that view's full resource name.
        // For example, it names web_view when only the web view is absent.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
