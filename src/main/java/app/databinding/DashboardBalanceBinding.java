package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the dashboard's balance card: the total, the info button, and the two icons of which
 * one shows (details when there are several balances, summary otherwise). DashboardBalanceView
 * inflates the layout and looks the views up.
 */
public final class DashboardBalanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final LinearLayout infoButton;

  @NonNull
  public final ImageView detailsView;

  @NonNull
  public final ImageView summaryView;

  public DashboardBalanceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView totalText,
      @NonNull LinearLayout infoButton, @NonNull ImageView detailsView,
      @NonNull ImageView summaryView) {
    this.rootView = rootView;
    this.totalText = totalText;
    this.infoButton = infoButton;
    this.detailsView = detailsView;
    this.summaryView = summaryView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
