/*
 * A mutable three-component float vector implementing VectorValue, whose components are read and
 * written by index 0, 1 and 2.
 */
package unnamed;

public final class AnimationVector3D extends VectorValue {
    public float v1;
    public float v2;
    public float v3;

    public AnimationVector3D(float v1, float v2, float v3) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override
    public float getComponent(int index) {
        // Any index outside 0-2 reads as 0 instead of throwing; setComponent likewise ignores such
        // indices.
        if (index == 0) return v1;
        if (index == 1) return v2;
        if (index == 2) return v3;
        return 0.0f;
    }

    @Override
    public int getSize() {
        return 3;
    }

    @Override
    public VectorValue newZeroVector() {
        // Returns a new zero vector on each call, so the caller can mutate it without touching
        // this one.
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }

    @Override
    public void reset() {
        v1 = 0.0f;
        v2 = 0.0f;
        v3 = 0.0f;
    }

    @Override
    public void setComponent(float v, int index) {
        if (index == 0) {
            v1 = v;
        } else if (index == 1) {
            v2 = v;
        } else if (index == 2) {
            v3 = v;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof AnimationVector3D) {
            AnimationVector3D v = (AnimationVector3D) other;
            // Equal only to another AnimationVector3D whose three components all compare equal
            // with ==.
            return v.v1 == this.v1 && v.v2 == this.v2 && v.v3 == this.v3;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // HashUtils.mix is given v1's hash times 31, the multiplier 31 and v2; v3's hash is then
        // added to its result.
        return Float.hashCode(v3) + HashUtils.mix(Float.hashCode(v1) * 31, 31, v2);
    }

    @Override
    public String toString() {
        StringBuilder builder = Strings.builderOf("AnimationVector3D: v1 = ", v1, ", v2 = ", v2, ", v3 = ");
        builder.append(v3);
        return builder.toString();
    }
}
