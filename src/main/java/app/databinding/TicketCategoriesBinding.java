/*
 * Binds the category page by looking up five child views under a FrameLayout root, and fails with
 * the resource name of the first one missing. Two pairs of fields are aliases: contentLayout is
 * the same object as content, and toolbar is the same object as cardMenu, so a change made through
 * either name shows through the other.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.controls.CardMenuView;
import hu.meldalio.shopping.views.LoadingView;

/**
 * Binding of the purchase's category page (f_select_subway_ticket_category): the city menu (the
 * fragment's cardMenu, the callbacks' toolbar) in the header over the categories' list; content
 * and contentLayout are the one page body that the loading hides.
 */
public final class TicketCategoriesBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final CardMenuView cardMenu;
    @NonNull
    public final CardMenuView toolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LoadingView loadingView;

    /**
     * The constructor takes six views although the class has eight fields; the two extra fields
     * are copied from content and cardMenu.
     */
    public TicketCategoriesBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout content, @NonNull LinearLayout headerLayout,
            @NonNull CardMenuView cardMenu, @NonNull RecyclerView recyclerView, @NonNull LoadingView loadingView) {
        this.rootView = rootView;
        this.content = content;
        this.contentLayout = content;
        this.headerLayout = headerLayout;
        this.cardMenu = cardMenu;
        this.toolbar = cardMenu;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TicketCategoriesBinding bind(@NonNull View rootView) {
        // Each lookup runs only after the previous one succeeded, and id is overwritten before
        // each lookup. When content and headerLayout are found but cardMenu is not, id is still
        // R.id.cardMenu when the chain stops.
        int id = R.id.content;
        LinearLayout content = ViewBindings.findChildViewById(rootView, id);
        if (content != null) {
            id = R.id.headerLayout;
            LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout != null) {
                id = R.id.cardMenu;
                CardMenuView cardMenu = ViewBindings.findChildViewById(rootView, id);
                if (cardMenu != null) {
                    id = R.id.recyclerView;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                    if (recyclerView != null) {
                        id = R.id.loadingView;
                        LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
                        if (loadingView != null) {
                            // The cast to FrameLayout is unchecked, so another root type throws a
                            // ClassCastException rather than the missing-view error.
                            return new TicketCategoriesBinding((FrameLayout) rootView, content, headerLayout, cardMenu, recyclerView, loadingView);
                        }
                    }
                }
            }
        }
        // This line is reached only when some lookup returned null, and the message carries the
        // resource name of that view's id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
