/*
 * Holds the rating prompt's five views under a ScrollView root. The caller finds each view and
 * passes it to the public constructor, because the class has no inflate or bind method of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The rating prompt (layout rating_dialog): close image, send and later texts, the list of stars.
 */
public final class RatingDialogBinding implements ViewBinding {
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView sendNowText;

    @NonNull
    public final TextView laterText;

    @NonNull
    public final RecyclerView ratingList;

    public RatingDialogBinding(@NonNull ScrollView rootView, @NonNull ImageView closeImage,
            @NonNull TextView sendNowText, @NonNull TextView laterText, @NonNull RecyclerView ratingList) {
        this.rootView = rootView;
        this.closeImage = closeImage;
        this.sendNowText = sendNowText;
        this.laterText = laterText;
        this.ratingList = ratingList;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The ScrollView is returned typed as a plain View, so a caller that needs scroll methods
        // must cast it back.
        return rootView;
    }
}
