/*
 * Builds a Retrofit client for the configured base URL, then fetches banners, slides, maps,
 * calculators, menus and properties one after another, blocking. Each successful body goes to a
 * WorkerTask paired with the matching repository, and all six repositories share one DataStore
 * over the view model's database, application and queued URL set. Once the fetches are done, it
 * computes a cutoff one week before now and posts the properties created after it to
 * recentProperties.
 */
package app.data;

import android.util.Log;

import com.welmefen.easymap.R;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import api.ApiResponse;
import api.ApiService;
import app.fragment.WorkerTask;
import app.viewmodel.MapGroupRepository;
import repository.BannerRepository;
import repository.BannerStore;
import repository.CalculatorRepository;
import repository.DataStore;
import repository.MapRepository;
import repository.PropertyRepository;
import repository.ReplacementStore;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Loads everything the home screen shows from the API server into the database, then posts the
 * properties added in the last seven days. Runs on the view model's executor; reason is 1 for the
 * first load and 2 for a user refresh.
 */
public final class HomeLoadTask implements Runnable {
    public final MapGroupRepository viewModel;
    public final int reason;

    public HomeLoadTask(MapGroupRepository viewModel, int reason) {
        this.viewModel = viewModel;
        this.reason = reason;
    }

    @Override
    public void run() {
        // A new client is built on every run; Gson turns each JSON body into an ApiResponse.
        ApiService api = new Retrofit.Builder()
                .baseUrl(viewModel.getApplication().getString(R.string.api_base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService.class);
        DataStore store = new DataStore(viewModel.database, viewModel.getApplication(), viewModel.queuedUrls);

        // A call that fails leaves its table as it was; the others still run.
        ApiResponse body;
        if ((body = fetch(api.getBanners())) != null) new WorkerTask(new BannerRepository(store), body).run();
        if ((body = fetch(api.getSlides())) != null) new WorkerTask(new BannerStore(store), body).run();
        if ((body = fetch(api.getMaps())) != null) new WorkerTask(new MapRepository(store), body).run();
        if ((body = fetch(api.getCalculators())) != null) new WorkerTask(new CalculatorRepository(store), body).run();
        if ((body = fetch(api.getMenus())) != null) new WorkerTask(new ReplacementStore(store), body).run();
        if ((body = fetch(api.getProperties())) != null) new WorkerTask(new PropertyRepository(store), body).run();

        // Locale.ROOT keeps digits and separators independent of the device locale; seven days is
        // 604,800,000 ms taken off the current time.
        String weekAgo = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
                .format(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7)));
        // postValue is used because this runs off the main thread; it runs even when every fetch
        // failed, so the list then reflects whatever the database already held.
        viewModel.recentProperties.postValue(viewModel.database.propertyDao().getPropertiesCreatedAfter(weekAgo));
    }

    /**
     * Executes the call on the calling thread and returns null on a non-2xx status, an IOException
     * or a RuntimeException; only the exceptions are logged with the request URL.
     */
    private static ApiResponse fetch(Call<? extends ApiResponse> call) {
        try {
            Response<? extends ApiResponse> response = call.execute();
            // A successful response can still have a null body, which the caller skips just like a
            // failure.
            return response.isSuccessful() ? response.body() : null;
        } catch (IOException | RuntimeException e) {
            Log.w("HomeLoadTask", "Load failed: " + call.request().url(), e);
            return null;
        }
    }
}
