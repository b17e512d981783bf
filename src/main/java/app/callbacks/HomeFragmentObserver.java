/*
 * Reacts to home screen data and pull-to-refresh by handing work to the view model's executor.
 * Mode 0 updates the count badge from a list. Mode 2 passes its list to a WorkerTask. Every other
 * mode, including 1, ignores the value and starts a HomeLoadTask with argument 1. On refresh, it
 * clears the view model's queued URLs and starts a HomeLoadTask with argument 2.
 */
package app.callbacks;

import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.data.HomeLoadTask;
import app.util.UserPreferences;
import app.fragment.WorkerTask;

import com.welmefen.easymap.ui.HomeFragment;

import java.util.List;

public final class HomeFragmentObserver
        implements Observer, SwipeRefreshLayout.OnRefreshListener {
    public final int mode;
    public final HomeFragment fragment;

    @Override
    public void onChanged(Object t) {
        switch (mode) {
            case 0 -> {
                List list = (List) t;
                if (list != null) {
                    // The count badge is shown only for a non-empty list and a stored user.
                    if (list.size() > 0 && UserPreferences.getUserId(fragment.requireActivity()) != "") {
                        fragment.binding.badgeText.setVisibility(View.VISIBLE);
                        fragment.binding.badgeText.setText(String.valueOf(list.size()));
                    } else {
                        // A null list skips both branches, so the badge keeps its last state.
                        fragment.binding.badgeText.setVisibility(View.GONE);
                    }
                }
                return;
            }
            case 2 -> {
                List list = (List) t;
                // The list is handed over as is, null included, to run off the observer's thread.
                fragment.viewModel.executor.execute(new WorkerTask(fragment.viewModel, list));
                return;
            }
            default -> fragment.viewModel.executor.execute(new HomeLoadTask(fragment.viewModel, 1));
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped after a fixed 2000 ms, whether or not the load has finished. The
        // Handler posts to the looper of the thread calling onRefresh.
        new Handler().postDelayed(() -> fragment.binding.swipeRefresh.setRefreshing(false), 2000L);
        // Queued URLs are dropped before the reload is submitted, so the new task starts from an
        // empty queue.
        fragment.viewModel.queuedUrls.clear();
        fragment.viewModel.executor.execute(new HomeLoadTask(fragment.viewModel, 2));

    }


    public HomeFragmentObserver(HomeFragment fragment, int mode) {
        super();
        this.mode = mode;
        this.fragment = fragment;
    }
}
