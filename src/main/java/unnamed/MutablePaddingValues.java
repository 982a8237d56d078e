package unnamed;

/** Scaffold's MutablePaddingValues, handed to the content: nothing is measured, so it stays zero. */
public final class MutablePaddingValues {
    public float start;
    public float top;
    public float end;
    public float bottom;
}
