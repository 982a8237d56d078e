package unnamed;

import androidx.compose.runtime.Composer;

/** Stand-in for material3's TopAppBarDefaults.topAppBarColors (not served). */
public final class TopAppBarDefaults {

    public static TopAppBarColors topAppBarColors(long containerColor, Composer composer) {
        return new TopAppBarColors(containerColor);
    }
}
