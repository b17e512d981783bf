package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;

import com.welmefen.easymap.models.MapGroupItem;
import com.welmefen.easymap.ui.HomeFragment;
import com.welmefen.easymap.ui.MapListFragment;
import com.welmefen.easymap.ui.WebPagesDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

import testing.Home;

/**
 * Starts EasyMap as its users do, against the API stand-in serving stubs/data, opens each screen in
 * turn and writes a screenshot of each to target/screens/. Not part of the normal test run:
 * mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    private static final File SCREENS = new File("target/screens");

    // Robolectric sets its graphics natives up on first use: two map views doing the first file
    // decode at once can crash or hang the JVM. One decode on the main thread first sets them up.
    private final Bitmap warmUp = BitmapFactory.decodeFile("stubs/data/files/map1_white.png");

    /** The stand-in on api_base_url's port, the manifest's providers, HomeActivity, synced feed. */
    @Rule
    public final Home home = new Home();

    @Test
    public void start() throws Exception {
        SCREENS.mkdirs();
        Activity activity = home.activity;
        HomeFragment feed = (HomeFragment) home.screen();
        // The whole feed, top to bottom, as a long screenshot.
        shoot(activity, "home", 3000, feed.binding.mainScrollView);

        // The toolbar's menu button, as a user taps it (HomeFragmentClickListener mode 0).
        ArrayList<View> menu = new ArrayList<>();
        // The toolbar's navigation button is found through its content description. menu.get(0)
        // throws if no view carries that text.
        feed.binding.toolbar.findViewsWithText(menu, feed.binding.toolbar.getNavigationContentDescription(),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        menu.get(0).performClick();
        shoot(activity, "drawer", 1000, null);
        // The pause lets the drawer finish sliding shut before the next screen opens.
        home.activity.getDrawerLayout().closeDrawer(GravityCompat.START);
        pause(activity, 1000);

        // Item 0 is the banner group that Home waits for. The sample data must put a map group at
        // index 1, or this cast fails.
        MapGroupItem group = (MapGroupItem) home.feed().items.get(1);
        feed.seeAllClick(group);
        shoot(activity, "map_list", 2000, null);
        ((MapListFragment) home.screen()).mapBlockItemClick(group.getMapItemList().get(0));
        shoot(activity, "map_details", 4000, null);
        // Two back presses: details to list, then list to the home feed.
        activity.onBackPressed();
        activity.onBackPressed();
        pause(activity, 500);

        ((HomeFragment) home.screen()).binding.footer.propWorthTool.performClick();
        shoot(activity, "calculator", 1000, null);
        activity.onBackPressed();
        pause(activity, 500);

        ((HomeFragment) home.screen()).binding.bestDealsAction.performClick();
        shoot(activity, "property_list", 3000, null);
        activity.onBackPressed();
        pause(activity, 500);

        ((HomeFragment) home.screen()).binding.footer.calculatorTool.performClick();
        // Robolectric only records the started intent, so the web page activity is built here from
        // that intent. getNextStartedActivity gives null if the tap started nothing.
        Activity web = Robolectric.buildActivity(WebPagesDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        shoot(web, "web_page", 1000, null);
    }

    /** Runs the app for about ms, drawing a frame every 50 ms as a display would (the drawer's
     *  slide and the map views' image loading advance only when drawn). */
    private static void pause(Activity activity, int ms) throws InterruptedException {
        for (int t = 0; t < ms; t += 50) {
            // The real sleep lets background loads run. idleFor moves the main looper's clock by
            // the same 50 ms.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            frame(activity, 0);
        }
    }

    /** Draws the window, made taller by extra pixels for a long screenshot. */
    private static Bitmap frame(Activity activity, int extra) {
        View decor = activity.getWindow().getDecorView();
        int width = decor.getWidth(), height = decor.getHeight();
        if (extra > 0) {
            // The decor is laid out taller for the long shot, then put back so later frames use
            // the window's own size.
            layout(decor, width, height + extra);
        }
        // ARGB_8888 takes 4 bytes a pixel. At 360×640 dp xhdpi that is 720×1280×4 = 3,686,400
        // bytes before any extra height.
        Bitmap bitmap = Bitmap.createBitmap(width, height + extra, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        if (extra > 0) {
            layout(decor, width, height);
        }
        return bitmap;
    }

    private static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    private static void shoot(Activity activity, String name, int ms, ViewGroup scroll) throws Exception {
        pause(activity, ms);
        // Extra height is the scroll content's height minus the visible height, never below 0. For
        // example, content of 2600 px in a 1100 px view gives 1500.
        int extra = scroll == null ? 0 : Math.max(0, scroll.getChildAt(0).getHeight() - scroll.getHeight());
        File file = new File(SCREENS, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            frame(activity, extra).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file);
    }
}
