/*
 * Packages one deferred action as a Runnable. Each constructor records a task kind, a target and a
 * payload, and run() casts both back to do that kind's work. The kinds are: handling a fragment
 * strict-mode violation (notify a listener, or log and rethrow); replacing stored banners, maps,
 * calculators, slides, menu items or properties with an API response's data, queuing image
 * downloads where needed; building map groups from stored maps; and finishing a scheduled job.
 * Tasks share no state beyond their own fields, and whoever runs them chooses the thread.
 */
package app.fragment;

import android.app.job.JobParameters;
import android.util.Log;

import com.welmefen.easymap.models.BannerItem;
import com.welmefen.easymap.models.CalculatorCollection;
import com.welmefen.easymap.models.CalculatorCollectionApi;
import com.welmefen.easymap.models.CalculatorItem;
import com.welmefen.easymap.models.DownloadFile;
import com.welmefen.easymap.models.MapCollection;
import com.welmefen.easymap.models.MapCollectionsApi;
import com.welmefen.easymap.models.MapGroupItem;
import com.welmefen.easymap.models.MapItem;
import com.welmefen.easymap.models.Property;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;

import repository.BannerRepository;
import repository.BannerStore;
import repository.CalculatorRepository;
import repository.MapRepository;
import repository.PropertyRepository;
import repository.ReplacementStore;
import app.viewmodel.MapGroupRepository;

public final class WorkerTask implements Runnable {
    // Selects which task body run() executes; set by the constructor used.
    public final int taskType;

    /**
     * Receiver of the work, typed Object so one class can serve every kind; run() casts it back to
     * the type its constructor accepted.
     */
    public final Object target;
    /**
     * Input for the work, stored untyped like target and cast back in run() according to taskType.
     */
    public final Object payload;

    /**
     * Kind 0: run() passes the violation to the policy's listener.
     */
    public WorkerTask(FragmentStrictMode.Policy target, FragmentViolation payload) {
        this.taskType = 0;

        this.target = target;
        this.payload = payload;
    }

    /**
     * Kind 1: target is only a name for the log message; run() logs the violation and then throws
     * it, so it propagates out of run().
     */
    public WorkerTask(String target, FragmentViolation payload) {
        this.taskType = 1;

        this.target = target;
        this.payload = payload;
    }

    /**
     * Kinds 2 to 7 each take an ApiResponse. Its data field is cast in run() to that kind's list
     * type. The cast is unchecked, so a wrong element type fails only when an element is read.
     */
    public WorkerTask(BannerRepository target, ApiResponse payload) {
        this.taskType = 2;

        this.target = target;
        this.payload = payload;
    }

    public WorkerTask(MapRepository target, ApiResponse payload) {
        this.taskType = 3;

        this.target = target;
        this.payload = payload;
    }

    public WorkerTask(CalculatorRepository target, ApiResponse payload) {
        this.taskType = 4;

        this.target = target;
        this.payload = payload;
    }

    public WorkerTask(BannerStore target, ApiResponse payload) {
        this.taskType = 5;

        this.target = target;
        this.payload = payload;
    }

    public WorkerTask(ReplacementStore target, ApiResponse payload) {
        this.taskType = 6;

        this.target = target;
        this.payload = payload;
    }

    public WorkerTask(PropertyRepository target, ApiResponse payload) {
        this.taskType = 7;

        this.target = target;
        this.payload = payload;
    }

    /**
     * Kind 8: payload is the list of collections to turn into groups, and may be null.
     */
    public WorkerTask(MapGroupRepository target, List payload) {
        this.taskType = 8;

        this.target = target;
        this.payload = payload;
    }

