package unnamed;

/** The app's colours (Compose colour values): the screen background, the card surface and the accent. */
public final class AppPalette {
    public final long background;
    public final long surface;
    public final long accent;

    public AppPalette(long background, long surface, long accent) {
        this.background = background;
        this.surface = surface;
        this.accent = accent;
    }
}
