/*
 * Runs ScreenSettings under Robolectric against a local FeedServer serving files from stubs/data.
 * The tests cover feed refresh, menu lookup, the refresh throttle, feed page validation, the
 * update offer and persisted preferences. Before each test a server is started on port 0, and its
 * base URL is written into shared preferences before any ScreenSettings is built. The server is
 * stopped afterwards. Suspending methods are driven from Java through runBlocking.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenSettingsTest {
    private FeedServer server;
    private Context context;

    @Before
    public void start() throws Exception {
        server = new FeedServer(0, Path.of("stubs/data"));
        context = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the URL is stored before a test constructs
        // ScreenSettings.
        prefs().edit().putString("baseUrl", server.baseUrl()).commit();
    }

    @After
    public void stop() {
        server.stop();
    }

    private SharedPreferences prefs() {
        // Mode 0 is private mode. The baseUrl and putOff values written here only reach
        // ScreenSettings if it reads this same file name.
        return context.getSharedPreferences("fairfield-flavor", 0);
    }

    /**
     * Takes a suspending call written as a lambda over scope and continuation, blocks the test
     * thread until it finishes, and returns its result.
     */
    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /**
     * Looks up an item by id. Failing with the id as the message shows which place was missing.
     */
    private static SearchableItem place(List<SearchableItem> items, String id) {
        for (SearchableItem item : items) {
            if (item.id.equals(id)) return item;
        }
        throw new AssertionError(id);
    }

    @Test
    public void refreshLoadsFeedIndexAndMenusThenThrottles() throws Exception {
        ScreenSettings settings = new ScreenSettings(context);
        // The first refresh loads the feed even though it is not forced.
        run((scope, c) -> settings.refresh(false, c));
        List<SearchableItem> items = settings.getFeedItems();
        // The stub feed holds three places.
        assertEquals(3, items.size());
        assertEquals("Harvest Day", settings.getMeta().getValue().name);
        // Menu index entries are keyed by menu path, and their text joins the item names with
        // single spaces.
        assertEquals("Fish and Chips Shepherd's Pie Pretzel Bites",
                settings.getMenuIndex().getValue().get("app/menus/copper-kettle.json").text);
        // Kept from menus.json: found without a fetch of its own file, which the server lacks.
        Menu kettle = (Menu) run((scope, c) -> settings.resolveMenu(place(items, "copper-kettle"), c));
        assertEquals("Mains", kettle.sections.get(0).name);
        // Not in menus.json: fetched from the place's menu path.
        Menu maple = (Menu) run((scope, c) -> settings.resolveMenu(place(items, "maple-table"), c));
        assertEquals("Buttermilk Pancakes", maple.sections.get(0).items.get(0).name);
        // The refresh also keeps the feed in feed.json under the app's files directory, which the
        // forced refresh at the end reads back.
        assertTrue(Files.exists(context.getFilesDir().toPath().resolve("feed.json")));

        // Within five minutes an unforced refresh fetches nothing: the server is gone and nothing changes.
        server.stop();
        // Emptying the items shows whether the next refresh loaded anything.
        settings.setFeedItems(List.of());
        run((scope, c) -> settings.refresh(false, c));
        assertTrue(settings.getFeedItems().isEmpty());
        // A forced one goes to the network and, with no server, reads back the kept feed.
        run((scope, c) -> settings.refresh(true, c));
        // The three places come back from the kept feed.json, since no server answers.
        assertEquals(3, settings.getFeedItems().size());
    }

    @Test
    public void rejectsNewerSchemaAndEmptyPages() {
        // Page template; String.format fills in the schema version and the items array.
        String page = "{\"schemaVersion\": %d, \"baseUrl\": \"x\", \"items\": %s}";
        String one = "[{\"id\": \"a\", \"key\": \"a\", \"name\": \"A\", \"category\": \"Bar\", \"lat\": 1, \"lon\": 2, \"area\": \"X\", \"city\": \"Y\"}]";
        assertNotNull(ScreenSettings.Companion.parseFeedPage(String.format(page, 1, one)));
        // Schema version 2 is rejected with null.
        assertNull(ScreenSettings.Companion.parseFeedPage(String.format(page, 2, one)));
        // A page whose items array is empty also gives null.
        assertNull(ScreenSettings.Companion.parseFeedPage(String.format(page, 1, "[]")));
    }

    @Test
    public void offersUpdateUnlessPutOff() throws Exception {
        ScreenSettings settings = new ScreenSettings(context);
        run((scope, c) -> settings.refresh(true, c));
        // The stub reports version code 2 as available.
        assertEquals(2L, settings.getVersionInfo().getValue().code);

        // Putting off code 2 should hide that offer. A fresh ScreenSettings is built so that it
        // reads the stored value.
        prefs().edit().putLong("putOff", 2L).commit();
        ScreenSettings later = new ScreenSettings(context);
        run((scope, c) -> later.refresh(true, c));
        assertNull(later.getVersionInfo().getValue());
    }

    @Test
    public void favouritesAndOrderSurviveRestart() throws Exception {
        ScreenSettings settings = new ScreenSettings(context);
        run((scope, c) -> settings.refresh(true, c));
        SearchableItem kettle = place(settings.getFeedItems(), "copper-kettle");
        settings.toggleFavorite(kettle);
        // A new instance reading the same preferences proves the toggle was persisted, not only
        // held in memory.
        assertTrue(new ScreenSettings(context).isFavorite(kettle));
        settings.toggleFavorite(kettle);
        assertFalse(new ScreenSettings(context).isFavorite(kettle));
        settings.keepWhatsOnOrder(WhatsOnOrder.NEAR);
        assertEquals(WhatsOnOrder.NEAR, new ScreenSettings(context).getWhatsOnOrder().getValue());
    }
}
