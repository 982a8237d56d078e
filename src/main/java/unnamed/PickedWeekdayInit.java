/*
 * Supplies the starting state for a picked weekday. invoke takes the weekday index of now from
 * ScheduleFormatter and wraps it in snapshot state. Writes to that state count as changes only
 * when the new value is not equal to the old one.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

import java.time.LocalDateTime;

import kotlin.jvm.functions.Function0;

/** The picked weekday's first value (variant 21): the weekday of now. */
public final class PickedWeekdayInit implements Function0 {
    public final LocalDateTime now;
    public final byte kind;

    public PickedWeekdayInit(LocalDateTime now, byte kind) {
        this.now = now;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return SnapshotStateKt.mutableStateOf(ScheduleFormatter.dayOfWeekIndex(now), SnapshotStateKt.structuralEqualityPolicy());
    }
}