    /**
     * Kind 9: run() marks the given job as finished.
     */
    public WorkerTask(JobInfoSchedulerService target, JobParameters payload) {
        this.taskType = 9;

        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // The constructors fix each target and payload pairing, so every case's casts match the
        // types stored for its kind.
        switch (this.taskType) {
            case 0 -> {
                final var target = (FragmentStrictMode.Policy) this.target;
                final var payload = (FragmentViolation) this.payload;

                // Kotlin intrinsics throw here for a null policy or violation before the listener
                // is reached.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(target, "$policy");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payload, "$violation");
                target.listener.onViolation(payload);
            }
            case 1 -> {
                final var target = (String) this.target;
                final var payload = (FragmentViolation) this.payload;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(payload, "$violation");
                // The violation is logged as the attached throwable and then rethrown as the same
                // instance, so the caller of run() receives the violation itself.
                Log.e("FragmentStrictMode", kotlin.jvm.internal.Intrinsics.stringPlus("Policy violation with PENALTY_DEATH in ", target), payload);
                throw payload;
            }
            case 2 -> {
                final var target = (BannerRepository) this.target;
                final var payload = (ApiResponse) this.payload;

                final var items = (List<BannerItem>) payload.data;

                // Clearing before inserting keeps old banners from remaining beside the new ones.
                // data must be a non-null list, because the loop below iterates it.
                target.store.bannerSlideDao.clearBanners();
                target.store.bannerSlideDao.insertBanners(items);

                final var list = new ArrayList<DownloadFile>();
                // Only non-null, non-empty banner paths are queued. For example, three items with
                // paths "a", "" and null yield one download.
                for (final var output : items)
                    if (output.getBanner() != null && !output.getBanner().equals(""))
                        list.add(new DownloadFile(output.getBanner()));

                target.store.enqueueDownloads(list);
            }
            case 3 -> {
                final var target = (MapRepository) this.target;
                final var payload = (ApiResponse) this.payload;

                final var input = (List<MapCollectionsApi>) payload.data;
                final var collections = new ArrayList<MapCollection>();
                final var maps = new ArrayList<MapItem>();

                // A null response list skips both clears and leaves earlier maps and collections
                // in place. A non-null empty list clears both tables and inserts nothing.
                if (input != null) {
                    target.store.collections.clearCollections();
                    target.store.maps.clearMaps();

                    for (final var collection : input) {
                        collections.add(new MapCollection(collection.getTitle(), collection.getId()));
                        // A collection with no maps still adds its title and id to collections.
                        if (!collection.getMapItemList().isEmpty())
                            maps.addAll(collection.getMapItemList());
                    }
                }

                if (!maps.isEmpty()) {
                    // Maps are stored before their downloads are queued. Collections are inserted
                    // last, after this block.
                    target.store.maps.insertMaps(maps);

                    // Each map can add up to two downloads. For example, one map with both images
                    // plus one with only a white-block image gives three files.
                    final var list = new ArrayList<DownloadFile>();
                    for (var map : maps) {
                        if (map.getGoogleMapImage() != null && !map.getGoogleMapImage().equals(""))
                            list.add(new DownloadFile(map.getGoogleMapImage()));
                        if (map.getWhiteBlockMapImage() != null && !map.getWhiteBlockMapImage().equals(""))
                            list.add(new DownloadFile(map.getWhiteBlockMapImage()));
                    }
                    target.store.enqueueDownloads(list);
                }

                if (!collections.isEmpty())
                    target.store.collections.insertCollections(collections);
            }
            case 4 -> {
                final var target = (CalculatorRepository) this.target;
                final var payload = (ApiResponse) this.payload;

                final var input = (List<CalculatorCollectionApi>) payload.data;
                final var collections = new ArrayList<CalculatorCollection>();
                final var calculators = new ArrayList<CalculatorItem>();

                // As with maps, a null list keeps the stored calculator data, while an empty one
                // clears it.
                if (input != null) {
                    target.store.calculatorCollections.clearCollections();
                    target.store.calculators.clearItems();

                    for (final var calculator : input) {
                        // CalculatorCollection receives id, title and category, in that order.
                        collections.add(new CalculatorCollection(calculator.getCalculatorId(), calculator.getTitle(), calculator.getCategory()));

                        if (!calculator.getCalculatorItems().isEmpty())
                            calculators.addAll(calculator.getCalculatorItems());
                    }
                }

                // Items are inserted before collections. Either insert is skipped when its list is
                // empty.
                if (!calculators.isEmpty())
                    target.store.calculators.insertItems(calculators);
                if (!collections.isEmpty())
                    target.store.calculatorCollections.insertCollections(collections);
            }
            case 5 -> {
                final var target = (BannerStore) this.target;
                final var payload = (ApiResponse) this.payload;

                // All slides are replaced by the response data. No downloads are queued for
                // slides.
                target.store.bannerSlideDao.clearSlides();
                target.store.bannerSlideDao.insertSlides((List) payload.data);
            }
            case 6 -> {
                final var target = (ReplacementStore) this.target;
                final var payload = (ApiResponse) this.payload;

                // Every stored menu item is deleted, and the response list is inserted in its
                // place.
                target.store.menuItemDao.deleteAll();
                target.store.menuItemDao.insertAll((List) payload.data);
            }
            case 7 -> {
                final var target = (PropertyRepository) this.target;
                final var payload = (ApiResponse) this.payload;

                final var input = (List<Property>) payload.data;
                // input must be non-null, since the download loop below iterates it after the
                // insert.
                target.store.propertyDao.deleteAll();
                target.store.propertyDao.insertAll(input);

                final var list = new ArrayList<DownloadFile>();
                // One download is queued per property whose image is non-null and non-empty.
                for (final var output : input)
                    if (output.getImage() != null && !output.getImage().equals(""))
                        list.add(new DownloadFile(output.getImage()));

                target.store.enqueueDownloads(list);
            }
            case 8 -> {
                final var target = (MapGroupRepository) this.target;
                final var payload = (List<MapCollection>) this.payload;

                // A null list shows nothing; an empty list still posts no groups.
                if (payload != null) {
                    final var list = new ArrayList<MapGroupItem>();
                    // Each collection runs its own query for maps with its collection id, so n
                    // collections make n queries. Groups keep the order of the given collections.
                    for (final var collection : payload) {
                        var group = new MapGroupItem();
                        group.setTitle(collection.getTitle());
                        group.setMapItemList(target.database.mapItemDao().getMapsByCollection(collection.getCollectionId()));

                        list.add(group);
                    }
                    // The finished list is published through postValue only after every group has
                    // been filled.
                    target.mapGroups.postValue(list);
                }
            }
            case 9 -> {
                final var target = (JobInfoSchedulerService) this.target;
                final var payload = (JobParameters) this.payload;

                // false tells the scheduler the job does not need to be rescheduled.
                target.jobFinished(payload, false);
            }
        }
    }
}
