/*
 * Static helpers shared by the tests. They start the app's Firebase provider, build the Room
 * database, run blocking DAO work on one background worker, and wait for a LiveData value or a
 * condition by idling the main looper. Each wait polls up to 500 times at 10 ms, about 5 seconds,
 * then gives up without failing, so callers must assert on what they get back.
 */
package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.room.Room;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.google.firebase.provider.FirebaseInitProvider;
import com.welmefen.easymap.database.DatabaseManager;
import com.welmefen.easymap.models.Property;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Test plumbing: the database as HomeActivity builds it, DAO calls off the main thread, and the
 * first value of a LiveData.
 */
public final class Sync {
    /**
     * A single thread runs DAO jobs one at a time in submit order, and keeps them off the main
     * thread, where Room by default refuses queries.
     */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    public interface Job {
        void run() throws Exception;
    }

    /** The host's part at process start: the manifest's content providers, which start Firebase. */
    public static void startProviders() {
        // Creates FirebaseInitProvider under the app's authority, as the system does before any
        // activity starts.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.welmefen.easymap.firebaseinitprovider");
    }

    public static DatabaseManager database() {
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), DatabaseManager.class, "maps-database")
                .fallbackToDestructiveMigration().build();
    }

    public static <T> T off(Callable<T> call) throws Exception {
        try {
            // get() blocks the caller until the job has finished on the worker.
            return WORKER.submit(call).get();
        } catch (java.util.concurrent.ExecutionException e) {
            // Unwraps the worker's failure so the test sees the DAO's own exception rather than
            // the executor's wrapper.
            throw (Exception) e.getCause();
        }
    }

    public static void off(Job job) throws Exception {
        // Adapts a void job to the Callable overload; the null result is discarded.
        off(() -> {
            job.run();
            return null;
        });
    }

    /** Idles the main looper until the LiveData holds a value, and returns it. */
    public static <T> T await(LiveData<T> live) throws InterruptedException {
        AtomicReference<T> value = new AtomicReference<>();
        Observer<T> observer = value::set;
        live.observeForever(observer);
        // Stops at the first non-null value. A LiveData that holds null counts as having no value,
        // so callers reset it to null first when they want a fresh result.
        for (int i = 0; i < 500 && value.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Detaches the observer so it holds no reference to the LiveData after this call returns.
        live.removeObserver(observer);
        return value.get();
    }

    /** Idles the main looper until the condition holds. */
    public static void until(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    public static Property property(String type, String size, String unit, String createdAt) {
        Property property = new Property("");
        property.setType(type);
        property.setSize(size);
        property.setMetricUnit(unit);
        property.setCreatedAt(createdAt);
        return property;
    }

    public static List<String> types(List<Property> properties) {
        List<String> out = new ArrayList<>();
        for (Property property : properties) {
            out.add(property.getType());
        }
        return out;
    }
}
