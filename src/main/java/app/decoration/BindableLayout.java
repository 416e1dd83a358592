/*
 * Base RelativeLayout for views that take a model of type M; both binding hooks do nothing unless
 * a subclass overrides them.
 */
package app.decoration;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class BindableLayout<M> extends RelativeLayout {

    public BindableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bind(M model) { }

    public void bindItem(int position, M model) { }
}
