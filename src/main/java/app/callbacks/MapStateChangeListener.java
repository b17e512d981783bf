/*
 * Mirrors every zoom and pan onto blockGoogleImageView. On a scale change, it pairs the new scale
 * with blockWhiteImageView's current center. On a center change, it pairs the new center with
 * blockWhiteImageView's current scale. The origin of each change is ignored, so animated and
 * gesture-driven moves are copied the same way.
 */
package app.callbacks;

import android.graphics.PointF;

import com.welmefen.easymap.ui.MapDetailsFragment;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

// Keeps the overlay image at the same scale and center as the map image.
public class MapStateChangeListener implements SubsamplingScaleImageView.OnStateChangedListener {
    public final MapDetailsFragment fragment;

    @Override
    public void onScaleChanged(float newScale, int origin) {
        // Scale and center are set in one call, so the overlay never shows a new scale at an old
        // center.
        fragment.binding.blockGoogleImageView.setScaleAndCenter(newScale,
                fragment.binding.blockWhiteImageView.getCenter());
    }

    @Override
    public void onCenterChanged(PointF newCenter, int origin) {
        fragment.binding.blockGoogleImageView.setScaleAndCenter(fragment.binding.blockWhiteImageView.getScale(), newCenter);
    }

    public MapStateChangeListener(MapDetailsFragment fragment) {
        super();
        this.fragment = fragment;
    }

}
