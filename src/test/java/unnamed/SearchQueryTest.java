/*
 * Checks how SearchQuery splits a query into terms and matches them against one fixed place. The
 * cases cover plain words, quoted phrases, fuzzy matching of the name, and terms found only among
 * a menu's item names.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import kotlinx.serialization.json.Json;
import org.junit.Test;

public class SearchQueryTest {
    /**
     * The place has a cuisine and an event, so matches on those fields can be checked alongside
     * name, category, area and address.
     */
    private static final SearchableItem PLACE = Json.Default.decodeFromString(SearchableItemSerializer.INSTANCE,
            "{\"id\":\"b\",\"key\":\"b\",\"name\":\"Blue Door Pizzeria\",\"category\":\"Pizza\",\"lat\":0,\"lon\":0,"
            + "\"area\":\"Old Town\",\"address\":\"12 Main St\",\"city\":\"Fairfield\",\"cuisines\":[\"Italian\"],"
            + "\"events\":[{\"title\":\"Trivia Night\"}]}");

    /**
     * Pass null as menu to search without any menu names.
     */
    private static boolean found(String query, boolean fuzzy, NameList menu) {
        return new SearchQuery(query, fuzzy).matches(PLACE, menu);
    }

    @Test
    public void wordsAndPhrases() {
        assertTrue(found("Italian", false, null));
        assertTrue(found("trivia", false, null));
        assertFalse(found("sushi", false, null));
        // Quotes keep a phrase as one lowercase term, and an empty pair of quotes yields no term.
        // The accent in Café is dropped, giving cafe.
        assertEquals(Arrays.asList("town 12 main", "cafe"), new SearchQuery("\"Town 12 Main\" \"\" Café", false).terms);
        // A phrase may run across two fields, but its words must stand together.
        assertTrue(found("\"town 12 main\"", false, null));
        assertFalse(found("\"door town\"", false, null));
    }

    @Test
    public void fuzzyNameWithinItsEditDistance() {
        // pizzaria is one substitution away from pizzeria. pozzarua is three away, beyond the
        // allowed distance.
        assertTrue(found("pizzaria", true, null));
        assertFalse(found("pizzaria", false, null));
        assertFalse(found("pozzarua", true, null));
        // Words under five characters must match exactly.
        assertFalse(found("dour", true, null));
    }

    @Test
    public void termsFoundThroughTheMenuIndex() {
        NameList menu = new NameList(Arrays.asList("Margherita", "Spicy Tuna Roll"));
        // pizza matches the category, while tuna appears only in a menu item, so it needs the
        // menu.
        assertTrue(found("pizza tuna", false, menu));
        assertFalse(found("tuna", false, null));
        // Both words are in the same item, though not next to each other.
        assertTrue(found("spicy roll", false, menu));
        // Two leftover terms must both be in one menu item.
        assertFalse(found("margherita tuna", false, menu));
    }
}
