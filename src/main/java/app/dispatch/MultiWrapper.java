/*
 * Combines many small roles in one object. The int kind decides which role an instance plays, and
 * three untyped slots (primary, secondary, tertiary) hold that role's inputs. Kind 0 formats a
 * deep-link request, kind 2 snapshots route entries, kind 3 returns a fixed value from
 * fillRequest, kind 4 exposes a drawer as a binding root, kind 6 transcodes drawables to bytes,
 * kind 7 finishes a pending task, kind 8 holds clonable nav data, and kind 10 builds a service
 * holder. onComplete, transcode and create cast the slots without checking kind, so a call that
 * doesn't match the kind fails with ClassCastException.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.MenuLayoutBinding;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

import frames.FillableRequest;
import kotlin.jvm.internal.Intrinsics;
import meta.RouteMeta;
import navdata.NavRequestData;
import providers.Provider;
import routes.RouteEntry;
import services.ContextHolder;
import services.ContextProvider;
import services.ServiceConfig;
import services.ServiceHolder;
import tasks.TaskRegistry;

/**
 * Shared holder whose behaviour depends on {@code kind}; each constructor sets the kind
 * and fills the three slots with the values that kind needs.
 */
public class MultiWrapper implements ViewBinding, ResourceTranscoder<Drawable, byte[]>, OnCompleteListener, Provider {
    public int kind;
    public Object primary;
    public Object tertiary;
    public Object secondary;

    public MultiWrapper(int kind) {
        this.kind = kind;
        // Any kind other than 8 gets a reusable FillableRequest and no result. Kind 8 gets two
        // empty nav records and an empty list for extra entries.
        if (kind != 8) {
            primary = new FillableRequest<>();
            tertiary = null;
            return;
        }
        primary = new NavRequestData("", 0L, null);
        secondary = new NavRequestData("", 0L, null);
        tertiary = new ArrayList<>();
    }

    @Override
    public View getRoot() {
        // Any kind other than 4 casts primary to MaterialCardView, so it only works when primary
        // holds a card view.
        switch (kind) {
            case 4:
                return (DrawerLayout) primary;
            default:
                return (MaterialCardView) primary;
        }
    }

    /**
     * Overwrites the fields of the one FillableRequest held in primary on every call instead of
     * allocating a new one. The filled request is then passed to resolveResult, which ignores it
     * and returns tertiary. A kind-3 wrapper built around a value v therefore yields v for any
     * frames and progress values.
     */
    public Object fillRequest(float startFrame, float endFrame, Object startValue, Object endValue, float linearProgress, float interpolatedProgress, float overallProgress) {
        FillableRequest fillableRequest = (FillableRequest) primary;
        fillableRequest.startFrame = startFrame;
        fillableRequest.endFrame = endFrame;
        fillableRequest.startValue = startValue;
        fillableRequest.endValue = endValue;
        fillableRequest.linearProgress = linearProgress;
        fillableRequest.interpolatedProgress = interpolatedProgress;
        fillableRequest.overallProgress = overallProgress;
        return resolveResult(fillableRequest);
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        switch (kind) {
            case 8:
                // The copy starts from a clone of primary, so the copy's secondary comes from that
                // clone rather than from this instance's secondary. Each element of tertiary is
                // then cloned into the copy's list, so the two lists share no entries.
                MultiWrapper copy = new MultiWrapper(((NavRequestData) primary).clone());
                for (NavRequestData navRequestData : (List<NavRequestData>) tertiary) {
                    ((List) copy.tertiary).add(navRequestData.clone());
                }
                return copy;
            default:
                return super.clone();
        }
    }

