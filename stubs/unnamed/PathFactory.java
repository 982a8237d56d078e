/*
 * Replays ui-graphics path nodes onto a ClipPath through a Pen that tracks the current point, the
 * contour start and the last curve's control point. Unlike Compose UI's toPath, which returns the
 * path it drew into, toPath here returns nothing, so the caller has to keep its own reference to
 * the target.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;
import java.util.List;

/**
 * Stand-in for Compose UI's Path() factory and List&lt;PathNode&gt;.toPath(Path). Path nodes are the real
 * ui-graphics PathNode classes; every kind is converted, relative ones from the current point, and
 * arcs as cubic curves of at most a quarter turn each.
 */
public final class PathFactory {
    public static ClipPath create() {
        return new ClipPath();
    }

    public static void toPath(List pathNodes, ClipPath target) {
        target.rewind();
        Pen pen = new Pen(target);
        for (Object node : pathNodes) {
            float x = pen.x;
            float y = pen.y;
            char previous = pen.curve;
            pen.curve = 0;
            if (node instanceof PathNode.MoveTo n) {
                pen.moveTo(n.getX(), n.getY());
            } else if (node instanceof PathNode.RelativeMoveTo n) {
                pen.moveTo(x + n.getDx(), y + n.getDy());
            } else if (node instanceof PathNode.LineTo n) {
                pen.lineTo(n.getX(), n.getY());
            } else if (node instanceof PathNode.RelativeLineTo n) {
                pen.lineTo(x + n.getDx(), y + n.getDy());
            } else if (node instanceof PathNode.HorizontalTo n) {
                pen.lineTo(n.getX(), y);
            } else if (node instanceof PathNode.RelativeHorizontalTo n) {
                pen.lineTo(x + n.getDx(), y);
            } else if (node instanceof PathNode.VerticalTo n) {
                pen.lineTo(x, n.getY());
            } else if (node instanceof PathNode.RelativeVerticalTo n) {
                pen.lineTo(x, y + n.getDy());
            } else if (node instanceof PathNode.CurveTo n) {
                pen.cubicTo(n.getX1(), n.getY1(), n.getX2(), n.getY2(), n.getX3(), n.getY3());
            } else if (node instanceof PathNode.RelativeCurveTo n) {
                pen.cubicTo(x + n.getDx1(), y + n.getDy1(), x + n.getDx2(), y + n.getDy2(), x + n.getDx3(), y + n.getDy3());
            } else if (node instanceof PathNode.ReflectiveCurveTo n) {
                pen.cubicTo(pen.reflectX(previous, 'C'), pen.reflectY(previous, 'C'), n.getX1(), n.getY1(), n.getX2(), n.getY2());
            } else if (node instanceof PathNode.RelativeReflectiveCurveTo n) {
                pen.cubicTo(pen.reflectX(previous, 'C'), pen.reflectY(previous, 'C'), x + n.getDx1(), y + n.getDy1(), x + n.getDx2(), y + n.getDy2());
            } else if (node instanceof PathNode.QuadTo n) {
                pen.quadTo(n.getX1(), n.getY1(), n.getX2(), n.getY2());
            } else if (node instanceof PathNode.RelativeQuadTo n) {
                pen.quadTo(x + n.getDx1(), y + n.getDy1(), x + n.getDx2(), y + n.getDy2());
            } else if (node instanceof PathNode.ReflectiveQuadTo n) {
                pen.quadTo(pen.reflectX(previous, 'Q'), pen.reflectY(previous, 'Q'), n.getX(), n.getY());
            } else if (node instanceof PathNode.RelativeReflectiveQuadTo n) {
                pen.quadTo(pen.reflectX(previous, 'Q'), pen.reflectY(previous, 'Q'), x + n.getDx(), y + n.getDy());
            } else if (node instanceof PathNode.ArcTo n) {
                pen.arcTo(n.getHorizontalEllipseRadius(), n.getVerticalEllipseRadius(), n.getTheta(), n.isMoreThanHalf(), n.isPositiveArc(), n.getArcStartX(), n.getArcStartY());
            } else if (node instanceof PathNode.RelativeArcTo n) {
                pen.arcTo(n.getHorizontalEllipseRadius(), n.getVerticalEllipseRadius(), n.getTheta(), n.isMoreThanHalf(), n.isPositiveArc(), x + n.getArcStartDx(), y + n.getArcStartDy());
            } else if (node instanceof PathNode.Close) {
                target.close();
                pen.x = pen.startX;
                pen.y = pen.startY;
            } else {
                throw new UnsupportedOperationException("Path node not supported: " + node);
            }
        }
    }

