/*
 * Checks the web-page activity under Robolectric. Each test builds an Intent with a title extra
 * and one fixed link, starts the activity through its full lifecycle with setup(), then reads the
 * bound views. The scroll helper moves the WebView and then fires the view tree's scroll-changed
 * dispatch itself, so listeners on the tree see the new offset without a real frame being drawn.
 */
package com.welmefen.easymap.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    @Test
    public void theLinkIsShownUnderItsTitleAndBackFinishes() {
        WebPagesDetailActivity page = show(page("About Us"));
        // The WebView shadow records the last URL passed to loadUrl, so this shows the link extra
        // reached the WebView unchanged.
        assertEquals("https://example.com/about", shadowOf(page.binding.webView).getLastLoadedUrl());
        assertEquals("About Us", page.binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, page.binding.titleText.getVisibility());
        page.binding.backButton.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void theTitleNoneShowsNoTitle() {
        WebPagesDetailActivity page = show(page("none"));
        // The title "none" hides the title view entirely (GONE, taking no space) instead of
        // showing the word.
        assertEquals(View.GONE, page.binding.titleText.getVisibility());
    }

    @Test
    public void pullToRefreshIsEnabledOnlyAtTheTop() {
        WebPagesDetailActivity page = show(page("Offers"));
        assertTrue(page.binding.swipeRefreshLayout.isEnabled());
        // The refresh gesture is on at offset 0, off at 300 px down, and on again after scrolling
        // back, so its state follows the offset rather than being set once.
        scroll(page.binding.webView, 300);
        assertFalse(page.binding.swipeRefreshLayout.isEnabled());
        scroll(page.binding.webView, 0);
        assertTrue(page.binding.swipeRefreshLayout.isEnabled());
    }

    private static Intent page(String title) {
        // Every page gets the same link; only the title differs between tests.
        return new Intent(RuntimeEnvironment.getApplication(), WebPagesDetailActivity.class)
                .putExtra("title", title).putExtra("link", "https://example.com/about");
    }

    private static WebPagesDetailActivity show(Intent intent) {
        // setup() runs create, start, post-create, resume and visible, so the binding's views
        // exist before the test reads them.
        return Robolectric.buildActivity(WebPagesDetailActivity.class, intent).setup().get();
    }

    /** Scrolls the page and then tells the tree's scroll listeners, as the next drawn frame does. */
    private static void scroll(WebView view, int y) {
        view.scrollTo(0, y);
        // The dispatch method is hidden from the public SDK, so it is called by reflection;
        // without this call the scroll change would not reach the tree's listeners here.
        ReflectionHelpers.callInstanceMethod(view.getViewTreeObserver(), "dispatchOnScrollChanged");
    }
}
