package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchGroup;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

/**
 * Lambdas of the SearchQuery constructor: 17 takes a match's quoted phrase (group 1) or else its
 * word (group 2), 22 keeps only terms that are not blank.
 */
public final class TermLambda implements Function1 {
    public final byte variant;

    public TermLambda(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 17:
                MatchResult match = (MatchResult) obj;
                MatchGroup phrase = match.getGroups().get(1);
                return phrase != null ? phrase.getValue() : match.getGroupValues().get(2);
            default:
                return Boolean.valueOf(!StringsKt.isBlank((String) obj));
        }
    }
}
