package unnamed;

/** Stand-in for androidx.compose.ui.Modifier.Companion, the empty modifier (Compose UI is not served). */
public final class ModifierCompanion implements Modifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    @Override
    public Modifier then(Modifier other) {
        return other;
    }
}
