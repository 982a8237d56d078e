package unnamed;

/** Stand-in for an unknown library type: a value that may be a delegate wrapper (zn1) or the target (vj). */
public interface yn1 {
}
