package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The latest app release the server offers (android/version.json). */
public final class VersionInfo {
    public final long code;
    public final String name;
    public final String url;

    /** mask marks present fields: bit 0 code, bit 1 name, bit 2 url; all three are required. */
    public VersionInfo(int mask, long code, String name, String url) {
        if (7 != (mask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 7, AppReleaseSerializer.INSTANCE.getDescriptor());
        }
        this.code = code;
        this.name = name;
        this.url = url;
    }

    public static KSerializer<VersionInfo> serializer() {
        return AppReleaseSerializer.INSTANCE;
    }
}
