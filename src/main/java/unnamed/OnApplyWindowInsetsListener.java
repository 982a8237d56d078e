package unnamed;

import android.view.View;

/**
 * Receives a view's insets and returns the insets to pass on.
 */
public interface OnApplyWindowInsetsListener {
    WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets);
}
