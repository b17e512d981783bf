package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.welmefen.easymap.R;
import com.welmefen.easymap.models.BannerGroupItem;
import com.welmefen.easymap.ui.HomeActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import app.database.DatabaseHolder;
import app.home.HomeAdapter;

/**
 * The app as its users start it, as a test rule: the API stand-in serving the sample data, the
 * host's start-up part, then HomeActivity, waited on until the home feed has loaded.
 */
public final class Home extends ExternalResource {
    public Served api;
    public ActivityController<HomeActivity> controller;
    public HomeActivity activity;

    @Override
    protected void before() throws Exception {
        api = new Served();
        // As at process start, the providers run before any activity, so Firebase is set up when
        // HomeActivity starts.
        Sync.startProviders();
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
        // Sync.until gives up after about 5 s without failing, so a feed that never loads shows up
        // later as failed casts or index errors.
        Sync.until(() -> activity.viewModel.mapGroups.getValue() != null
                && feed().items.get(0) instanceof BannerGroupItem);
        settle();
    }

    public HomeAdapter feed() {
        return (HomeAdapter) ((RecyclerView) activity.findViewById(R.id.main_recyclerview)).getAdapter();
    }

    /** The fragment the nav host shows now. */
    public Fragment screen() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment_content_home);
        // Null until navigation has set a primary fragment.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Runs what is due on the main thread, a few frames on. */
    public static void settle() {
        for (int i = 0; i < 5; i++) {
            // Five steps of 20 ms move the main looper's clock 100 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    @Override
    protected void after() {
        // The activity goes first, so no load is still writing when the database closes.
        controller.pause().stop().destroy();
        try {
            // If the executor is still running after 10 s, this returns false and teardown goes on
            // anyway.
            activity.viewModel.executor.awaitTermination(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // The interrupt flag is set again so the runner still sees the interrupt.
            Thread.currentThread().interrupt();
        }
        api.stop();
        DatabaseHolder.instance.close();
        // Cleared so the next test does not reach this closed database.
        DatabaseHolder.instance = null;
    }
}
