package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The day selector's pick (variant 13): stores the picked day in state. */
public final class BorderModifier implements Function1 {
    public final MutableState state;
    public final byte kind;

    public BorderModifier(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object day) {
        state.setValue(day);
        return Unit.INSTANCE;
    }
}
