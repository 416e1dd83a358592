/*
 * Supplies the edge-specific margin and gesture rules a side sheet needs. Each method switches on
 * side so one class serves both edges. Side 0 reads and writes leftMargin and measures from the
 * view's right edge; other sides use rightMargin and the left edge. The class keeps no state
 * beyond side and behavior. It reads the behavior's k, l, m, n and o fields on every call, so
 * results track whatever those fields hold at that moment.
 */
package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

import p3.CompareUtils;

public final class SideDragCallback extends CompareUtils {
    // 0 for a sheet on the left edge, any other value for a sheet on the right edge
    public final int side;
    public final SideSheetBehavior behavior;

    public SideDragCallback(SideSheetBehavior sideSheetBehavior, int side) {
        super();
        this.side = side;
        this.behavior = sideSheetBehavior;
    }

    /**
     * Returns true when the view's edge plus velocity times behavior.k lies more than 0.5 from 0
     * in either direction. For example, left -50, velocity -1000 and k 0.1 give |-100 - 50| = 150,
     * so the result is true. Only an edge near 0 with little velocity gives false.
     */
    @Override // p3.CompareUtils
    public final boolean shouldHide(View view, float velocity) {
        switch (this.side) {
            case 0:
                float left = view.getLeft();
                SideSheetBehavior sideSheetBehavior = this.behavior;
                float abs = Math.abs((velocity * sideSheetBehavior.k) + left);
                sideSheetBehavior.getClass();
                return abs > 0.5f;
            default:
                float right = view.getRight();
                SideSheetBehavior rightSheetBehavior = this.behavior;
                float rightAbs = Math.abs((velocity * rightSheetBehavior.k) + right);
                rightSheetBehavior.getClass();
                return rightAbs > 0.5f;
        }
    }

    @Override // p3.CompareUtils
    public final void setMargin(ViewGroup.MarginLayoutParams marginLayoutParams, int margin) {
        switch (this.side) {
            case 0:
                marginLayoutParams.leftMargin = margin;
                return;
            default:
                marginLayoutParams.rightMargin = margin;
                return;
        }
    }

    /**
     * The margin argument is used only on side 0. Other sides set rightMargin to behavior.m minus
     * offset, so m 1080 and offset 1000 give 80. On both sides an offset above behavior.m leaves
     * the params untouched.
     */
    @Override // p3.CompareUtils
    public final void setMarginForOffset(ViewGroup.MarginLayoutParams marginLayoutParams, int offset, int margin) {
        switch (this.side) {
            case 0:
                if (offset <= this.behavior.m) {
                    marginLayoutParams.leftMargin = margin;
                    return;
                }
                return;
            default:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                if (offset <= sideSheetBehavior.m) {
                    marginLayoutParams.rightMargin = sideSheetBehavior.m - offset;
                    return;
                }
                return;
        }
    }

    /**
     * getCurrentMargin reads the same field, so the two methods return equal values for the same
     * params.
     */
    @Override // p3.CompareUtils
    public final int getMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.side) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    /**
     * Both branches divide in float, so a zero span yields infinity or NaN instead of throwing.
     * Side 0 with l 300, o 16 and n 0 has hidden -316 and expanded 16, and offset -150 gives 166 /
     * 332 = 0.5. The other side with m 1080 has expanded 764, and offset 922 gives 158 / 316 =
     * 0.5.
     */
    @Override // p3.CompareUtils
    public final float computeFraction(int offset) {
        switch (this.side) {
            case 0:
                float hiddenMargin = getHiddenMargin();
                return (offset - hiddenMargin) / (getExpandedMargin() - hiddenMargin);
            default:
                float parentWidth = this.behavior.m;
                return (parentWidth - offset) / (parentWidth - getExpandedMargin());
        }
    }

    @Override // p3.CompareUtils
    public final int getCurrentMargin(ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.side) {
            case 0:
                return marginLayoutParams.leftMargin;
            default:
                return marginLayoutParams.rightMargin;
        }
    }

    /**
     * Clamped at 0. On the non-zero side, m 1080, l 300 and o 16 give 764, while l 1100 would give
     * 0 rather than -36.
     */
    @Override // p3.CompareUtils
    public final int getExpandedMargin() {
        switch (this.side) {
            case 0:
                return Math.max(0, this.behavior.n + this.behavior.o);
            default:
                return Math.max(0, (this.behavior.m - this.behavior.l) - this.behavior.o);
        }
    }

    @Override // p3.CompareUtils
    public final int getHiddenMargin() {
        switch (this.side) {
            case 0:
                SideSheetBehavior sideSheetBehavior = this.behavior;
                return (-sideSheetBehavior.l) - sideSheetBehavior.o;
            default:
                return this.behavior.m;
        }
    }

    @Override // p3.CompareUtils
    public final int getSettleMargin() {
        switch (this.side) {
            case 0:
                return this.behavior.o;
            default:
                return this.behavior.m;
        }
    }

    @Override // p3.CompareUtils
    public final int getCollapsedMargin() {
        switch (this.side) {
            case 0:
                return -this.behavior.l;
            default:
                return getExpandedMargin();
        }
    }

    @Override // p3.CompareUtils
    public final int getEdgeWithMargin(View view) {
        switch (this.side) {
            case 0:
                return view.getRight() + this.behavior.o;
            default:
                return view.getLeft() - this.behavior.o;
        }
    }

    @Override // p3.CompareUtils
    public final int getParentEdge(CoordinatorLayout coordinatorLayout) {
        switch (this.side) {
            case 0:
                return coordinatorLayout.getLeft();
            default:
                return coordinatorLayout.getRight();
        }
    }

    @Override // p3.CompareUtils
    public final int getDragDirection() {
        switch (this.side) {
            case 0:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Zero velocity counts as not dragging out on either side.
     */
    @Override // p3.CompareUtils
    public final boolean isDraggingOut(float velocity) {
        switch (this.side) {
            case 0:
                return velocity > 0.0f;
            default:
                return velocity < 0.0f;
        }
    }

    /**
     * Integer division halves the span. Side 0 with expanded 16 and hidden -316 has a threshold of
     * 166, so a right edge at 150 returns true. The other side with expanded 764 and m 1080 has a
     * threshold of 922, so a left edge at 950 returns true.
     */
    @Override // p3.CompareUtils
    public final boolean shouldSettle(View view) {
        switch (this.side) {
            case 0:
                return view.getRight() < (getExpandedMargin() - getHiddenMargin()) / 2;
            default:
                return view.getLeft() > (getExpandedMargin() + this.behavior.m) / 2;
        }
    }

    /**
     * Both branches apply one rule: horizontal speed must exceed both vertical speed and 500.
     * velocityX -800 with velocityY 200 passes. 600 with 700 fails, and equal magnitudes also
     * fail.
     */
    @Override // p3.CompareUtils
    public final boolean shouldFling(float velocityX, float velocityY) {
        switch (this.side) {
            case 0:
                return Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500;
            default:
                return Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) > 500;
        }
    }
}
