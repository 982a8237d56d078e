/*
 * Serializable note with a required text and optional until and holiday strings, compared, hashed
 * and printed by all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class Note {
    public static final NoteCompanion Companion = new NoteCompanion();
    public final String holiday;
    public final String text;
    public final String until;

    /**
     * Presence-mask constructor used by deserialization. Bit 0 marks text and is required; without
     * it, a missing-field exception naming this class's descriptor is raised. Bits 1 and 2 mark
     * until and holiday, which stay null when unset. With seen1 = 5, text and holiday are taken
     * and until is null.
     */
    public Note(int seen1, String text, String until, String holiday) {
        if (1 != (seen1 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, NoteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.text = text;
        if ((seen1 & 2) == 0) {
            this.until = null;
        } else {
            this.until = until;
        }
        if ((seen1 & 4) == 0) {
            this.holiday = null;
        } else {
            this.holiday = holiday;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Note)) return false;
        Note note = (Note) other;
        if (!Intrinsics.areEqual(this.text, note.text)) return false;
        if (!Intrinsics.areEqual(this.until, note.until)) return false;
        if (!Intrinsics.areEqual(this.holiday, note.holiday)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Optional fields add 0 when null and are folded in with the usual multiplier 31.
        int hashCode = this.text.hashCode() * 31;
        String untilDate = this.until;
        int result = (hashCode + (untilDate == null ? 0 : untilDate.hashCode())) * 31;
        String holidayKey = this.holiday;
        return result + (holidayKey != null ? holidayKey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = Strings.builderOf("Note(text=", this.text, ", until=", this.until, ", holiday=");
        return Strings.appendFinish(builder, this.holiday, ")");
    }
}
