/*
 * Uses OpListFunction with mode byte 2 as a predicate on a MenuItem: it returns true only when
 * every search term matches the item's text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

public class MenuItemSearchTest {
    private static Object matches(MenuItem item, String... terms) {
        // The terms are copied into a fresh ArrayList before being passed in.
        return new OpListFunction(new ArrayList(Arrays.asList(terms)), (byte) 2).apply(item);
    }

    @Test
    public void everyTermMatchesTheItemsNameParts() {
        MenuItem roll = new MenuItem("Spicy Tuna-Roll", null, "Sesame", "9", false);
        // "tuna roll" matches "Tuna-Roll" regardless of case and the hyphen, and "sesame" matches
        // the third field. One unmatched term ("salmon") fails the whole search, and an empty term
        // list matches.
        assertEquals(true, matches(roll, "tuna roll", "sesame"));
        assertEquals(false, matches(roll, "tuna", "salmon"));
        assertEquals(true, matches(roll));
        // A term's punctuation is normalized the way the item's text is.
        MenuItem meatballs = new MenuItem("Nonna's Meatballs", "Slow-cooked in sugo", null, "14", false);
        assertEquals(true, matches(meatballs, "nonna's meatballs"));
        // "slow-cooked" matches the description field, while "slow-roasted" matches nothing.
        assertEquals(true, matches(meatballs, "slow-cooked"));
        assertEquals(false, matches(meatballs, "slow-roasted"));
    }
}
