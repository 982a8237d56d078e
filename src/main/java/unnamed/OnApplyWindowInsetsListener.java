/*
 * Callback given a view and its window insets, returning the resulting insets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public interface OnApplyWindowInsetsListener {
    WindowInsets onApplyWindowInsets(View view, WindowInsets insets);
}
