package unnamed;

import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function1;

/** Merged lambda group; variant 8 counts a composable reading the View's insets while it stays composed. */
public final class InsetsAccessEffect implements Function1 {
    public final WindowInsetsHolder holder;
    public final View view;
    public final byte kind;

    public InsetsAccessEffect(WindowInsetsHolder holder, View view, int kind) {
        this.holder = holder;
        this.view = view;
        this.kind = (byte) kind;
    }

    @Override
    public final Object invoke(Object scope) {
        holder.incrementAccessors(view);
        return (DisposableEffectResult) () -> holder.decrementAccessors(view);
    }
}
