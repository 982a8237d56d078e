/*
 * Runs under Robolectric and maps a factory byte plus an input to the kind field of the fetcher
 * that create returns. Different factories accept different inputs: the same asset URI yields a
 * fetcher under one factory and nothing under another.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageFetcherFactoryTest {
    private static int kind(int factory, Object data) {
        Fetcher fetcher = new ImageFetcherFactory((byte) factory).create(data, new RequestOptions(), new LoaderHandle());
        // Returns -1 when create returns null. Any fetcher that is not a UriFetcher is cast to
        // SourceFetcher, so another fetcher type would throw ClassCastException here.
        return fetcher == null ? -1 : fetcher instanceof UriFetcher ? ((UriFetcher) fetcher).kind : ((SourceFetcher) fetcher).kind;
    }

    @Test
    public void picksAFetcherByInputKindAndScheme() {
        UriData asset = new UriData("file", "/android_asset/logo.png");
        UriData file = new UriData(null, "/sdcard/logo.png");
        assertEquals(0, kind(0, asset));
        // Factory 7 rejects the asset path but accepts a schemeless file path, returning kind 3.
        assertEquals(-1, kind(7, asset));
        assertEquals(3, kind(7, file));
        assertEquals(1, kind(4, new UriData("content", "/images/1")));
        assertEquals(4, kind(8, new UriData("jar:file", "/app.jar!/logo.png")));
        assertEquals(5, kind(9, new UriData("android.resource", "/drawable/logo")));
        assertEquals(0, kind(2, new byte[0]));
    }
}
