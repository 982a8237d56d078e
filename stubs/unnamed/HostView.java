package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for Compose UI's AndroidComposeView (not served): it keeps the last motion event and
 * the time to re-send it at, and keeps the simulated event it re-sends.
 */
public class HostView extends View {
    public MotionEvent lastMotionEvent;
    public long lastPointerPosition;
    public MotionEvent resentEvent;

    public HostView(Context context) {
        super(context);
    }

    public void resendMotionEvent(MotionEvent event, int action, long eventTime, boolean forceHover) {
        this.resentEvent = MotionEvent.obtain(event.getDownTime(), eventTime, action, event.getX(), event.getY(), event.getMetaState());
    }
}
