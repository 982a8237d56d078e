/*
 * Decides whether one place's hours of the chosen kind are in force at the fixed moment now,
 * handing the check to one of three CommonUtils methods.
 */
package unnamed;

import java.time.LocalDateTime;

import kotlin.jvm.functions.Function1;

/** Whether a place's menu time is on at now: 0 brunch, 1 lunch specials, 2 happy hour. */
public final class TimeFilter implements Function1 {
    public final LocalDateTime now;
    public final byte kind;

    public TimeFilter(LocalDateTime now, byte kind) {
        this.now = now;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object placeObj) {
        SearchableItem place = (SearchableItem) placeObj;
        switch (kind) {
            case 0:
                return CommonUtils.isOpenUsingAltHours(place, now);
            case 1:
                return CommonUtils.isOpenOnSchedule(place, now);
            // Every kind other than 0 and 1 lands here, not only 2.
            default:
                return CommonUtils.isOpenUsingOverrideHours(place, now);
        }
    }
}
