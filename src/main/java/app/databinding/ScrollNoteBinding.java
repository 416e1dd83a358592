/*
 * Binds the scroll_note layout, a ScrollView root holding one note text. inflate builds the tree
 * and hands it to bind. bind looks up the note and throws a NullPointerException naming the ID if
 * it is absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import hu.meldalio.shopping.R;

public final class ScrollNoteBinding implements ViewBinding {
    public final TextView note;
    public final ScrollView rootView;

    public ScrollNoteBinding(ScrollView scrollView, TextView textView) {
        this.rootView = scrollView;
        this.note = textView;
    }

    @Override // M0.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * parent must be non-null whenever attachToParent is true, because the view is inflated
     * unattached and then added to it by hand.
     */
    public static ScrollNoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.scroll_note, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ScrollNoteBinding bind(View rootView) {
        TextView note = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.note);
        if (note != null) {
            // The cast requires the layout's root to be a ScrollView.
            return new ScrollNoteBinding((ScrollView) rootView, note);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.note)));
    }
}
