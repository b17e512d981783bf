package app.callbacks;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;

import androidx.appcompat.widget.c1_2;

import com.welmefen.easymap.ui.MapDetailsFragment;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;

import app.imageload.LoadTarget;
import app.transition.LoadTransition;

/**
 * Receives the downloaded map file and shows it in the zoomable map view. Load failures and load
 * starts are ignored.
 */
public class MapImageTarget extends LoadTarget {
    public final MapDetailsFragment fragment;

    @Override
    public void onLoadFailed(Drawable errorDrawable) {

    }


    @Override
    public void onResourceReady(Object resource, LoadTransition transition) {
        // The resource is expected to be a File, so loading it as any other type fails this cast.
        File f = (File) resource;
        ((SubsamplingScaleImageView) fragment.binding.mapImageView).setImage(ImageSource.uri(Uri.fromFile(f)));
        // A follow-up task on the fragment runs one second after the image is set, giving the view
        // time to take the new source.
        new Handler().postDelayed(new c1_2(fragment), 1000L);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {

    }

    public MapImageTarget(MapDetailsFragment fragment, SubsamplingScaleImageView image) {
        super(image);
        this.fragment = fragment;
    }
}
