package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

public class MenuItemSearchTest {
    private static Object matches(String... terms) {
        return new OpListFunction(new ArrayList(Arrays.asList(terms)), (byte) 2)
                .apply(new MenuItem("Spicy Tuna-Roll", null, "Sesame", "9", false));
    }

    @Test
    public void everyTermMatchesTheItemsNameParts() {
        assertEquals(true, matches("tuna roll", "sesame"));
        assertEquals(false, matches("tuna", "salmon"));
        assertEquals(true, matches());
    }
}
