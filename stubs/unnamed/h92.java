package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/**
 * Stand-in for foundation's WindowInsetsHolder (not served): one per View in v, with the system
 * bars (g) and display cutout (b) insets, zero here, and a count of the composables reading it.
 */
public final class h92 {
    public static final WeakHashMap<View, h92> v = new WeakHashMap<>();
    public final x72 g = new x32(null, null);
    public final x72 b = new x32(null, null);
    public final View view;
    public int accessors;

    public h92(View view) {
        this.view = view;
    }

    public final void incrementAccessors(View view) {
        accessors++;
    }

    public final void decrementAccessors(View view) {
        accessors--;
    }
}