    /** The current point, the start of the open contour, and the last curve's kind and control point. */
    private static final class Pen {
        final ClipPath path;
        float x;
        float y;
        float startX;
        float startY;
        float controlX;
        float controlY;
        char curve;

        Pen(ClipPath path) {
            this.path = path;
        }

        void moveTo(float toX, float toY) {
            path.moveTo(toX, toY);
            x = startX = toX;
            y = startY = toY;
        }

        void lineTo(float toX, float toY) {
            path.lineTo(toX, toY);
            x = toX;
            y = toY;
        }

        void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
            path.cubicTo(x1, y1, x2, y2, x3, y3);
            end('C', x2, y2, x3, y3);
        }

        void quadTo(float x1, float y1, float x2, float y2) {
            path.quadTo(x1, y1, x2, y2);
            end('Q', x1, y1, x2, y2);
        }

        void end(char kind, float lastControlX, float lastControlY, float toX, float toY) {
            curve = kind;
            controlX = lastControlX;
            controlY = lastControlY;
            x = toX;
            y = toY;
        }

        /** The previous curve's last control point reflected about the current point, if it was of this kind. */
        float reflectX(char previous, char kind) {
            return previous == kind ? 2 * x - controlX : x;
        }

        float reflectY(char previous, char kind) {
            return previous == kind ? 2 * y - controlY : y;
        }

        /**
         * An elliptical arc from the current point, its end point given: the centre and angles are
         * found from the end points (radii grown when too small to reach), then drawn as cubics.
         */
        void arcTo(float radiusX, float radiusY, float theta, boolean moreThanHalf, boolean positive, float toX, float toY) {
            if (toX == x && toY == y) {
                return;
            }
            double rx = Math.abs(radiusX);
            double ry = Math.abs(radiusY);
            if (rx == 0 || ry == 0) {
                lineTo(toX, toY);
                return;
            }
            double cos = Math.cos(Math.toRadians(theta));
            double sin = Math.sin(Math.toRadians(theta));
            // The start point in the ellipse's own axes, measured from the chord's midpoint.
            double x1 = (cos * (x - toX) + sin * (y - toY)) / 2;
            double y1 = (cos * (y - toY) - sin * (x - toX)) / 2;
            double reach = (x1 * x1) / (rx * rx) + (y1 * y1) / (ry * ry);
            if (reach > 1) {
                rx *= Math.sqrt(reach);
                ry *= Math.sqrt(reach);
            }
            double a = rx * rx * y1 * y1 + ry * ry * x1 * x1;
            double factor = Math.sqrt(Math.max(0, (rx * rx * ry * ry - a) / a)) * (moreThanHalf == positive ? -1 : 1);
            double centerX1 = factor * rx * y1 / ry;
            double centerY1 = -factor * ry * x1 / rx;
            double centerX = cos * centerX1 - sin * centerY1 + (x + toX) / 2;
            double centerY = sin * centerX1 + cos * centerY1 + (y + toY) / 2;
            double start = Math.atan2((y1 - centerY1) / ry, (x1 - centerX1) / rx);
            double sweep = Math.atan2((-y1 - centerY1) / ry, (-x1 - centerX1) / rx) - start;
            if (positive && sweep < 0) {
                sweep += 2 * Math.PI;
            } else if (!positive && sweep > 0) {
                sweep -= 2 * Math.PI;
            }
            int segments = Math.max(1, (int) Math.ceil(Math.abs(sweep) / (Math.PI / 2) - 1e-9));
            double step = sweep / segments;
            double k = 4.0 / 3 * Math.tan(step / 4);
            for (int i = 0; i < segments; i++) {
                double a1 = start + i * step;
                double a2 = a1 + step;
                // Control and end points on the unit circle, then scaled, turned and moved onto the ellipse.
                double[] unit = {Math.cos(a1) - k * Math.sin(a1), Math.sin(a1) + k * Math.cos(a1),
                        Math.cos(a2) + k * Math.sin(a2), Math.sin(a2) - k * Math.cos(a2), Math.cos(a2), Math.sin(a2)};
                float[] p = new float[6];
                for (int j = 0; j < 6; j += 2) {
                    p[j] = (float) (centerX + rx * unit[j] * cos - ry * unit[j + 1] * sin);
                    p[j + 1] = (float) (centerY + rx * unit[j] * sin + ry * unit[j + 1] * cos);
                }
                path.cubicTo(p[0], p[1], p[2], p[3], p[4], p[5]);
            }
            x = toX;
            y = toY;
        }
    }
}
