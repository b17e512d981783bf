/*
 * Declares six Retrofit GET endpoints, one per kind of home data. Each returns a Call whose JSON
 * body Gson turns into an ApiResponse wrapping a list of one model type. HomeLoadTask builds this
 * service and executes every call synchronously on its worker thread.
 */
package api;

import com.welmefen.easymap.models.BannerItem;
import com.welmefen.easymap.models.CalculatorCollectionApi;
import com.welmefen.easymap.models.MapCollectionsApi;
import com.welmefen.easymap.models.MenuItem;
import com.welmefen.easymap.models.Property;
import com.welmefen.easymap.models.SliderItem;

import retrofit2.Call;
import retrofit2.http.GET;

/**
 * The API server's endpoints, relative to the base URL in the string resource api_base_url.
 */
public interface ApiService {
    /**
     * The paths have no leading slash, so Retrofit resolves them under the base URL's own path,
     * and that base URL has to end in a slash.
     */
    @GET("banners")
    Call<ApiResponse<BannerItem>> getBanners();

    @GET("slides")
    Call<ApiResponse<SliderItem>> getSlides();

    @GET("maps")
    Call<ApiResponse<MapCollectionsApi>> getMaps();

    @GET("calculators")
    Call<ApiResponse<CalculatorCollectionApi>> getCalculators();

    @GET("menus")
    Call<ApiResponse<MenuItem>> getMenus();

    @GET("properties")
    Call<ApiResponse<Property>> getProperties();
}
