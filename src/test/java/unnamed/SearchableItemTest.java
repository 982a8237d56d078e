/*
 * Decodes feed pages with MenuJson.printer to check how SearchableItem and FeedPage read JSON. The
 * cases are a full place with every optional block plus an unknown key, a minimal place whose
 * optional fields take defaults, and the errors raised when required fields are missing. Places
 * are wrapped in one shared page envelope by parse.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;
import kotlinx.serialization.MissingFieldException;
import org.junit.Test;

public class SearchableItemTest {
    /**
     * FULL also carries an unknown key, unknown:1. Decoding must still succeed, so the printer is
     * expected to ignore keys it does not know.
     */
    private static final String FULL = "{\"id\":\"p1\",\"key\":\"rosa\",\"name\":\"Rosa\",\"category\":\"Bar\",\"lat\":41.5,\"lon\":-73.2,"
            + "\"area\":\"Center\",\"city\":\"Fairfield\",\"cuisines\":[\"Tapas\"],\"week\":[[[960,1441]],[],[],[],[],[],[]],"
            + "\"notes\":[{\"text\":\"Shut\",\"holiday\":\"thanks\"}],"
            + "\"events\":[{\"title\":\"Quiz\",\"weekdays\":[1],\"endDate\":\"2030-01-01\"}],"
            + "\"special\":[{\"date\":\"2030-11-28\",\"hours\":[]}],\"happyHour\":{\"hoursByDay\":[[[960,1080]],[],[],[],[],[],[]],"
            + "\"note\":\"$5\"},\"lunch\":{\"matched\":true},\"photo\":{\"url\":\"a.jpg\"},\"shutUntil\":\"2030-06-01\",\"unknown\":1}";
    /**
     * MINIMAL has only ids, name, category, coordinates, area and city, so every other field falls
     * back to its default.
     */
    private static final String MINIMAL = "{\"id\":\"p2\",\"key\":\"cafe\",\"name\":\"Cafe\",\"category\":\"Cafe\",\"lat\":1,\"lon\":2,"
            + "\"area\":\"North\",\"city\":\"Fairfield\"}";

    /**
     * FULL is always the first item and the given place the second.
     */
    private static FeedPage parse(String place) {
        return MenuJson.printer.decodeFromString(FeedPage.serializer(),
                "{\"schemaVersion\":1,\"version\":\"v1\",\"baseUrl\":\"http://localhost/\",\"items\":[" + FULL + "," + place + "]}");
    }

    @Test
    public void readsFeedPage() {
        FeedPage page = parse(MINIMAL);
        assertEquals(2, page.items.size());
        SearchableItem full = page.items.get(0);
        assertEquals(Arrays.asList("Tapas"), full.cuisines);
        // A week is a list of days, each a list of [open, close] minute pairs. The close time 1441
        // lies past midnight and is kept as given.
        assertEquals(1441, (int) full.week.get(0).get(0).get(1));
        assertEquals("thanks", full.notes.get(0).holiday);
        assertEquals("Quiz", full.events.get(0).title);
        assertEquals(Arrays.asList(1), full.events.get(0).weekdays);
        // The special day has no note in the JSON, so it decodes as an empty string.
        assertEquals("", full.special.get(0).note);
        assertEquals("$5", full.happyHour.note);
        assertEquals(Boolean.TRUE, full.lunch.matched);
        assertEquals("a.jpg", full.photo.url);
        assertEquals("2030-06-01", full.shutUntil);
        // shutFrom is absent and decodes as null, while shutUntil keeps its value.
        assertNull(full.shutFrom);
        SearchableItem minimal = page.items.get(1);
        // An absent notes list defaults to an empty list, whereas an absent week and happyHour
        // stay null.
        assertEquals(Collections.emptyList(), minimal.notes);
        assertNull(minimal.week);
        assertNull(minimal.happyHour);
        // The JSON integer 2 reads into a double field as 2.0.
        assertEquals(2.0, minimal.lon, 0);
    }

    @Test
    public void missingRequiredFieldsAreAllNamed() {
        try {
            // Three required fields are removed at once. The exception names all three in the
            // order key, lat, city, not just the first one met.
            parse(MINIMAL.replace("\"key\":\"cafe\",", "").replace(",\"city\":\"Fairfield\"", "").replace("\"lat\":1,", ""));
            fail();
        } catch (MissingFieldException e) {
            assertEquals(Arrays.asList("key", "lat", "city"), e.getMissingFields());
        }
    }

    @Test
    public void feedPageWithoutBaseUrlFails() {
        try {
            // The envelope lacks baseUrl, and the exception names only that field.
            MenuJson.printer.decodeFromString(FeedPage.serializer(), "{\"schemaVersion\":1,\"items\":[]}");
            fail();
        } catch (MissingFieldException e) {
            assertEquals(Arrays.asList("baseUrl"), e.getMissingFields());
        }
    }

    @Test(expected = MissingFieldException.class)
    public void noteWithoutTextFails() {
        // Inserts a notes entry before the place's only closing brace. The note has an until date
        // but lacks its required text.
        parse(MINIMAL.replace("}", ",\"notes\":[{\"until\":\"2030-01-01\"}]}"));
    }
}
