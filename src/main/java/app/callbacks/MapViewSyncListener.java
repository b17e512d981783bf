package app.callbacks;

import android.graphics.PointF;

import com.welmefen.easymap.ui.MapDetailsFragment;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

/**
 * Copies every pan and zoom of blockGoogleImageView onto blockWhiteImageView. Origin is ignored,
 * so gesture and programmatic changes are both copied.
 */
public class MapViewSyncListener implements SubsamplingScaleImageView.OnStateChangedListener {
    public final MapDetailsFragment fragment;

    public MapViewSyncListener(MapDetailsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Scale and center are always set together, so the synced view never takes one without the
     * other.
     */
    @Override
    public void onCenterChanged(PointF newCenter, int origin) {
        fragment.binding.blockWhiteImageView.setScaleAndCenter(
                fragment.binding.blockGoogleImageView.getScale(), newCenter);
    }

    @Override
    public void onScaleChanged(float newScale, int origin) {
        fragment.binding.blockWhiteImageView.setScaleAndCenter(newScale,
                fragment.binding.blockGoogleImageView.getCenter());
    }
}
