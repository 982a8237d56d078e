package unnamed;

/**
 * Stand-in for Compose UI's Matrix (androidx.compose.ui.graphics), a 4x4 float[16] stored row by
 * row with the translation in row 3 (indices 12 to 14).
 */
public final class Matrix {
    public static float[] identity() {
        float[] values = new float[16];
        reset(values);
        return values;
    }

    public static void reset(float[] values) {
        for (int i = 0; i < 16; i++) {
            values[i] = (i % 5 == 0) ? 1.0f : 0.0f;
        }
    }

    /** Pre-multiplies by a translation: row 3 gains x times row 0 plus y times row 1. */
    public static void translate(float[] values, float x, float y) {
        for (int c = 0; c < 4; c++) {
            values[12 + c] += (values[c] * x) + (values[4 + c] * y);
        }
    }
}
