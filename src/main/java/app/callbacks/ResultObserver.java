/*
 * Passes each emitted list straight to a SliderAdapter. The mode is stored, but every value takes
 * the same branch.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import app.home.SliderAdapter;

import java.util.List;

public final class ResultObserver implements Observer {

    public final int mode;
    public final SliderAdapter presenter;

    @Override
    public final void onChanged(Object t) {
        switch (mode) {

            default: {
                // The value is cast and passed without a null check.
                presenter.setItems((List) t);
            }
        }
    }

    public ResultObserver(SliderAdapter presenter, int mode) {
        super();
        this.mode = mode;
        this.presenter = presenter;
    }

}
