/*
 * Checks small platform wrappers under Robolectric. SystemBarsHelper sets and clears light-bar
 * appearance bits on a real activity's WindowInsetsController. ViewSoundClick and the
 * insets-listener adapter are each exercised on a View. UiUtils reads a rounded corner from a
 * Display built from hand-set DisplayInfo. AndroidContentDataType keeps only the low byte of its
 * value.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SystemBarsHelperTest {
    @Test
    public void setsAndClearsOnlyTheirBarBits() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WindowInsetsController c = activity.getWindow().getInsetsController();
        // 8 and 16 are WindowInsetsController's light status bar and light navigation bar flags.
        // Masking with 24 looks at just those two bits.
        SystemBarsHelper.setLightStatusBars(c, 8);
        SystemBarsHelper.setLightNavigationBars(c, 16);
        assertEquals(24, c.getSystemBarsAppearance() & 24);
        // Passing 0 clears only the status bit, leaving 24 - 8 = 16.
        SystemBarsHelper.setLightStatusBars(c, 0);
        assertEquals(16, c.getSystemBarsAppearance() & 24);
        SystemBarsHelper.clearSystemBarsAppearance(c, 16);
        assertEquals(0, c.getSystemBarsAppearance() & 24);
    }

    @Test
    public void platformCallbacks() {
        Context context = RuntimeEnvironment.getApplication();
        View view = new View(context);
        view.setSoundEffectsEnabled(true);
        // Sound effects are enabled so the click goes through the sound path; the only check is
        // that it completes.
        new ViewSoundClick(view).onClick();
        WindowInsets[] passed = new WindowInsets[1];
        OnApplyWindowInsetsListener listener = (v, insets) -> passed[0] = insets;
        // The method reference adapts the listener to the platform interface.
        view.setOnApplyWindowInsetsListener(listener::onApplyWindowInsets);
        WindowInsets insets = new WindowInsets.Builder().build();
        view.dispatchApplyWindowInsets(insets);
        assertEquals(insets, passed[0]);
    }

    @Test
    public void readsDisplayRoundedCorner() {
        android.view.DisplayInfo info = new android.view.DisplayInfo();
        info.logicalWidth = 100;
        info.logicalHeight = 200;
        android.view.RoundedCorner[] corners = new android.view.RoundedCorner[4];
        // Corners 0 to 2 get only a position, with no radius or centre.
        for (int i = 0; i < 3; i++) {
            corners[i] = new android.view.RoundedCorner(i);
        }
        // Only corner 3 gets a radius of 8 and a centre at (8, 192) on the 100 by 200 display.
        corners[3] = new android.view.RoundedCorner(3, 8, 8, 192);
        info.roundedCorners = new android.view.RoundedCorners(corners);
        // Building the Display straight from DisplayInfo, with id 99, lets the test set the
        // corners without a real screen.
        android.view.Display display = new android.view.Display(android.hardware.display.DisplayManagerGlobal.getInstance(),
                99, info, android.view.DisplayAdjustments.DEFAULT_DISPLAY_ADJUSTMENTS);
        RoundedCornerCompat corner = UiUtils.roundedCornerOf(display, 3);
        assertEquals(3, corner.position);
        assertEquals(8, corner.radius);
        assertEquals(new android.graphics.Point(8, 192), corner.center);
        // Corner 0 has no radius, so the lookup is expected to return null.
        assertEquals(null, UiUtils.roundedCornerOf(display, 0));
    }

    @Test
    public void contentDataTypeKeepsOnlyTheLowByte() {
        // 257 is 0x101, and keeping the low byte leaves 1. The two values are therefore equal and
        // print the same.
        AndroidContentDataType type = new AndroidContentDataType(257);
        assertEquals(new AndroidContentDataType(1), type);
        assertEquals("AndroidContentDataType(androidAutofillType=1)", type.toString());
    }
}
