/*
 * Decodes VersionInfo records through MenuJson.printer, checking that keys may come in any order
 * and that a record lacking required keys fails by naming them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import kotlinx.serialization.MissingFieldException;
import org.junit.Test;

public class AppReleaseSerializerTest {
    @Test
    public void readsReleaseRecord() {
        VersionInfo info = MenuJson.printer.decodeFromString(VersionInfo.serializer(),
                "{\"url\":\"http://localhost/app.apk\",\"code\":42,\"name\":\"1.4\"}");
        assertEquals(42L, info.code);
        assertEquals("1.4", info.name);
        assertEquals("http://localhost/app.apk", info.url);
    }

    @Test
    public void missingFieldsAreNamed() {
        try {
            // Only name is present, so mask bit 1 alone is set and code and url are reported, in
            // that order.
            MenuJson.printer.decodeFromString(VersionInfo.serializer(), "{\"name\":\"1.4\"}");
            fail();
        } catch (MissingFieldException e) {
            assertEquals(Arrays.asList("code", "url"), e.getMissingFields());
        }
    }
}
