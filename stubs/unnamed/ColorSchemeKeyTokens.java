package unnamed;

/** Stand-in for Material 3's ColorSchemeKeyTokens (not served): the two colour roles UiUtils names. */
public enum ColorSchemeKeyTokens {
    OnSurface,
    OnSurfaceVariant
}
