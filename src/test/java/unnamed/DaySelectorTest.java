/*
 * Renders the DaySelector composable in a ComposeHost and checks the printed tree in three states:
 * closed, opened, and after a day is picked. Two places carry only happy-hour slots. The selected
 * day lives in a MutableState that the callback writes, and that write is what makes the host
 * redraw with the new label.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;

public class DaySelectorTest {

    /**
     * Builds a SearchableItem whose only schedule is a RuleResult holding happyHour as its first
     * argument. The name goes into three positional string fields, the coordinates are 0.0, and
     * every other optional field is null.
     */
    private static SearchableItem place(String name, List<List<List<Integer>>> happyHour) {
        RuleResult rule = new RuleResult(happyHour, null, null, null);
        return new SearchableItem(-1, -1, name, name, name, "bar", null, 0.0, 0.0, "Centre", null, null, "Town", null,
                null, null, null, null, null, null, null, null, rule, null, null, null, null, null, null, null, null,
                null, null, null, null, null);
    }

    /** Seven weekdays, Monday first; the listed days hold one 16:00-18:00 slot. */
    private static List<List<List<Integer>>> hoursOn(Integer... days) {
        List<List<List<Integer>>> week = new ArrayList<>();
        for (int day = 0; day < 7; day++) {
            // Each index listed in days gets a single [960, 1080] slot and every other index gets
            // an empty list. For example, hoursOn(0, 1) gives slots on Monday and Tuesday only.
            week.add(Arrays.asList(days).contains(day)
                    ? Collections.singletonList(Arrays.asList(960, 1080)) : Collections.<List<Integer>>emptyList());
        }
        return week;
    }

    @Test
    public void pickingADayFromTheListHandsItOverAndClosesTheList() {
        ArrayList places = new ArrayList<>(Arrays.asList(place("Alpha", hoursOn(0)), place("Beta", hoursOn(0, 1))));
        // The state starts at 0, which is Monday. Under the structural equality policy, writing an
        // equal value does not trigger a recomposition.
        MutableState selected = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
        List<Object> received = new ArrayList<>();
        // Records every day it receives and stores it in selected; without that write the label
        // would keep showing Monday.
        Function1 onDaySelected = day -> {
            received.add(day);
            selected.setValue(day);
            return Unit.INSTANCE;
        };
        ComposeHost host = new ComposeHost();
        host.setContent((composer, changed) -> {
            UiUtils.DaySelector(ScheduleType.HAPPY_HOUR, places, 0, (Integer) selected.getValue(), onDaySelected,
                    (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        String closed = host.print();
        // Both places have Monday hours, so the closed label counts 2 and no menu entries are
        // printed yet.
        assertTrue(closed, closed.contains("Text Today, Monday (2)"));
        assertTrue(closed, closed.contains("[Choose a day]"));
        assertFalse(closed, closed.contains("All week"));

        host.click("Today, Monday (2)");
        String open = host.print();
        // The menu counts places per choice: both places have some day (2), only Beta has Tuesday
        // (1), and neither has Sunday (0).
        assertTrue(open, open.contains("MenuItem All week (2)"));
        assertTrue(open, open.contains("MenuItem Tomorrow, Tuesday (1)"));
        assertTrue(open, open.contains("MenuItem Sunday (0)"));

        host.click("Tomorrow, Tuesday (1)");
        // Exactly one callback, carrying index 1, shows that a single click reports a single day.
        assertEquals(Collections.singletonList(1), received);
        String picked = host.print();
        // The absence of any MenuItem line shows the menu closed after the pick.
        assertFalse(picked, picked.contains("MenuItem"));
        assertTrue(picked, picked.contains("Text Tomorrow, Tuesday (1)"));
        host.dispose();
    }
}
