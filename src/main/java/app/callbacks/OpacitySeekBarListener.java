package app.callbacks;

import android.widget.SeekBar;

import com.welmefen.easymap.ui.MapDetailsFragment;

public class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MapDetailsFragment fragment;

    public OpacitySeekBarListener(MapDetailsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each progress step is a tenth of full opacity. Progress 0 hides blockGoogleImageView, 5 gives
     * alpha 0.5 and 10 gives 1.0.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        fragment.binding.blockGoogleImageView.setAlpha(progress * 0.1f);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
