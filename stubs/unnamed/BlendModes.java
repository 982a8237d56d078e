package unnamed;

import android.graphics.BlendMode;

/**
 * Stand-in for Compose UI's BlendMode.toAndroidBlendMode(): Compose ids 0 to 28 follow the order
 * of android.graphics.BlendMode; any other id gives SRC_OVER.
 */
public final class BlendModes {
    public static BlendMode toBlendMode(int mode) {
        BlendMode[] modes = BlendMode.values();
        return (mode >= 0 && mode < modes.length) ? modes[mode] : BlendMode.SRC_OVER;
    }
}
