/*
 * Value type wrapping one autofill type code, compared, hashed and printed by that code alone, as
 * AndroidContentDataType(androidAutofillType=…).
 */
package unnamed;

public final class AndroidContentDataType {
    public final byte autofillType;

    public AndroidContentDataType(int autofillType) {
        // The int is narrowed to a byte, so only its low 8 bits are kept: 300 is stored as 44.
        this.autofillType = (byte) autofillType;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof AndroidContentDataType)) return false;
        byte autofillType = ((AndroidContentDataType) o).autofillType;
        byte b = this.autofillType;
        return b == autofillType;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.autofillType);
    }

    @Override
    public final String toString() {
        byte autofillType = this.autofillType;

        return Strings.wrap(autofillType, "AndroidContentDataType(androidAutofillType=", ")");
    }
}
