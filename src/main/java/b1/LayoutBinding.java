package b1;

import android.view.View;

import M0.a_2;

/**
 * Binding of the controls whose layout keeps three looked-up views under one root: the toolbar
 * (two actions and the title) and the text input (the field, the error text and the input
 * layout).
 */
public final class LayoutBinding implements a_2 {
    public final View root;
    public final View first;
    public final View second;
    public final View third;

    /**
     * The toolbar's form: variant tells the layout it came from.
     */
    public LayoutBinding(View root, View first, View second, View third, int variant) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The text input's form: the icon and the label are looked up but not kept.
     */
    public LayoutBinding(View root, View icon, View first, View label, View second, View third) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public View a() {
        return root;
    }
}
