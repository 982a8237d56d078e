/*
 * Writes a NetworkResponse's status, timestamps and headers into an okio Buffer with
 * UiUtils.writeHttpHeaders and reads them back with parseHttpResponse. Also checks bitmap
 * unwrapping and the mapping from int codes to Bitmap.Config.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.graphics.Bitmap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import okio.Buffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiUtilsIoTest {
    @Test
    public void writtenResponseRecordReadsBack() throws Exception {
        // A LinkedHashMap fixes the header order. set-cookie carries two values to show that
        // multi-valued headers survive the round trip.
        Map<String, List<String>> headers = new LinkedHashMap<>();
        headers.put("content-type", List.of("application/json"));
        headers.put("set-cookie", List.of("a=1", "b=2"));
        Buffer buffer = new Buffer();
        UiUtils.writeHttpHeaders(new NetworkResponse(200, 1000L, 2000L, new NetworkHeaders(headers), null, null), buffer);
        NetworkResponse read = UiUtils.parseHttpResponse(buffer);
        // Comparing one list checks all four fields together.
        assertEquals(List.of(200, 1000L, 2000L, headers), List.of(read.code, read.sentRequestAtMillis, read.receivedResponseAtMillis, read.headers.headers));
    }

    @Test
    public void unwrapsBitmapsAndMapsConfigs() {
        Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        assertSame(bitmap, UiUtils.unwrapBitmap(new AndroidImageBitmap(bitmap)));
        // null is not an AndroidImageBitmap, so unwrapping it is expected to throw
        // UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class, () -> UiUtils.unwrapBitmap(null));
        assertEquals(Bitmap.Config.RGB_565, UiUtils.bitmapConfigOf(2));
        assertEquals(Bitmap.Config.ARGB_8888, UiUtils.bitmapConfigOf(9));
    }
}
