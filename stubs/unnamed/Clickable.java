package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for foundation's clickable modifier element (not served): it keeps the click action. */
public final class Clickable implements Modifier {
    public final Function0 action;

    public Clickable(Function0 action) {
        this.action = action;
    }

    @Override
    public Function0 onClick() {
        return action;
    }
}
