/*
 * A RadioGroup whose Selectable children are selected by a click or by position. addView gives
 * Selectable children a RadioButtonClickListener and every non-null child an AttachStateListener.
 * A selection clears the selected state of all Selectable children, selects the chosen one,
 * reports its index through onPositionSelected and then checks its id in the group, so only the
 * chosen Selectable stays selected.
 */
package hu.meldalio.shopping.controls;

import app.decoration.RadioButtonClickListener;
import app.ui.Selectable;

import androidx.core.view.ViewGroupKt;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

import host.AttachStateListener;

import java.util.Iterator;

public final class RadioGroupControl
extends RadioGroup {
    public static final int DEFAULT_STYLE_RES = 0;
    /**
     * Receives the child index of each selected button. While it is null, nothing is reported.
     */
    public Function1<? super Integer, Unit> onPositionSelected;

    private final void setSelectedButton(View view) {
        // Views that are not Selectable are ignored entirely: nothing is deselected, reported or
        // checked.
        if (view instanceof Selectable) {
            int childCount = this.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = this.getChildAt(i);
                if (childAt instanceof Selectable) {
                    ((Selectable) childAt).deselect();
                    childAt.setSelected(false);
                }
            }
            this.setSelectedButtonToSelectedState((Selectable) view);
            view.setSelected(true);
            // The callback runs before check(), so a RadioGroup OnCheckedChangeListener fires
            // after it.
            Function1<? super Integer, Unit> callback = this.onPositionSelected;
            if (callback != null) {
                callback.invoke(this.indexOfChild(view));
            }
            this.check(view.getId());
        }
    }

    /**
     * An index out of range makes getChildAt return null and the call is ignored; for example,
     * setSelectedButton(5) with three children does nothing.
     */
    public final void setSelectedButton(int n10) {
        View view = this.getChildAt(n10);
        if (view != null) {
            this.setSelectedButton(view);
        }
    }

    public RadioGroupControl(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public static void selectButton(RadioGroupControl control, View view) {
        control.setSelectedButton(view);
    }

    private final void setSelectedButtonToSelectedState(Selectable selectable) {
        selectable.select();
    }

    /**
     * Only this one-argument addView is overridden, so children added through the other addView
     * overloads get neither listener.
     */
    @Override
    public final void addView(View view) {
        if (view instanceof Selectable) {
            view.setOnClickListener(new RadioButtonClickListener(this, view));
        }
        if (view != null) {
            view.addOnAttachStateChangeListener(new AttachStateListener(1, this));
        }
        super.addView(view);
    }

    /**
     * Counts every child, Selectable or not, and returns the index of the first one whose
     * isSelected() is true, or -1 if none is; for example, with children A, B (selected), C it
     * returns 1.
     */
    public final int getSelectedPosition() {
        Iterator iterator = ViewGroupKt.iterator(this);
        int index = 0;
        while (iterator.hasNext()) {
            Object child = iterator.next();
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            if (((View) child).isSelected()) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public final void setChangeListener(RadioGroup.OnCheckedChangeListener onCheckedChangeListener) {
        this.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    /**
     * Stores only the position callback. The RadioGroup's own listener is set through
     * setChangeListener, and both can be active at once.
     */
    public final void setOnCheckedChangeListener(Function1<? super Integer, Unit> resultCallback) {
        this.onPositionSelected = resultCallback;
    }
}
