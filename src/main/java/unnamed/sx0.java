package unnamed;

/**
 * Extras that can still be added to (lifecycle-viewmodel's MutableCreationExtras), starting from
 * the values of initial.
 */
public final class sx0 extends js {

    public sx0(js initial) {
        a.putAll(initial.a);
    }
}
