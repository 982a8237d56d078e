/*
 * Immutable pair of a ValueHolder and an int index, both set only in the constructor.
 */
package unnamed;

public class IndexedValue {
    public final ValueHolder value ;
    public final int index ;

    public IndexedValue(ValueHolder value, int index) {
        this.value = value;
        this.index = index;
    }
}
