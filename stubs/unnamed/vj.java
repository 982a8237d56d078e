package unnamed;

/** Stand-in for an unknown library type: the target a chain of zn1 delegates ends at. */
public class vj implements yn1 {
}
