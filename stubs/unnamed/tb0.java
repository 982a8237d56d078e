package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in for material3's TopAppBarDefaults.topAppBarColors (H, not served). */
public final class tb0 {

    public static z02 H(long containerColor, Composer composer) {
        return new z02(containerColor);
    }
}
