package unnamed;

import java.text.Normalizer;
import java.util.Locale;
import kotlin.text.Regex;

/**
 * Search text rules: normalize lower-cases and strips accents (NFKD without combining marks),
 * fold drops apostrophes, and isMatch looks for the folded term inside the folded text.
 * NORMALIZER matches each run of characters that are not letters or digits. matches looks for the
 * term, normalized with NORMALIZER's runs as single spaces, inside text already normalized so.
 */
public final class TextUtil {
    public static final Regex NORMALIZER = new Regex("[^\\p{L}\\p{N}]+");
    private static final Regex MARKS = new Regex("\\p{M}+");

    public static String normalize(String text) {
        return MARKS.replace(Normalizer.normalize(text, Normalizer.Form.NFKD), "").toLowerCase(Locale.ROOT);
    }

    public static String fold(String text) {
        return text.replace("'", "").replace("\u2019", "");
    }

    public static boolean isMatch(String text, String term) {
        return fold(normalize(text)).contains(fold(normalize(term)));
    }

    public static boolean matches(String text, String term) {
        return text.contains(NORMALIZER.replace(normalize(term), " ").trim());
    }
}
