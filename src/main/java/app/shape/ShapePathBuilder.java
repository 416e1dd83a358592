/*
 * Builds an Android Path outlining a rectangle from four corners and four edges taken from a
 * ShapeAppearanceModel, and can record each piece into a drawable state. buildPath first fills the
 * reused corner paths and matrices in clockwise order: top right, bottom right, bottom left, top
 * left. It then walks them again, joining each corner's start to the outline, appending the
 * corner, and then appending a straight edge to the next corner. An edge that overlaps a corner,
 * as judged by intersectsCorner, goes into a separate path that is unioned in at the end. All
 * buffers are instance fields reused on every call, so one builder serves one build at a time.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.google.android.gms.internal.measurement.N1;

import drawable.ShapeDrawableState;

import java.util.ArrayList;
import java.util.BitSet;

public final class ShapePathBuilder {
    /**
     * Set to true only in the constructor. While true, an edge that overlaps a corner is drawn
     * into edgePath instead of the main path.
     */
    public final boolean clipOverlaps;

    public final Path boundsPath;
    public final Path cornerEdgePath;
    /**
     * Indexed 0 to 3 for top right, bottom right, bottom left and top left, matching
     * cornerMatrices and edgeMatrices, and refilled on every buildPath call.
     */
    public final ShapePath cornerPaths[];
    public final ShapePath edgeShape;
    public final Path edgePath;
    /**
     * Edge i's matrix has its origin at the mapped end of corner i and uses the same rotation as
     * that corner.
     */
    public final Matrix[] edgeMatrices;
    public final float[] tempEdgePoints;
    public final float[] tempPoints;
    public final PointF tempPoint;
    /**
     * Holds the bounds rectangle of the current build, which is subtracted from an edge path that
     * overlaps a corner.
     */
    public final Path overlapPath;
    public final Matrix[] cornerMatrices;

    public ShapePathBuilder() {
        clipOverlaps = true;
        cornerPaths = new ShapePath[4];
        cornerMatrices = new Matrix[4];
        edgeMatrices = new Matrix[4];
        tempPoint = new PointF();
        edgePath = new Path();
        overlapPath = new Path();
        edgeShape = new ShapePath();
        tempPoints = new float[2];
        tempEdgePoints = new float[2];
        cornerEdgePath = new Path();
        boundsPath = new Path();
        for (int i = 0; i < 4; i++) {
            cornerPaths[i] = new ShapePath();
            cornerMatrices[i] = new Matrix();
            edgeMatrices[i] = new Matrix();
        }
    }

    /**
     * Draws corner cornerIndex into boundsPath with its matrix and replaces the caller's path with
     * its overlap with that corner. It reports whether anything is left. The corner matrices must
     * already be set by buildPath's first pass.
     */
    public boolean intersectsCorner(
            Path path,
            int cornerIndex
    ) {
        boundsPath.reset();
        cornerPaths[cornerIndex]
                .applyToPath(cornerMatrices[cornerIndex], boundsPath);
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        boundsPath.computeBounds(rectF, true);
        // Path.op rewrites path itself, so the caller's path keeps only the overlap after this
        // returns.
        path.op(boundsPath, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);
        // RectF.isEmpty is true when left >= right or top >= bottom, so the result is true when
        // the overlap has positive width and height. For example, bounds 0 to 0.5 wide and 0 to 3
        // high give true.
        return !rectF.isEmpty() || rectF.width() > 1.0f && rectF.height() > 1.0f;
    }

    /**
     * Rebuilds path in place for rectF. f is passed to every corner treatment together with that
     * corner's size. When shapeDrawableState is null, nothing is recorded.
     */
    public final void buildPath(
            ShapeAppearanceModel shapeAppearanceModel,
            float f,
            RectF rectF,
            ShapeDrawableState shapeDrawableState,
            Path path
    ) {
        path.rewind();
        Path path_edgePath = edgePath;
        path_edgePath.rewind();
        Path path_overlapPath = overlapPath;
        path_overlapPath.rewind();
        // Set fresh on each call because rectF can change between builds.
        path_overlapPath
                .addRect(rectF, Path.Direction.CW);
        // The first pass sets up every corner and both matrices before anything is drawn, because
        // drawing corner j also needs the start point of corner j + 1.
        for (int i = 0; i < 4; i++) {
            N1 cornerTreatment;
            switch (i) {
                case 1:
                    cornerTreatment = shapeAppearanceModel.bottomRightCorner;
                    break;
                case 2:
                    cornerTreatment = shapeAppearanceModel.bottomLeftCorner;
                    break;
                case 3:
                    cornerTreatment = shapeAppearanceModel.topLeftCorner;
                    break;
                default:
                    cornerTreatment = shapeAppearanceModel.topRightCorner;
                    break;
            }
            CornerSize cornerSize;
            switch (i) {
                case 1:
                    cornerSize = shapeAppearanceModel.bottomRightCornerSize;
                    break;
                case 2:
                    cornerSize = shapeAppearanceModel.bottomLeftCornerSize;
                    break;
                case 3:
                    cornerSize = shapeAppearanceModel.topLeftCornerSize;
                    break;
                default:
                    cornerSize = shapeAppearanceModel.topRightCornerSize;
                    break;
            }
            // Throws NullPointerException when the model has no treatment for this corner.
            cornerTreatment.getClass();
            float f2 = cornerSize.getSize(rectF);
            ShapePath shapePath = cornerPaths[i];
            cornerTreatment.d(shapePath, f, f2);
            // Gives 90 for top right, 180 for bottom right, 270 for bottom left, and 0 for top
            // left, since 4 % 4 is 0.
            float f3 = ((i + 1) % 4) * 90;
            cornerMatrices[i].reset();
            PointF pointF = tempPoint;
            switch (i) {
                case 1:
                    pointF.set(rectF.right, rectF.bottom);
                    break;
                case 2:
                    pointF.set(rectF.left, rectF.bottom);
                    break;
                case 3:
                    pointF.set(rectF.left, rectF.top);
                break;
                default:
                    pointF.set(rectF.right, rectF.top);
                break;
            }
            // Translating and then pre-rotating maps a local point by first rotating it about the
            // origin and then moving it to the rectangle's corner.
            cornerMatrices[i].setTranslate(pointF.x, pointF.y);
            cornerMatrices[i].preRotate(f3);
            ShapePath shapePath2 = cornerPaths[i];
            tempPoints[0] = shapePath2.endX;
            tempPoints[1] = shapePath2.endY;
            // The corner's end in rectangle coordinates becomes the origin of edge i, so that edge
            // continues where the corner stops.
            cornerMatrices[i].mapPoints(tempPoints);
            edgeMatrices[i].reset();
            Matrix matrix3 = edgeMatrices[i];
            float[] fArr = tempPoints;
            matrix3.setTranslate(fArr[0], fArr[1]);
            edgeMatrices[i].preRotate(f3);
        }
        // The second pass draws corner j and then the edge to corner k = (j + 1) % 4, so the last
        // edge leads back to corner 0.
        for (int j = 0; j < 4; j++) {
            ShapePath shapePath3 = cornerPaths[j];
            shapePath3.getClass();
            tempPoints[0] = 0.0f;
            tempPoints[1] = shapePath3.startY;
            cornerMatrices[j].mapPoints(tempPoints);
            // Only the first corner opens the contour. Later corners join with a straight line,
            // which also bridges the gap left when an edge went into edgePath.
            if (j == 0) {
                path.moveTo(tempPoints[0], tempPoints[1]);
            } else {
                path.lineTo(tempPoints[0], tempPoints[1]);
            }
            ShapePath shapePath4 = cornerPaths[j];
            Matrix matrix = cornerMatrices[j];
            shapePath4.applyToPath(matrix, path);
            if (shapeDrawableState != null) {
                ShapePath shapePath5 = cornerPaths[j];
                Matrix matrix2 = cornerMatrices[j];
                // Bits 0 to 3 of dirtyFlags track corners and bits 4 to 7 track edges. The
                // recorded piece's bit is cleared.
                PathRecordState pathRecordState = (PathRecordState) shapeDrawableState.pathRecordState;
                BitSet bitSet = pathRecordState.dirtyFlags;
                shapePath5.getClass();
                bitSet.set(j, false);
                shapePath5.addRecord(shapePath5.lastRecord);
                // A new Matrix and a new list are taken so the snapshot keeps this build's values
                // while the builder reuses its own.
                Matrix matrix4 = new Matrix(matrix2);
                ArrayList list = new ArrayList(shapePath5.pathRecords);
                ShapePathSnapshot shapePathSnapshot = new ShapePathSnapshot(list, matrix4);
                pathRecordState.cornerPathRecords[j] = shapePathSnapshot;
            }
            int j2 = j + 1;
            int k = j2 % 4;
            ShapePath shapePath6 = cornerPaths[j];
            tempPoints[0] = shapePath6.endX;
            tempPoints[1] = shapePath6.endY;
            cornerMatrices[j]
                    .mapPoints(tempPoints);
            ShapePath shapePath7 = cornerPaths[k];
            shapePath7.getClass();
            tempEdgePoints[0] = 0.0f;
            tempEdgePoints[1] = shapePath7.startY;
            cornerMatrices[k]
                    .mapPoints(tempEdgePoints);
            // This is the distance from corner j's mapped end to corner k's mapped start. For
            // example, an end at (100, 10) and a start at (100, 40) give 30, and the edge is drawn
            // 29.999 long.
            float edgeLength = (float) Math.hypot(
                    tempPoints[0] - tempEdgePoints[0],
                    tempPoints[1] - tempEdgePoints[1]
            );
            // Trimmed by 0.001 and floored at 0, so corners that meet or cross yield a zero-length
            // edge rather than a negative one.
            float f5 = Math.max(edgeLength - 0.001f, 0.0f);
            ShapePath shapePath8 = cornerPaths[j];
            tempPoints[0] = shapePath8.endX;
            tempPoints[1] = shapePath8.endY;
            cornerMatrices[j]
                    .mapPoints(tempPoints);
            if (j == 1 || j == 3) {
                Math.abs(rectF.centerX() - tempPoints[0]);
            } else {
                Math.abs(rectF.centerY() - tempPoints[1]);
            }
            edgeShape.reset(0.0f, 270.0f, 0.0f);
            Object edge2;
            // Edge j lies between corner j and corner k: the right edge for j = 0, then the
            // bottom, left and top edges.
            switch (j) {
                case 1:
                    edge2 = shapeAppearanceModel.bottomEdge;
                    break;
                case 2:
                    edge2 = shapeAppearanceModel.leftEdge;
                    break;
                case 3:
                    edge2 = shapeAppearanceModel.topEdge;
                    break;
                default:
                    edge2 = shapeAppearanceModel.rightEdge;
                    break;
            }
            // Throws NullPointerException if the model lacks this edge. The edge object is not
            // otherwise used here; the edge drawn is a straight line of length f5 along the local
            // x axis.
            edge2.getClass();
            edgeShape.lineTo(f5, 0.0f);
            cornerEdgePath.reset();
            edgeShape.applyToPath(
                    edgeMatrices[j],
                    cornerEdgePath
            );
            // Both tests intersect cornerEdgePath in place, and the second test runs only when the
            // first returns false.
            if (clipOverlaps &&
                    (intersectsCorner(cornerEdgePath, j) ||
                            intersectsCorner(cornerEdgePath, k))) {
                cornerEdgePath.op(
                        cornerEdgePath,
                        path_overlapPath,
                        Path.Op.DIFFERENCE
                );
                // The overlapping edge becomes its own contour in edgePath, starting at the edge's
                // mapped start. The main path then jumps straight to the next corner.
                tempPoints[0] = 0.0f;
                tempPoints[1] = edgeShape.startY;
                edgeMatrices[j].mapPoints(tempPoints);
                path_edgePath.moveTo(tempPoints[0], tempPoints[1]);
                edgeShape.applyToPath(
                        edgeMatrices[j],
                        path_edgePath
                );
            } else {
                // A non-overlapping edge continues the main contour from the corner's end.
                edgeShape.applyToPath(edgeMatrices[j], path);
            }
            if (shapeDrawableState != null) {
                Matrix edgeMatrix = edgeMatrices[j];
                PathRecordState pathRecordState = (PathRecordState) shapeDrawableState.pathRecordState;
                pathRecordState.dirtyFlags.set(j + 4, false);
                edgeShape.addRecord(edgeShape.lastRecord);
                Matrix matrix4 = new Matrix(edgeMatrix);
                ArrayList list = new ArrayList(edgeShape.pathRecords);
                ShapePathSnapshot shapePathSnapshot = new ShapePathSnapshot(list, matrix4);
                pathRecordState.edgePathRecords[j] = shapePathSnapshot;
            }
        }
        // The union runs only when some edge was diverted into edgePath.
        path.close();
        path_edgePath.close();
        if (!path_edgePath.isEmpty()) {
            path.op(path_edgePath, Path.Op.UNION);
        }
    }
}
