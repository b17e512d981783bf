/*
 * Receives the downloaded map file from Glide and shows it in the fragment's zoomable map view
 * through a file URI. One second later it calls the fragment's setupMapViews. Failed and cleared
 * loads do nothing, so the view keeps whatever it showed before.
 */
package app.callbacks;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;

import com.welmefen.easymap.ui.MapDetailsFragment;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

public class MapImageTarget extends CustomViewTarget<SubsamplingScaleImageView, File> {
    public final MapDetailsFragment fragment;

    @Override
    public void onLoadFailed(Drawable errorDrawable) {

    }


    @Override
    public void onResourceReady(File resource, Transition<? super File> transition) {
        // The image is decoded from the file in tiles by the view itself rather than loaded as one
        // bitmap.
        fragment.binding.blockWhiteImageView.setImage(ImageSource.uri(Uri.fromFile(resource)));
        // The 1000 ms delay gives the view time before setup runs. The Handler posts to the looper
        // of the thread that delivered the resource.
        new Handler().postDelayed(fragment::setupMapViews, 1000L);
    }

    @Override
    public void onResourceCleared(Drawable placeholder) {

    }

    /**
     * The view passed in becomes Glide's target view, and the fragment is used only to reach its
     * binding and setup method.
     */
    public MapImageTarget(MapDetailsFragment fragment, SubsamplingScaleImageView image) {
        super(image);
        this.fragment = fragment;
    }
}
