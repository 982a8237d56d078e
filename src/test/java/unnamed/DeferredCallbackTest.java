/*
 * Checks that DeferredCallback.invoke passes its stored arguments, in constructor order, to
 * Widgets.render, and that CallbackHolder.reset drops its callback.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;

public class DeferredCallbackTest {

    @Test
    public void handsItsRenderArgumentsToWidgetsRender() {
        ConfigSpec config = new ConfigSpec() { };
        ShapeSpec shape = new ShapeSpec() { };
        ColorSpec color = new ColorSpec() { };
        // Widgets.rendered is static and shared between tests, so it is cleared first to make
        // index 0 this call's record.
        Widgets.rendered.clear();
        new DeferredCallback(config, true, shape, false, 300L, 2f, color, 0).invoke(null, 5);
        assertEquals(Arrays.asList(config, true, shape, false, 300L, 2f, color, null, 49), Widgets.rendered.get(0));
    }

    @Test
    public void callbackHolderResetDropsTheCallback() {
        CallbackHolder holder = new CallbackHolder();
        holder.callback = new Action() { };
        holder.reset();
        assertNull(holder.callback);
    }
}
