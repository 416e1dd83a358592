/*
 * Maintenance screen that shows the text passed in the intent extra "maintenance-message" in its
 * binding's text view. Its layout must hold an image, that text view and a toolbar.
 */
package hu.meldalio.shopping.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import app.databinding.ScrollTextBinding4;

import hu.meldalio.shopping.controls.Toolbar;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class MaintenanceActivity extends app.base.BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Read after super.onCreate. The cast relies on the binding being the ScrollTextBinding4
        // built by inflateBinding below.
        ScrollTextBinding4 binding = (ScrollTextBinding4) getBinding();
        // A null intent or a missing extra both give null, which is passed straight to setText.
        String stringExtra = getIntent() != null ? getIntent().getStringExtra("maintenance-message") : null;
        binding.textView.setText(stringExtra);
    }

    @Override
    public final ViewBinding inflateBinding(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(2131558441, null, false);
        // Looks up the image, then the text, then the toolbar, with i naming the first one
        // missing. Only the text view goes into the binding.
        int i = 2131362441;
        if (((ImageView) ViewBindings.findChildViewById(inflate, 2131362441)) != null) {
            i = 2131362556;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362556);
            if (textView != null) {
                i = 2131363177;
                if (((Toolbar) ViewBindings.findChildViewById(inflate, 2131363177)) != null) {
                    return new ScrollTextBinding4((ScrollView) inflate, textView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
