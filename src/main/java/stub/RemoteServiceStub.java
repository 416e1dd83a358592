package stub;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the layouts whose root holds one inner view, under the name the cards use: kind
 * 15 is BackgroundCardView's (the background container), 16 WarningCardView's and
 * SectionListView's (a titled section's list).
 */
public final class RemoteServiceStub implements ViewBinding {
    public final Object root;
    public final Object view;
    public final int kind;

    public RemoteServiceStub(Object root, Object view, int kind, boolean unused) {
        this.root = root;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return (View) root;
    }
}
