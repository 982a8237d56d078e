/*
 * Serializer lookup for Note. Each call returns the one shared NoteSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class NoteCompanion {
    public final KSerializer<Note> serializer() {
        return NoteSerializer.INSTANCE;
    }
}
