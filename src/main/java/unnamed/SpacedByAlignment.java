package unnamed;

/**
 * Merged lambda group. Variants 1 and 2 are the alignments Arrangement.spacedBy carries (Top and
 * CenterVertically / Start); the stand-in layout measures nothing, so they are only kept.
 */
public final class SpacedByAlignment {
    public final byte kind;

    public SpacedByAlignment(byte kind) {
        this.kind = kind;
    }
}
