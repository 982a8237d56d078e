package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Stand-in for foundation's WindowInsetsHolder (not served): one per View in viewMap, with the system
 * bars and display cutout insets, zero here, and a count of the composables reading it.
 */
public final class WindowInsetsHolder {
    public static final WeakHashMap<View, WindowInsetsHolder> viewMap = new WeakHashMap<>();
    public final WindowInsets systemBars = new UnionInsets(null, null);
    public final WindowInsets displayCutout = new UnionInsets(null, null);
    public final View view;
    public int accessors;

    public WindowInsetsHolder(View view) {
        this.view = view;
    }

    public final void incrementAccessors(View view) {
        accessors++;
    }

    public final void decrementAccessors(View view) {
        accessors--;
    }
}
