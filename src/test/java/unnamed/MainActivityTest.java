/*
 * Launches MainActivity under Robolectric against a FeedServer that serves files from stubs/data.
 * The app is pointed at the server through a baseUrl shared preference written before each launch.
 * Each test taps a label on the printed root view and then polls the main looper until the
 * expected text appears. Orderings are checked by comparing text positions on the printed screen.
 * Teardown ends the activity's lifecycle and stops the server.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The app from its start (MainActivity) against the stand-in feed server, read and tapped through its screen. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private FeedServer server;
    /**
     * This stays null until launch runs, which is why stop checks it.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity app;

    @Before
    public void start() throws Exception {
        // The app's address is read back through baseUrl() instead of being built from the port
        // argument.
        server = new FeedServer(0, Path.of("stubs/data"));
        // commit writes synchronously, so the URL is stored before any launch reads it.
        prefs().putString("baseUrl", server.baseUrl()).commit();
    }

    @After
    public void stop() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
    }

    private static android.content.SharedPreferences.Editor prefs() {
        // Mode 0 is Context.MODE_PRIVATE. The editor is returned so a caller can chain puts before
        // committing.
        return RuntimeEnvironment.getApplication().getSharedPreferences("fairfield-flavor", 0).edit();
    }

    /** Starts the app and waits for the loaded feed: Harbor Noodle's happy hour is on every day of the sample data. */
    private void launch() {
        // setup drives the activity through create, start and resume, so the first frame is
        // composed before polling begins.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        app = controller.get();
        screenWith("Harbor Noodle");
    }

    /** Runs the main thread (frames, loaded data) until the screen shows text; returns the screen. */
    private String screenWith(String text) {
        // Capped at 500 one-frame rounds, about 10 s of looper clock. Each round checks the screen
        // before settling, so text that is already shown returns at once.
        for (int i = 0; i < 500 && !app.root.print().contains(text); i++) {
            settle(1);
        }
        String screen = app.root.print();
        // On failure the message carries the missing text and the whole screen.
        assertTrue(text + " not on\n" + screen, screen.contains(text));
        return screen;
    }

    private static void settle(int frames) {
        for (int i = 0; i < frames; i++) {
            // Advances the paused main looper's clock by 20 ms and runs whatever has become due.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                // The short real sleep gives work on other threads time to finish and post results
                // back to the main looper.
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private String tap(String label, String expected) {
        app.root.click(label);
        return screenWith(expected);
    }

    /** A weekday (Monday-first index) that is not today and has both sample happy hours. */
    private static String otherWeekday() {
        int today = ScheduleFormatter.dayOfWeekIndex(LocalDateTime.now());
        // If today is index 0, index 1 is used instead; for example, a Wednesday (2) yields index
        // 0. Either way the chosen day is never today.
        return (String) ScheduleFormatter.WEEKDAY_SHORT_NAMES.get(today == 0 ? 1 : 0);
    }

    /** The README's run: prints the screen after tapping each label of -Dtap (comma-separated). */
    @Test
    public void printsTheScreen() {
        launch();
        String screen = app.root.print();
        // With no -Dtap, splitting "" yields one empty label, which is skipped. Labels are
        // trimmed, so spaces after commas are allowed. There is no expected text to wait for, so
        // each tap settles a fixed 20 frames.
        for (String label : System.getProperty("tap", "").split(",")) {
            if (!label.isEmpty()) {
                app.root.click(label.trim());
                settle(20);
                screen = app.root.print();
            }
        }
        System.out.println(screen);
        assertTrue(screen.contains("What's on"));
    }

    @Test
    public void aWeekdayShowsItsEventsAndInAllModeItsMenuTimes() {
        launch();
        // The Tuesday view must show all three sections, but not the workshop that only appears on
        // Saturday.
        String screen = tap("Tue", "Trivia Night");
        assertTrue(screen.contains("Events") && screen.contains("Happy hour") && screen.contains("Lunch specials"));
        assertFalse(screen.contains("Ramen Workshop"));
        assertTrue(tap("Sat", "Ramen Workshop").contains("Ramen Workshop"));
        // Switching to Events keeps the workshop and drops the lunch specials section.
        screen = tap("Events", "Ramen Workshop");
        assertFalse(screen.contains("Lunch specials"));
    }

    @Test
    public void noDayPickedShowsComingUpAndNoSetDay() {
        launch();
        String screen = tap("Upcoming", "Coming up");
        // indexOf gives positions, so each event or menu entry must print below its heading.
        assertTrue(screen.indexOf("Jazz on the Patio") > screen.indexOf("Coming up"));
        assertTrue(screen.indexOf("Chef's Tasting Menu") > screen.indexOf("No set day"));
    }

    @Test
    public void aMenuTimeListHasItsDaySelectorAndSections() {
        launch();
        tap("Lunch", "Choose a day");
        // The first tap shows the day list behind "Choose a day"; picking "All week (1)" then
        // lists every place with a lunch special, and the count of 1 matches the single place in
        // the summary line.
        String screen = tap("Choose a day", "All week");
        screen = tap("All week (1)", "Every lunch special we know of");
        assertTrue(screen.indexOf("Maple Table") > screen.indexOf("Cheaper at lunch"));
        assertTrue(screen.contains("Harbor Noodle") && screen.contains("1 place with lunch special"));
    }

    @Test
    public void anAreaKeepsOnlyItsPlaces() {
        launch();
        tap("Upcoming", "Coming up");
        tap("Area: all", "Westside");
        String screen = tap("Westside", "Westside \u2715");
        assertTrue(screen.contains("Chef's Tasting Menu"));
        assertFalse(screen.contains("Jazz on the Patio"));
        // Tapping the chip clears the filter: the other event returns and the chip disappears.
        assertFalse(tap("Westside \u2715", "Jazz on the Patio").contains("Westside \u2715"));
    }

    @Test
    public void nearestOrderPutsTheClosestPlaceFirst() {
        String day = otherWeekday();
        launch();
        // Today's screen already shows Harbor Noodle, and on a weekday both places, in another order when one is open now.
        app.root.click(day);
        // Harbor Noodle is already on today's screen, so screenWith alone could return before the
        // day switch; a fixed 20 frames run first.
        settle(20);
        String soonest = screenWith("Harbor Noodle");
        // Only the text after the last "Happy hour" heading is compared, so earlier mentions of
        // either place are ignored.
        soonest = soonest.substring(soonest.lastIndexOf("Happy hour"));
        assertTrue(soonest.indexOf("Harbor Noodle") < soonest.indexOf("Copper Kettle"));
        Application context = RuntimeEnvironment.getApplication();
        // Permissions and a last known GPS location are set before tapping the sort label, so the
        // nearest order has a position to measure from.
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(41.1413);
        here.setLongitude(-73.2638);
        here.setTime(1L);
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        String nearest = tap("Soonest", "Nearest");
        nearest = nearest.substring(nearest.lastIndexOf("Happy hour"));
        assertTrue(nearest, nearest.indexOf("Copper Kettle") < nearest.indexOf("Harbor Noodle"));
    }

    @Test
    public void tappingACardOpensItsPlace() {
        launch();
        tap("Tue", "Trivia Night");
        app.root.click("Trivia Night");
        // app.opened records opened places; the first one must be the place hosting Trivia Night.
        assertEquals("copper-kettle", app.opened.get(0).id);
    }
}
