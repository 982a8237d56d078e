/*
 * Static wrappers over WindowInsetsController.setSystemBarsAppearance, whose first argument is the
 * appearance and second the mask of bits it may change.
 */
package unnamed;

import android.view.WindowInsetsController;

public abstract class SystemBarsHelper {
    /**
     * Zero under mask n clears each bit in n; the other two methods instead pass n as the
     * appearance under a fixed mask.
     */
    public static void clearSystemBarsAppearance(WindowInsetsController windowInsetsController, int n) {
        windowInsetsController.setSystemBarsAppearance(0, n);
    }

    public static void setLightNavigationBars(WindowInsetsController windowInsetsController, int n) {
        windowInsetsController.setSystemBarsAppearance(n, 16);
    }

    public static void setLightStatusBars(WindowInsetsController windowInsetsController, int n) {
        windowInsetsController.setSystemBarsAppearance(n, 8);
    }
}
