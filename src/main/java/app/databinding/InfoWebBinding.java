/*
 * Binding for a ScrollView root that wraps an InfoWebView; a() returns the ScrollView for
 * attaching, and the web view is reached through infoWebView.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import hu.meldalio.shopping.views.transport.InfoWebView;

import M0.a_2;

public final class InfoWebBinding implements a_2 {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final InfoWebView infoWebView;

    public InfoWebBinding(@NonNull ScrollView rootView, @NonNull InfoWebView infoWebView) {
        this.rootView = rootView;
        this.infoWebView = infoWebView;
    }

    @Override
    @NonNull
    public final View a() {
        return rootView;
    }

}
