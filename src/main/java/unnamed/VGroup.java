package unnamed;

import java.util.ArrayList;
import kotlin.collections.EmptyList;
import java.util.List;

/**
 * Group node that draws its children under its own matrix and clip, and tracks whether every solid
 * child color shares one RGB value.
 */
public final class VGroup extends VNode {
    public Composable parent;
    public ClipPath clipPath;
    public boolean dirtyMatrix;

    public float rotation;
    public float scaleX;
    public float scaleY;
    public float pivotX;
    public float pivotY;
    public float translationX;
    public float translationY;
    public float[] matrix;
    public String name = "";
    public final ArrayList children = new ArrayList();
    public List transforms;
    public boolean dirtyTransform;
    public final Invalidator invalidator;
    public boolean colorCompatible;
    public long groupColor;

    /**
     * Scale starts at 1 and both dirty flags start set, so the first draw builds the matrix and
     * the clip.
     */
    public VGroup() {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.transforms = emptyList;
        this.dirtyTransform = true;
        this.invalidator = new Invalidator(this, (byte) 23);
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.dirtyMatrix = true;
        this.colorCompatible = true;
        this.groupColor = ColorValue.UNSPECIFIED;
    }

    @Override
    public final void draw(RenderContext renderContext) {
        // The matrix is rebuilt only when dirty, and an existing array is reused. The steps run in
        // this order: translate by translation plus pivot, rotate, scale, then translate back by
        // the pivot. This makes rotation and scaling happen about the pivot.
        if (this.dirtyMatrix) {
            float[] fArr = this.matrix;
            if (fArr != null) {
                Matrix.reset(fArr);
            } else {
                fArr = Matrix.identity();
                this.matrix = fArr;
            }
            Matrix.translate(fArr, this.translationX + this.pivotX, this.translationY + this.pivotY);
            float f = this.rotation;
            // Rotation is given in degrees and converted to radians. It mixes the first two
            // columns of a 4x4 matrix in place. Example: 90 degrees gives sin 1 and cos 0, so the
            // new first column is the old second column, and the new second column is the negated
            // old first column.
            if (fArr.length >= 16) {
                double d = f * 0.017453292519943295d;
                float sin = (float) Math.sin(d);
                float cos = (float) Math.cos(d);
                float f2 = fArr[0];
                float f3 = fArr[4];
                float f4 = -sin;
                float f5 = fArr[1];
                float f6 = fArr[5];
                float f7 = fArr[2];
                float f8 = fArr[6];
                float f9 = fArr[3];
                float f10 = fArr[7];
                fArr[0] = (sin * f3) + (cos * f2);
                fArr[1] = (sin * f6) + (cos * f5);
                fArr[2] = (sin * f8) + (cos * f7);
                fArr[3] = (sin * f10) + (cos * f9);
                fArr[4] = (f3 * cos) + (f2 * f4);
                fArr[5] = (f6 * cos) + (f5 * f4);
                fArr[6] = (f8 * cos) + (f7 * f4);
                fArr[7] = (cos * f10) + (f4 * f9);
            }
            float f11 = this.scaleX;
            float f12 = this.scaleY;
            // Scales the first column by scaleX and the second by scaleY. Multiplying the third
            // column by 1 leaves z unchanged.
            if (fArr.length >= 16) {
                fArr[0] = fArr[0] * f11;
                fArr[1] = fArr[1] * f11;
                fArr[2] = fArr[2] * f11;
                fArr[3] = fArr[3] * f11;
                fArr[4] = fArr[4] * f12;
                fArr[5] = fArr[5] * f12;
                fArr[6] = fArr[6] * f12;
                fArr[7] = fArr[7] * f12;
                fArr[8] = fArr[8] * 1.0f;
                fArr[9] = fArr[9] * 1.0f;
                fArr[10] = fArr[10] * 1.0f;
                fArr[11] = fArr[11] * 1.0f;
            }
            Matrix.translate(fArr, -this.pivotX, -this.pivotY);
            this.dirtyMatrix = false;
        }
        // The clip path is created lazily and reused. When transforms are empty the old path is
        // kept but never applied.
        if (this.dirtyTransform) {
            if (!this.transforms.isEmpty()) {
                ClipPath clipPath = this.clipPath;
                if (clipPath == null) {
                    clipPath = PathFactory.create();
                    this.clipPath = clipPath;
                }
                PathFactory.toPath(this.transforms, clipPath);
            }
            this.dirtyTransform = false;
        }
        RenderState state = renderContext.getState();
        // RenderState.restoreState with the saved token runs in the finally block, even if a child draw
        // throws.
        long j = state.save();
        state.getCanvas().save();
        try {
            // Matrix and clip are applied to the canvas reached through the state holder.
            RenderState renderState = (RenderState) ((RenderState) state.holder).state;
            float[] fArr2 = this.matrix;
            if (fArr2 != null) {
                renderState.getCanvas().setMatrix(fArr2);
            }
            ClipPath clipPath2 = this.clipPath;
            if (!this.transforms.isEmpty()) {
                if (clipPath2 != null) {
                    renderState.getCanvas().clipPath(clipPath2);
                }
            }
            ArrayList arrayList = this.children;
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((VNode) arrayList.get(i)).draw(renderContext);
            }
        } finally {
            RenderState.restoreState(state, j);
        }
    }

    @Override
    public final Composable getParent() {
        return this.parent;
    }

    /**
     * An index below the current size replaces that child rather than shifting the others. Any
     * other index appends at the end. Afterwards the color flags are updated, the child is
     * parented to this group's invalidator, and the group invalidates.
     */
    public final void insertChild(int i, VNode vNode) {
        if (i < this.children.size()) {
            this.children.set(i, vNode);
        } else {
            this.children.add(vNode);
        }
        updateFlags(vNode);
        vNode.setParent(this.invalidator);
        invalidate();
    }

    @Override
    public final void setParent(Invalidator on) {
        this.parent = on;
    }

    /**
     * Incoming color 16 is ignored, and a stored group color of 16 is replaced by the incoming
     * one. Only red, green and blue are compared, so alpha differences keep the group compatible.
     * A mismatch clears the flag, and nothing here sets it back.
     */
    public final void updateColor(long j) {
        if (this.colorCompatible) {
            long j2 = 16;
            if (j != j2) {
                long j3 = this.groupColor;
                if (j3 == j2) {
                    this.groupColor = j;
                    return;
                }
                if (ColorValue.red(j3) != ColorValue.red(j) || ColorValue.green(j3) != ColorValue.green(j) || ColorValue.blue(j3) != ColorValue.blue(j)) {
                    this.colorCompatible = false;
                    this.groupColor = ColorValue.UNSPECIFIED;
                }
            }
        }
    }

    /**
     * Fill is checked before stroke. A non-solid brush, or an incompatible child group, marks this
     * group incompatible.
     */
    public final void updateFlags(VNode vNode) {
        if (vNode instanceof VShape) {
            VShape vShape = (VShape) vNode;
            Brush brush = vShape.fill;
            Brush brush2 = vShape.stroke;
            if (this.colorCompatible && brush != null) {
                if (brush instanceof SolidColor) {
                    long j2 = ((SolidColor) brush).color;
                    updateColor(j2);
                } else {
                    this.colorCompatible = false;
                    this.groupColor = ColorValue.UNSPECIFIED;
                }
            }
            if (this.colorCompatible && brush2 != null) {
                if (brush2 instanceof SolidColor) {
                    long j = ((SolidColor) brush2).color;
                    updateColor(j);
                    return;
                } else {
                    this.colorCompatible = false;
                    this.groupColor = ColorValue.UNSPECIFIED;
                    return;
                }
            }
            return;
        }
        if (vNode instanceof VGroup) {
            VGroup vGroup = (VGroup) vNode;
            // A child group contributes its color only when both groups are still compatible.
            if (vGroup.colorCompatible && this.colorCompatible) {
                long j3 = vGroup.groupColor;
                updateColor(j3);
                return;
            }
            this.colorCompatible = false;
            this.groupColor = ColorValue.UNSPECIFIED;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("VGroup: ");
        sb.append(this.name);
        ArrayList arrayList = this.children;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            VNode vNode = (VNode) arrayList.get(i);
            sb.append("\t");
            sb.append(vNode.toString());
            sb.append("\n");
        }
        return sb.toString();
    }
}
