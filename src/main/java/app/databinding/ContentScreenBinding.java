/*
 * Binds a ConstraintLayout screen that holds a group, title and subtitle texts, two RecyclerViews,
 * a bottom control, a content layout, a NestedScrollView and a loading view. bind() looks up nine
 * children by resource ID in a fixed order and builds the binding only when all of them are found.
 * The first absent child aborts with a NullPointerException naming its resource, and a() returns
 * the root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import hu.meldalio.shopping.R;

import hu.meldalio.shopping.views.BottomControlView;
import hu.meldalio.shopping.views.LoadingView;

public final class ContentScreenBinding implements M0.a_2 {

    public final ConstraintLayout rootView;

    public final Group groupView;

    /**
     * Filled from additionalList by bind(); secondListView comes from packageList.
     */
    public final RecyclerView listView;

    public final RecyclerView secondListView;

    public final LoadingView loadingView;

    public final BottomControlView bottomControl;

    public final ConstraintLayout contentLayout;

    public final TextView titleView;

    public final TextView subtitleView;


    public final NestedScrollView scrollView;

    public ContentScreenBinding(
        final ConstraintLayout rootView,
        final Group groupView,
        final TextView titleView,
        final RecyclerView listView,
        final BottomControlView bottomControl,
        final ConstraintLayout contentLayout,
        final NestedScrollView scrollView,
        final LoadingView loadingView,
        final TextView subtitleView,
        final RecyclerView secondListView
    ) {

        this.rootView = rootView;
        this.groupView = groupView;
        this.titleView = titleView;
        this.listView = listView;
        this.bottomControl = bottomControl;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.loadingView = loadingView;
        this.subtitleView = subtitleView;
        this.secondListView = secondListView;
    }

    @Override
    public View a() {
        return rootView;
    }

    /**
     * Each nested step overwrites id before its lookup, so when a lookup returns null and control
     * falls out of the nesting, id still holds the missing resource. For example, if
     * additionalsGroup and additionalsTitle resolve but additionalList does not, id is
     * R.id.additionalList when the throw runs.
     */
    public static ContentScreenBinding bind(View rootView) {
        int id = R.id.additionalsGroup;
        Group groupView = ViewBindings.findChildViewById(rootView, id);
        if (groupView != null) {
            id = R.id.additionalsTitle;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = R.id.additionalList;
                RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
                if (listView != null) {
                    id = R.id.selectorBottomControl;
                    BottomControlView bottomControl = ViewBindings.findChildViewById(rootView, id);
                    if (bottomControl != null) {
                        id = R.id.selectorContent;
                        ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                        if (contentLayout != null) {
                            id = R.id.selectorScroll;
                            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
                            if (scrollView != null) {
                                id = R.id.loadingView;
                                LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
                                if (loadingView != null) {
                                    id = R.id.selectorSubtitle;
                                    TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
                                    if (subtitleView != null) {
                                        id = R.id.packageList;
                                        RecyclerView secondListView = ViewBindings.findChildViewById(rootView, id);
                                        if (secondListView != null) {
                                            // The cast needs rootView to be a ConstraintLayout;
                                            // any other root type fails here with
                                            // ClassCastException even when every child exists.
                                            return new ContentScreenBinding((ConstraintLayout) rootView, groupView, titleView, listView, bottomControl, contentLayout, scrollView, loadingView, subtitleView, secondListView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the ID into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
