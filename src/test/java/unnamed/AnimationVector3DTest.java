/*
 * Checks AnimationVector3D's zero-based component access, string form, zero copies, reset,
 * equality and hashing.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class AnimationVector3DTest {

    @Test
    public void componentsByIndexIgnoringOthers() {
        AnimationVector3D v = new AnimationVector3D(1f, 2f, 3f);
        v.setComponent(9f, 1);
        // Index 3 lies past the three components, so the write is dropped and the read below
        // yields 0.
        v.setComponent(5f, 3);
        assertEquals(9f, v.getComponent(1), 0f);
        assertEquals(0f, v.getComponent(3), 0f);
        assertEquals("AnimationVector3D: v1 = 1.0, v2 = 9.0, v3 = 3.0", v.toString());
        VectorValue zero = v.newZeroVector();
        zero.setComponent(4f, 0);
        // Changing one zero vector leaves the next one from newZeroVector at zero.
        assertNotEquals(zero, v.newZeroVector());
        v.reset();
        assertEquals(new AnimationVector3D(0f, 0f, 0f), v);
        assertEquals(new AnimationVector3D(1f, 2f, 3f).hashCode(), new AnimationVector3D(1f, 2f, 3f).hashCode());
    }
}
