package unnamed;

/** Stand-in for foundation's Arrangement.Top (not served): nothing is laid out, so it carries nothing. */
public final class ArrangementTop {
}
