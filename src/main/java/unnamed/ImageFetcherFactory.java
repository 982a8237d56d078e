/*
 * Picks how to fetch one kind of image source, fixed by the type byte at construction. create
 * casts data to the class that kind expects and returns a UriFetcher, BitmapFetcher or
 * SourceFetcher for it. URI kinds return null when the scheme or path does not match. A wrong data
 * class makes the cast throw ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.nio.ByteBuffer;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ImageFetcherFactory implements FetcherFactory {
    /**
     * Selects the branch in create: 0 asset file URI, 1 Bitmap, 2 byte[], 3 ByteBuffer, 4 content,
     * 5 data, 6 Drawable, 7 plain file, 8 jar:file, any other value android.resource.
     */
    public final byte type;

    public ImageFetcherFactory(byte type) {
        this.type = type;
    }

    @Override
    public final Fetcher create(Object data, RequestOptions options, LoaderHandle loader) {
        switch (this.type) {
            case 0:
                UriData assetUri = (UriData) data;
                // Reading the field makes sure ImageUtils is initialised.
                Bitmap.Config[] assetConfigs = ImageUtils.supportedConfigs;
                // Matches only a file scheme whose first path segment is android_asset.
                if (Intrinsics.areEqual(assetUri.scheme, "file") && Intrinsics.areEqual(CollectionsKt.firstOrNull(IoUtils.pathSegments(assetUri)), "android_asset")) {
                    return new UriFetcher(assetUri, options, (byte) 0);
                }
                return null;
            case 1:
                return new BitmapFetcher((Bitmap) data);
            case 2:
                return new SourceFetcher((byte[]) data, options, (byte) 0);
            case 3:
                return new SourceFetcher((ByteBuffer) data, options, (byte) 1);
            case 4:
                UriData contentUri = (UriData) data;
                if (Intrinsics.areEqual(contentUri.scheme, "content")) {
                    return new UriFetcher(contentUri, options, (byte) 1);
                }
                return null;
            case 5:
                UriData dataUri = (UriData) data;
                if (Intrinsics.areEqual(dataUri.scheme, "data")) {
                    return new UriFetcher(dataUri, options, (byte) 2);
                }
                return null;
            case 6:
                return new SourceFetcher((Drawable) data, options, (byte) 2);
            case 7:
                UriData fileUri = (UriData) data;
                String scheme = fileUri.scheme;
                // A null scheme is treated like file, but the path must be present; the inner
                // check then drops android_asset file URIs, which the type-0 case accepts.
                if ((scheme == null || scheme.equals("file")) && fileUri.path != null) {
                    Bitmap.Config[] fileConfigs = ImageUtils.supportedConfigs;
                    if (!Intrinsics.areEqual(fileUri.scheme, "file") || !Intrinsics.areEqual(CollectionsKt.firstOrNull(IoUtils.pathSegments(fileUri)), "android_asset")) {
                        return new UriFetcher(fileUri, options, (byte) 3);
                    }
                }
                return null;
            case 8:
                UriData jarUri = (UriData) data;
                if (Intrinsics.areEqual(jarUri.scheme, "jar:file")) {
                    return new UriFetcher(jarUri, options, (byte) 4);
                }
                return null;
            // Any type outside 0-8 ends here.
            default:
                UriData resourceUri = (UriData) data;
                if (Intrinsics.areEqual(resourceUri.scheme, "android.resource")) {
                    return new UriFetcher(resourceUri, options, (byte) 5);
                }
                return null;
        }
    }
}
