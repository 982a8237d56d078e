package unnamed;

/**
 * Extras that can still be added to (lifecycle-viewmodel's MutableCreationExtras), starting from
 * the values of initial.
 */
public final class MutableCreationExtras extends CreationExtras {

    public MutableCreationExtras(CreationExtras initial) {
        map.putAll(initial.map);
    }
}
