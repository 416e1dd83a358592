/*
 * Holds a ScrollView root and two LinkableTextView children passed to the constructor; it performs
 * no lookup, and a() returns the ScrollView.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import hu.meldalio.shopping.controls.LinkableTextView;

public final class LinkTextScrollBinding implements M0.a_2 {
  public final ScrollView rootView;

  public final LinkableTextView linkTextFirst;

  public final LinkableTextView linkTextSecond;

  public LinkTextScrollBinding(ScrollView rootView,
      LinkableTextView linkTextFirst, LinkableTextView linkTextSecond) {
    this.rootView = rootView;
    this.linkTextFirst = linkTextFirst;
    this.linkTextSecond = linkTextSecond;
  }

  @Override
  public final View a() {
    return rootView;
  }
}
