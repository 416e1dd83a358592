package app.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the detail dialog (layout detail_dialog, inflated by DetailDialogView): the primary
 * (dismiss) and secondary (transaction) actions, the title (error) and the message.
 */
public final class DetailDialogBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final TextView dismiss;

    @NonNull
    public final TextView error;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView transaction;

    public DetailDialogBinding(@NonNull ScrollView rootView, @NonNull TextView dismiss,
            @NonNull TextView error, @NonNull TextView message, @NonNull TextView transaction) {
        this.rootView = rootView;
        this.dismiss = dismiss;
        this.error = error;
        this.message = message;
        this.transaction = transaction;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
