/*
 * Glide target that receives a downloaded map image as a File and passes its file URI to the
 * fragment's zoomable image view. Load failures and clears are ignored, so the view keeps whatever
 * it showed before.
 */
package app.callbacks;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welmefen.easymap.ui.MapDetailsFragment;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

public class MapImageTarget2 extends CustomViewTarget<SubsamplingScaleImageView, File> {
    public final MapDetailsFragment fragment;

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {

    }

    @Override
    public void onResourceCleared(@Nullable Drawable placeholder) {

    }

    public MapImageTarget2(MapDetailsFragment fragment, SubsamplingScaleImageView imageView) {
        super(imageView);
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
        fragment.binding.blockGoogleImageView.setImage(ImageSource.uri(Uri.fromFile(resource)));

        // Map view setup runs one second later, on a Handler for the current thread's looper,
        // rather than straight after setImage.
        new Handler().postDelayed(fragment::setupMapViews, 1000L);
    }
}