    @Override
    public void onComplete(Task task) {
        TaskRegistry taskRegistry = (TaskRegistry) primary;
        String key = (String) secondary;
        ScheduledFuture scheduledFuture = (ScheduledFuture) tertiary;
        // Removal is synchronized on the pending collection itself, so it can't interleave with
        // other code that locks the same collection.
        synchronized (taskRegistry.pending) {
            taskRegistry.pending.remove(key);
        }
        // Passing false cancels the scheduled future without interrupting it if it is already
        // running.
        scheduledFuture.cancel(false);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                StringBuilder sb = new StringBuilder();
                sb.append("NavDeepLinkRequest");
                sb.append("{");
                // Each part is appended only when it is non-null. With only an action "VIEW" set,
                // the output is "NavDeepLinkRequest{ action=VIEW }".
                if (((Uri) primary) != null) {
                    sb.append(" uri=");
                    sb.append(String.valueOf((Uri) primary));
                }
                if (((String) secondary) != null) {
                    sb.append(" action=");
                    sb.append((String) secondary);
                }
                if (((String) tertiary) != null) {
                    sb.append(" mimetype=");
                    sb.append((String) tertiary);
                }
                sb.append(" }");
                String result = sb.toString();
                Intrinsics.checkNotNullExpressionValue(result, "sb.toString()");
                return result;
            default:
                return super.toString();
        }
    }

    /**
     * Takes the intent's data URI, action and MIME type as the kind-0 deep-link fields.
     */
    public MultiWrapper(Intent intent) {
        this(intent.getData(), intent.getAction(), intent.getType());
    }

    public MultiWrapper(Uri uri, String action, String mimeType) {
        kind = 0;
        primary = uri;
        secondary = action;
        tertiary = mimeType;
    }

    public MultiWrapper(DrawerLayout root, DrawerLayout drawer, MenuLayoutBinding menuLayout) {
        kind = 4;
        primary = root;
        secondary = drawer;
        tertiary = menuLayout;
    }

    public MultiWrapper(ViewPager2 viewPager, RecyclerView.OnScrollListener pagerComponent, RecyclerView recyclerView) {
        kind = 1;
        primary = viewPager;
        secondary = pagerComponent;
        tertiary = recyclerView;
    }

    public MultiWrapper(NavRequestData request) {
        kind = 8;
        primary = request;
        secondary = request.clone();
        tertiary = new ArrayList();
    }

    public MultiWrapper(Object value) {
        kind = 3;
        primary = new FillableRequest();
        tertiary = null;
        tertiary = value;
    }

    /**
     * Builds two lists the same length as the input. Index i of primary holds entry i's node
     * snapshot and index i of secondary holds its meta snapshot, so the two stay aligned. An empty
     * input gives two empty lists.
     */
    public MultiWrapper(List list) {
        kind = 2;
        tertiary = list;
        primary = new ArrayList(list.size());
        secondary = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            ((List) primary).add(((RouteEntry) list.get(i)).node.snapshot());
            RouteMeta routeMeta = ((RouteEntry) list.get(i)).meta;
            ((List) secondary).add(routeMeta.snapshot());
        }
    }

    public MultiWrapper(TaskRegistry taskRegistry, String key, ScheduledFuture future) {
        kind = 7;
        primary = taskRegistry;
        secondary = key;
        tertiary = future;
    }

    public MultiWrapper(Provider configProvider, Provider holderProvider, Provider contextProvider) {
        kind = 10;
        primary = configProvider;
        secondary = holderProvider;
        tertiary = contextProvider;
    }

    public MultiWrapper(BitmapPool bitmapPool, ResourceTranscoder bitmapTranscoder, ResourceTranscoder drawableTranscoder) {
        kind = 6;
        primary = bitmapPool;
        secondary = bitmapTranscoder;
        tertiary = drawableTranscoder;
    }

    public MultiWrapper(byte[] bytes, String name, String type) {
        kind = 9;
        primary = bytes;
        secondary = name;
        tertiary = type;
    }

    /**
     * Returns tertiary whatever the request holds.
     */
    public Object resolveResult(FillableRequest fillableRequest) {
        return tertiary;
    }

    @Override
    public Resource<byte[]> transcode(Resource<Drawable> resource, Options options) {
        Drawable drawable = resource.get();
        // A BitmapDrawable's bitmap is wrapped in a resource backed by the pool and sent to the
        // bitmap transcoder. A GifDrawable goes unchanged to the drawable transcoder. Any other
        // drawable type yields null.
        if (drawable instanceof BitmapDrawable) {
            return ((ResourceTranscoder) secondary).transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) primary), options);
        }
        if (drawable instanceof GifDrawable) {
            return ((ResourceTranscoder) tertiary).transcode(resource, options);
        }
        return null;
    }

    @Override
    public Object create() {
        // Calls each provider's create again on every call, so each ServiceHolder gets whatever
        // those providers return at that moment. The third provider must also be a
        // ContextProvider, because only its context is used.
        Object config = ((Provider) primary).create();
        ContextHolder contextHolder = (ContextHolder) ((Provider) secondary).create();
        Context context = ((ContextProvider) ((Provider) tertiary)).getContext();
        return new ServiceHolder((ServiceConfig) config, contextHolder, context);
    }
}
