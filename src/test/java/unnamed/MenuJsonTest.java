/*
 * Parses a menu index and a menu file with MenuJson, each into a Pair of a build string and a map
 * keyed by menu id. Malformed entries inside a list or map are skipped. A malformed top level or a
 * missing build string makes the whole result null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import org.junit.Test;

public class MenuJsonTest {
    @Test
    public void readsMenuIndex() {
        Pair<String, Map<String, NameList>> index = MenuJson.parseMenuIndex(
                "{\"built\":\"b1\",\"menus\":{\"rosa\":[\"Paella\",null,{\"x\":1},\"Flan\"],\"cafe\":[]}}");
        assertEquals("b1", index.getFirst());
        // Keys keep the order they have in the JSON: rosa, then cafe.
        assertEquals(Arrays.asList("rosa", "cafe"), Arrays.asList(index.getSecond().keySet().toArray()));
        // The null entry and the object entry are dropped. text joins the remaining words with
        // single spaces.
        assertEquals(Arrays.asList("Paella", "Flan"), index.getSecond().get("rosa").words);
        assertEquals("Paella Flan", index.getSecond().get("rosa").text);
    }

    @Test
    public void rejectsBadIndex() {
        // A string where an array is expected, a missing "built" field, or an array at the top
        // level each yields null rather than a partial result.
        assertNull(MenuJson.parseMenuIndex("{\"built\":\"b1\",\"menus\":{\"rosa\":\"Paella\"}}"));
        assertNull(MenuJson.parseMenuIndex("{\"menus\":{}}"));
        assertNull(MenuJson.parseMenus("[1]"));
    }

    @Test
    public void readsMenus() {
        // The fixture has a bad element at every level: menu "bad" is a number, section "x" is a
        // string, an item is the number 5, and the last section's items is 7.
        Pair<String, Map<String, Menu>> menus = MenuJson.parseMenus("{\"built\":\"b2\",\"menus\":{\"bad\":3,\"rosa\":{\"source\":\"site\","
                + "\"sections\":[\"x\",{\"name\":\"Mains\",\"note\":null,\"footer\":\"null\",\"items\":[5,"
                + "{\"name\":\"Paella\",\"price\":12.0},{\"name\":\"Soup\",\"price\":\"12.00\",\"raw\":false},"
                + "{\"name\":\"Tea\",\"price\":2.5,\"raw\":true},{\"price\":\"MP\",\"raw\":\"yes\"}]},{\"items\":7}]}}}");
        assertEquals("b2", menus.getFirst());
        // Only rosa survives, since "bad" is not an object.
        assertEquals(1, menus.getSecond().size());
        Menu menu = menus.getSecond().get("rosa");
        assertEquals("site", menu.source);
        assertEquals(2, menu.sections.size());
        MenuSection mains = menu.sections.get(0);
        // A JSON null note becomes null, but the string "null" in footer is kept as text.
        assertNull(mains.note);
        assertEquals("null", mains.footer);
        // The section with a non-list items field is kept, with an empty name and no items.
        assertEquals("", menu.sections.get(1).name);
        assertTrue(menu.sections.get(1).items.isEmpty());
        List<MenuItem> items = mains.items;
        assertEquals(4, items.size());
        // The numeric 12.0 prints as "12" and 2.5 as "2.5", while the string "12.00" is kept as
        // written.
        assertEquals("12", items.get(0).price);
        assertEquals("12.00", items.get(1).price);
        assertEquals("2.5", items.get(2).price);
        // raw is true only for the boolean true; false, the string "yes", or a missing field all
        // give false.
        assertTrue(items.get(2).raw);
        assertFalse(items.get(0).raw);
        assertFalse(items.get(3).raw);
        // A missing name becomes the empty string, so the nameless item is kept.
        assertEquals("", items.get(3).name);
        assertEquals("MP", items.get(3).price);
    }
}
