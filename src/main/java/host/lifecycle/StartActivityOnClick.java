/*
 * Click listener that launches a fixed intent from the stored context; when no installed activity
 * can handle the intent, the click does nothing.
 */
package host.lifecycle;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class StartActivityOnClick implements View.OnClickListener {
  public final Context context;
  public final Intent linkIntent;

  public StartActivityOnClick(Context context, Intent linkIntent) {
    this.context = context;
    this.linkIntent = linkIntent;
  }

  @Override
  public void onClick(View v) {
    try {
      context.startActivity(linkIntent);
    } catch (ActivityNotFoundException ignored) {
      // No activity can handle the intent; the click is ignored.
    }
  }
}
