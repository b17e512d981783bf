package app.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Created in the home activity's scope; it holds no state of its own.
 */
public class HomeViewModel extends ViewModel {
}
