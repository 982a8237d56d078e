package unnamed;

/** Stand-in for androidx.compose.ui.Modifier.Companion, the empty modifier (Compose UI is not served). */
public final class ModifierCompanion implements Modifier {
    public static final ModifierCompanion b = new ModifierCompanion();

    @Override
    public Modifier c(Modifier other) {
        return other;
    }
}
