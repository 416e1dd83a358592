/*
 * Stand-alone AppCompatActivity that builds its own layout in onCreate rather than using the base
 * activity. It checks three text views, wraps the scroll-view root in a CertificateBinding and
 * shows it, then hooks the retry view to StoreClickListener. It finishes itself whenever it stops.
 */
package hu.meldalio.shopping.activities;


import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import layouts.CertificateBinding;

import androidx.appcompat.app.AppCompatActivity;

import androidx.viewbinding.ViewBindings;

public final class CertificateExpiredActivity extends AppCompatActivity {
    public static final int $stable = 0;
    public CertificateBinding binding;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View inflate = getLayoutInflater().inflate(2131558432, null, false);
        // i holds the ID being checked, so the exception names the first missing view. The first
        // two text views are only checked; the third goes into the binding.
        int i = 2131361983;
        if (((TextView) ViewBindings.findChildViewById(inflate, 2131361983)) != null) {
            i = 2131361990;
            if (((TextView) ViewBindings.findChildViewById(inflate, 2131361990)) != null) {
                i = 2131362749;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362749);
                if (textView != null) {
                    ScrollView root = (ScrollView) inflate;
                    this.binding = new CertificateBinding(root, textView, 14, false);
                    setContentView(root);
                    ((TextView) this.binding.retryButton).setOnClickListener(new StoreClickListener(this));
                    return;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Finishing in onStop destroys the screen once it is no longer visible, so it is not kept in
     * the back stack.
     */
    @Override
    public final void onStop() {
        super.onStop();
        finish();
    }
}
