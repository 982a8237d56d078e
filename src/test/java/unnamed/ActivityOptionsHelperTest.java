/*
 * Checks under Robolectric that allowBackgroundStart changes a basic ActivityOptions so its
 * pending-intent background activity start mode reads 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.ActivityOptions;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityOptionsHelperTest {
    @Test
    public void allowsBackgroundStart() {
        ActivityOptions options = ActivityOptions.makeBasic();
        ActivityOptionsHelper.allowBackgroundStart(options);
        assertEquals(1, options.getPendingIntentBackgroundActivityStartMode());
    }
}
