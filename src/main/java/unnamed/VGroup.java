/*
 * Vector group node that draws its children under a transform built from pivot, translation,
 * rotation and scale. The drawing is clipped to a path built from the transforms list. draw
 * rebuilds the matrix and clip path only while their dirty flags are set. It then saves the render
 * state, applies both, draws each child in order and restores the state in finally. insertChild
 * places a child, makes this group's invalidator its parent, and folds the child's solid colors
 * into colorCompatible and groupColor.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.collections.EmptyList;
import java.util.List;

public final class VGroup extends VNode {
    public Composable parent;
    public ClipPath clipPath;
    /**
     * Starts true so the first draw builds the matrix; draw clears it after rebuilding.
     */
    public boolean dirtyMatrix;

    public float rotation;
    public float scaleX;
    public float scaleY;
    public float pivotX;
    public float pivotY;
    public float translationX;
    public float translationY;
    /**
     * Sixteen-float matrix, allocated on the first rebuild and reset in place on later ones.
     */
    public float[] matrix;
    public String name = "";
    public final ArrayList children = new ArrayList();
    /**
     * Converted by PathFactory.toPath into clipPath; while the list is empty, no clip is built or
     * applied.
     */
    public List transforms;
    public boolean dirtyTransform;
    /**
     * Given to each inserted child through setParent, in place of the group itself.
     */
    public final Invalidator invalidator;
    /**
     * Stays true while every solid color folded in shares one red, green and blue; once false,
     * nothing in this class sets it back.
     */
    public boolean colorCompatible;
    public long groupColor;

    public VGroup() {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.transforms = emptyList;
        this.dirtyTransform = true;
        this.invalidator = new Invalidator(this, (byte) 23);
        // Scale starts at 1 so an untouched group draws its children unchanged; the other
        // transform floats start at 0.
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.dirtyMatrix = true;
        this.colorCompatible = true;
        this.groupColor = ColorValue.UNSPECIFIED;
    }

    @Override
    public final void draw(RenderContext renderContext) {
        // The order is: translate by translation plus pivot, rotate, scale, then translate by
        // minus pivot. This makes rotation and scale act about the pivot.
        if (this.dirtyMatrix) {
            float[] matrixValues = this.matrix;
            if (matrixValues != null) {
                Matrix.reset(matrixValues);
            } else {
                matrixValues = Matrix.identity();
                this.matrix = matrixValues;
            }
            Matrix.translate(matrixValues, this.translationX + this.pivotX, this.translationY + this.pivotY);
            float degrees = this.rotation;
            if (matrixValues.length >= 16) {
                // Degrees times pi/180. At 90 degrees sin is 1 and cos is 0, so the first column
                // takes the old second column and the second column takes the negated first.
                double radians = degrees * 0.017453292519943295d;
                float sin = (float) Math.sin(radians);
                float cos = (float) Math.cos(radians);
                float m0 = matrixValues[0];
                float m4 = matrixValues[4];
                float negSin = -sin;
                float m1 = matrixValues[1];
                float m5 = matrixValues[5];
                float m2 = matrixValues[2];
                float m6 = matrixValues[6];
                float m3 = matrixValues[3];
                float m7 = matrixValues[7];
                matrixValues[0] = (sin * m4) + (cos * m0);
                matrixValues[1] = (sin * m5) + (cos * m1);
                matrixValues[2] = (sin * m6) + (cos * m2);
                matrixValues[3] = (sin * m7) + (cos * m3);
                matrixValues[4] = (m4 * cos) + (m0 * negSin);
                matrixValues[5] = (m5 * cos) + (m1 * negSin);
                matrixValues[6] = (m6 * cos) + (m2 * negSin);
                matrixValues[7] = (cos * m7) + (negSin * m3);
            }
            float xScale = this.scaleX;
            float yScale = this.scaleY;
            if (matrixValues.length >= 16) {
                // The first column scales by scaleX and the second by scaleY; the third is
                // multiplied by 1, leaving z unchanged.
                matrixValues[0] = matrixValues[0] * xScale;
                matrixValues[1] = matrixValues[1] * xScale;
                matrixValues[2] = matrixValues[2] * xScale;
                matrixValues[3] = matrixValues[3] * xScale;
                matrixValues[4] = matrixValues[4] * yScale;
                matrixValues[5] = matrixValues[5] * yScale;
                matrixValues[6] = matrixValues[6] * yScale;
                matrixValues[7] = matrixValues[7] * yScale;
                matrixValues[8] = matrixValues[8] * 1.0f;
                matrixValues[9] = matrixValues[9] * 1.0f;
                matrixValues[10] = matrixValues[10] * 1.0f;
                matrixValues[11] = matrixValues[11] * 1.0f;
            }
            // The pivot stays fixed: the point (px, py) maps through minus pivot to the origin,
            // which rotation and scale leave in place, and then moves to pivot plus translation.
            Matrix.translate(matrixValues, -this.pivotX, -this.pivotY);
            this.dirtyMatrix = false;
        }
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
        long saveToken = state.save();
        state.getCanvas().save();
        try {
            RenderState renderState = (RenderState) ((RenderState) state.holder).state;
            float[] matrixValues = this.matrix;
            if (matrixValues != null) {
                renderState.getCanvas().setMatrix(matrixValues);
            }
            ClipPath clip = this.clipPath;
            // Clipping uses the same emptiness test as the rebuild, so a path left over from an
            // earlier non-empty list is not applied.
            if (!this.transforms.isEmpty()) {
                if (clip != null) {
                    renderState.getCanvas().clipPath(clip);
                }
            }
            ArrayList childList = this.children;
            int size = childList.size();
            for (int i = 0; i < size; i++) {
                ((VNode) childList.get(i)).draw(renderContext);
            }
        } finally {
            RenderState.restoreState(state, saveToken);
        }
    }

    @Override
    public final Composable getParent() {
        return this.parent;
    }

    public final void insertChild(int index, VNode child) {
        // An index inside the list replaces that child; any index at or past the end appends, so
        // index 5 on a two-child list adds the child at position 2.
        if (index < this.children.size()) {
            this.children.set(index, child);
        } else {
            this.children.add(child);
        }
        updateFlags(child);
        child.setParent(this.invalidator);
        invalidate();
    }

    @Override
    public final void setParent(Invalidator on) {
        this.parent = on;
    }

    public final void updateColor(long color) {
        // A color of 16 changes nothing. The first other color is adopted, and a later color that
        // differs in red, green or blue clears compatibility, so a difference in alpha alone never
        // breaks it.
        if (this.colorCompatible) {
            long unspecified = 16;
            if (color != unspecified) {
                long currentColor = this.groupColor;
                if (currentColor == unspecified) {
                    this.groupColor = color;
                    return;
                }
                if (ColorValue.red(currentColor) != ColorValue.red(color) || ColorValue.green(currentColor) != ColorValue.green(color) || ColorValue.blue(currentColor) != ColorValue.blue(color)) {
                    this.colorCompatible = false;
                    this.groupColor = ColorValue.UNSPECIFIED;
                }
            }
        }
    }

    public final void updateFlags(VNode child) {
        // Fill is folded in before stroke. A null brush adds nothing, and any brush other than
        // SolidColor clears compatibility.
        if (child instanceof VShape) {
            VShape vShape = (VShape) child;
            Brush fill = vShape.fill;
            Brush stroke = vShape.stroke;
            if (this.colorCompatible && fill != null) {
                if (fill instanceof SolidColor) {
                    long fillColor = ((SolidColor) fill).color;
                    updateColor(fillColor);
                } else {
                    this.colorCompatible = false;
                    this.groupColor = ColorValue.UNSPECIFIED;
                }
            }
            if (this.colorCompatible && stroke != null) {
                if (stroke instanceof SolidColor) {
                    long strokeColor = ((SolidColor) stroke).color;
                    updateColor(strokeColor);
                    return;
                } else {
                    this.colorCompatible = false;
                    this.groupColor = ColorValue.UNSPECIFIED;
                    return;
                }
            }
            return;
        }
        // A nested group passes on its groupColor only when it is itself compatible; other node
        // types leave the flags unchanged.
        if (child instanceof VGroup) {
            VGroup vGroup = (VGroup) child;
            if (vGroup.colorCompatible && this.colorCompatible) {
                long childColor = vGroup.groupColor;
                updateColor(childColor);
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
        ArrayList childList = this.children;
        int size = childList.size();
        for (int i = 0; i < size; i++) {
            VNode child = (VNode) childList.get(i);
            sb.append("\t");
            sb.append(child.toString());
            sb.append("\n");
        }
        return sb.toString();
    }
}
