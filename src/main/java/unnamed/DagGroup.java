package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Merged one-argument lambdas of the schedule lists (also named a52). 3 formats a time range;
 * 5, 7, 8, 15, 16, 18, 24, 25 are grid spans (every section takes a full line); 6, 9, 10 pick a
 * place's lunch, happy hour or brunch rule; 17 is the hours text of a rule without set times;
 * 11 to 14 and 19 to 23 are the sort keys of cards.
 */
public final class DagGroup implements Function1 {
    public final byte kind;

    public DagGroup(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 3:
                return ScheduleFormatter.formatTimeRange((List) obj);
            case 6:
                return ((SearchableItem) obj).lunch;
            case 9:
                return ((SearchableItem) obj).happyHour;
            case 10:
                return ((SearchableItem) obj).brunch;
            case 11:
            case 14:
                return ((ItemCard) obj).title;
            case 12:
            case 13:
            case 22:
                return ((ItemCard) obj).sortTime;
            case 17:
                return "\u2014";
            case 19:
            case 21:
                // Cards on now come first.
                return !((ItemCard) obj).onNow;
            case 20:
            case 23:
                return ((ItemCard) obj).place.name;
            default:
                // A full-line span: the stand-in grid lays every item out on its own line.
                return Unit.INSTANCE;
        }
    }
}
