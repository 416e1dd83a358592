/*
 * Shows a loading layout with a progress bar and, optionally, a centered message in its place.
 * setLoading toggles the inflated root and hides the message while loading, setText creates the
 * message on first use and shows it, and showRetryOnError turns a tap into a retry after an error
 * result.
 */
package hu.meldalio.shopping.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.RootOnlyBinding;

import com.bumptech.glide.d_2;

import hu.meldalio.shopping.R;

public final class LoadingView extends RelativeLayout {

    public final RootOnlyBinding binding;

    public LoadingView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        LayoutInflater layoutInflater = d_2.m(context);
        View inflate = layoutInflater.inflate(2131558712, this, false);
        addView(inflate);
        int i = R.id.progress_bar;
        // The progress bar is only checked for existence; the binding keeps just the root.
        if (((ProgressBar) d_2.f(inflate, i)) != null) {
            this.binding = new RootOnlyBinding((ConstraintLayout) inflate);
            return;
        }
        String resourceName = inflate.getResources().getResourceName(i);
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw nullPointerException;
    }

    public final RootOnlyBinding getBinding() {
        return this.binding;
    }

    public final void setLoading(boolean z) {
        View root = this.binding.rootView;
        // Ending the loading does not bring the message back; call setText afterwards to show it.
        root.setVisibility(z ? 0 : 8);
        if (z && this.text != null) {
            this.text.setVisibility(8);
        }
    }

    /** A text in the progress's place, shown once the loading ends (My tickets' empty list). */
    private android.widget.TextView text;

    public final void setText(int resId) {
        if (this.text == null) {
            this.text = new android.widget.TextView(getContext());
            this.text.setGravity(android.view.Gravity.CENTER);
            // Created once and added as the last full-size child, so it draws over the loading
            // root.
            addView(this.text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        this.text.setText(resId);
        this.text.setVisibility(0);
    }

    /** Whether the loading root shows (the getter of Kotlin callers' loading property). */
    public final boolean getLoading() {
        // Only VISIBLE counts as loading.
        return this.binding.rootView.getVisibility() == 0;
    }

    /**
     * After a failed load a tap on the view asks again (retry); other results take the tap away.
     */
    public final void showRetryOnError(hu.meldalio.shopping.models.DataResult<?> result, kotlin.jvm.functions.Function0<kotlin.Unit> retry) {
        // Each call replaces the previous click listener, and a null listener clears it.
        setOnClickListener(result instanceof hu.meldalio.shopping.models.DataResult.Error ? view -> retry.invoke() : null);
    }
}
