package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * Lambdas of CommonUtils: 8 gives one interval of a holiday's hours as text, 9 puts a "$" in
 * front of a price amount matched by formatPrice's regex (group 1 is the text before it).
 */
public final class FormatLambdas implements Function1<Object, CharSequence> {
    public final byte variant;

    public FormatLambdas(byte variant) {
        this.variant = variant;
    }

    @Override
    public final CharSequence invoke(Object obj) {
        switch (this.variant) {
            case 8:
                return ScheduleFormatter.formatTimeRange((List) obj);
            default:
                List<String> groups = ((MatchResult) obj).getGroupValues();
                return groups.get(1) + "$" + groups.get(2);
        }
    }
}
