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
        SystemBarsHelper.setLightStatusBars(c, 8);
        SystemBarsHelper.setLightNavigationBars(c, 16);
        assertEquals(24, c.getSystemBarsAppearance() & 24);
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
        new ViewSoundClick(view).onClick();
        WindowInsets[] passed = new WindowInsets[1];
        OnApplyWindowInsetsListener listener = (v, insets) -> passed[0] = insets;
        view.setOnApplyWindowInsetsListener(listener::onApplyWindowInsets);
        WindowInsets insets = new WindowInsets.Builder().build();
        view.dispatchApplyWindowInsets(insets);
        assertEquals(insets, passed[0]);
    }

    @Test
    public void contentDataTypeKeepsOnlyTheLowByte() {
        AndroidContentDataType type = new AndroidContentDataType(257);
        assertEquals(new AndroidContentDataType(1), type);
        assertEquals("AndroidContentDataType(androidAutofillType=1)", type.toString());
    }
}
