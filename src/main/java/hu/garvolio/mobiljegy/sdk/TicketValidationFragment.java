/*
 * Shows one ticket screen inside a fragment. newInstance packs the ticket data into the arguments
 * bundle, and onCreate copies it back into fields. onCreateView inflates the layout and builds the
 * binding. onViewCreated then fills it: status texts and tints from the flags, the optional logo
 * and product name, a clock text in the Europe/Budapest zone, and an SVG decoded from the Base64
 * secret, placed into an HTML template in the WebView. The window is held at full brightness from
 * view creation and each resume until pause. A TicketClockTick runnable is posted on a main-thread
 * handler one second after view creation and after each resume, and is removed on pause.
 */
package hu.garvolio.mobiljegy.sdk;

import com.bumptech.glide.util.Preconditions;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import ticketing.DailyInscribedTicketBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import androidx.core.content.ContextCompat;

import androidx.viewbinding.ViewBindings;

public final class TicketValidationFragment extends Fragment {
    /**
     * Shared formatter for the clock text. onViewCreated sets its time zone before formatting, so
     * the shown time does not follow the device zone; HH:mm:ss gives 24-hour time with seconds.
     */
    public final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    public DailyInscribedTicketBinding binding;
    /**
     * Base64 text of SVG markup that is inserted into the HTML template. When it is null the
     * WebView gets no content.
     */
    public String secret;
    /**
     * Milliseconds since the epoch as passed to newInstance. In this file it is read once, to set
     * the clock text when the view is created.
     */
    public Long currentTime;
    public boolean shownTicket;
    public boolean reducedFare;
    public boolean idUsage;
    public Bitmap ownerLogo;
    public String productName;
    /**
     * Created in onViewCreated and null before then, which is why onPause and onResume check it
     * before using the handler.
     */
    public TicketClockTick refreshRunnable;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread where views may be
     * changed.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Passes the values through the arguments bundle so they survive when the system re-creates
     * the fragment. The keys here must match the ones read in onCreate. ownerLogo and productName
     * may be null; onViewCreated then skips them.
     */
    public static TicketValidationFragment newInstance(String secret, boolean alreadyShown, long currentTime, boolean reducedFare,
            boolean idUsage, Bitmap ownerLogo, String productName) {
        Bundle arguments = new Bundle();
        arguments.putString("key_secret", secret);
        arguments.putBoolean("key_shown_ticket", alreadyShown);
        arguments.putLong("key_current_time", currentTime);
        arguments.putBoolean("key_reduced_fare", reducedFare);
        arguments.putBoolean("key_id_usage", idUsage);
        arguments.putParcelable("key_owner_logo", ownerLogo);
        arguments.putString("key_product_name", productName);
        TicketValidationFragment fragment = new TicketValidationFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Arguments are absent only when the fragment was built without newInstance. In that case
        // every field keeps its default and currentTime stays null.
        if (getArguments() != null) {
            this.secret = getArguments().getString("key_secret");
            this.shownTicket = getArguments().getBoolean("key_shown_ticket");
            this.currentTime = getArguments().getLong("key_current_time");
            this.reducedFare = getArguments().getBoolean("key_reduced_fare");
            // The explicit false matches what getBoolean returns for a missing key anyway.
            this.idUsage = getArguments().getBoolean("key_id_usage", false);
            this.ownerLogo = (Bitmap) getArguments().getParcelable("key_owner_logo");
            this.productName = getArguments().getString("key_product_name");
        }
    }

    /**
     * Inflates without attaching to the container, because the returned root is attached by the
     * fragment manager. The layout is accepted only if all ten child lookups succeed. The second
     * lookup is checked but not kept in the binding.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = getLayoutInflater().inflate(2131558613, viewGroup, false);
        // i always holds the ID of the view being looked up, so the exception below names the
        // first missing one. For example, if the WebView is absent, i holds the WebView ID when
        // the nesting falls through.
        int i = 2131362137;
        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(inflate, 2131362137);
        if (imageButton != null) {
            i = 2131362236;
            if (((TextView) ViewBindings.findChildViewById(inflate, 2131362236)) != null) {
                i = 2131362407;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131362407);
                if (constraintLayout != null) {
                    i = 2131362786;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362786);
                    if (imageView != null) {
                        i = 2131362937;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131362937);
                        if (textView != null) {
                            i = 2131363046;
                            WebView webView = (WebView) ViewBindings.findChildViewById(inflate, 2131363046);
                            if (webView != null) {
                                i = 2131363072;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131363072);
                                if (textView2 != null) {
                                    i = 2131363304;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, 2131363304);
                                    if (constraintLayout2 != null) {
                                        i = 2131363305;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131363305);
                                        if (textView3 != null) {
                                            i = 2131363307;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131363307);
                                            if (textView4 != null) {
                                                // The binding stays in the field until onDestroyView
                                                // clears it.
                                                this.binding = new DailyInscribedTicketBinding((ConstraintLayout) inflate, imageButton, constraintLayout, imageView, textView, webView, textView2, constraintLayout2, textView3, textView4);
                                                return (ConstraintLayout) inflate;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null. View creation then aborts with the resource name
        // of that view.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops the pending refresh posted in onViewCreated or onResume, so nothing touches the
        // binding while the fragment is paused.
        if (this.refreshRunnable != null) {
            this.handler.removeCallbacks(this.refreshRunnable);
        }
        // The attributes and the window are each fetched behind their own null checks on the
        // activity. When the fragment is detached both stay null and nothing is changed.
        Window window = null;
        WindowManager.LayoutParams attributes = (getActivity() == null || getActivity().getWindow() == null) ? null : getActivity().getWindow().getAttributes();
        // Give the screen brightness back to the system
        if (attributes != null) {
            attributes.screenBrightness = -1.0f;
        }
        if (getActivity() != null && getActivity().getWindow() != null) {
            window = getActivity().getWindow();
        }
        if (window != null) {
            window.setAttributes(attributes);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Removing before posting keeps at most one pending copy of the runnable, however often
        // resume runs.
        if (this.refreshRunnable != null) {
            this.handler.removeCallbacks(this.refreshRunnable);
            this.handler.postDelayed(this.refreshRunnable, 1000L);
        }
        // Resume raises brightness again because onPause reset it.
        Window window = getActivity() == null ? null : getActivity().getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.screenBrightness = 1.0f;
            window.setAttributes(attributes);
        }
    }

    /**
     * Dropping the binding lets the old view hierarchy be freed while the fragment lives on. The
     * binding is null until the next onCreateView, so code touching it must run while the view
     * exists.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        WindowManager.LayoutParams layoutParams;
        Window window = null;
        if (getActivity() == null || getActivity().getWindow() == null) {
            layoutParams = null;
        } else {
            layoutParams = getActivity().getWindow().getAttributes();
        }
        // Full brightness while the ticket is shown
        if (layoutParams != null) {
            layoutParams.screenBrightness = 1.0f;
        }
        if (getActivity() != null && getActivity().getWindow() != null) {
            window = getActivity().getWindow();
        }
        if (window != null) {
            window.setAttributes(layoutParams);
        }
        // idUsage picks one of two colour resources for the ticket layout tint.
        int i = this.idUsage ? 2131099703 : 2131099704;
        ((ConstraintLayout) this.binding.ticketLayout).setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), i));
        // The three status cases are checked in order. An already shown ticket wins even when
        // reducedFare is also true. Only then does reducedFare pick its texts and tint, and
        // otherwise the default ones apply. Only the shown case also recolours both status texts.
        if (this.shownTicket) {
            ((TextView) this.binding.statusText).setText(getString(2131952367));
            ((TextView) this.binding.statusDescriptionText).setText(getString(2131952366));
            ((TextView) this.binding.statusDescriptionText).setTextColor(requireContext().getColor(2131099700));
            ((TextView) this.binding.statusText).setTextColor(requireContext().getColor(2131099700));
            ((ConstraintLayout) this.binding.statusLayout).setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), 2131099708));
        } else if (this.reducedFare) {
            ((TextView) this.binding.statusText).setText(getString(2131952365));
            ((TextView) this.binding.statusDescriptionText).setText(getString(2131952364));
            ((ConstraintLayout) this.binding.statusLayout).setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), 2131099707));
        } else {
            ((TextView) this.binding.statusText).setText(getString(2131952363));
            ((TextView) this.binding.statusDescriptionText).setText(getString(2131952362));
            ((ConstraintLayout) this.binding.statusLayout).setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), 2131099701));
        }
        // The request manager is taken for this fragment, so the load follows the fragment
        // lifecycle. checkNotNull throws with the given message when the fragment has no context.
        if (this.ownerLogo != null) {
            Context context = getContext();
            Preconditions.checkNotNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
            RequestBuilder requestBuilder = Glide.get(context).getRequestManagerRetriever().get(this).load(this.ownerLogo);
            requestBuilder.into((ImageView) this.binding.ownerLogoImage);
        }
        if (this.productName != null) {
            ((TextView) this.binding.productNameText).setText(this.productName);
        }
        ((ImageButton) this.binding.closeButton).setOnClickListener(new TicketCloseClickListener(this));
        // The zone is set before formatting, and the Long is treated as epoch milliseconds.
        this.timeFormat.setTimeZone(TimeZone.getTimeZone("Europe/Budapest"));
        ((TextView) this.binding.timeText).setText(this.timeFormat.format(this.currentTime));
        // The runnable receives this fragment and is kept in the field so onPause and onResume can
        // remove and re-post it.
        TicketClockTick taskRunner = new TicketClockTick(this);
        this.refreshRunnable = taskRunner;
        this.handler.postDelayed(taskRunner, 1000L);
        ((WebView) this.binding.webView).getSettings().setJavaScriptEnabled(true);
        if (this.secret != null) {
            try {
                // The whole raw template is read into a buffer sized by available(), then turned
                // into a UTF-8 string for the replacements.
                InputStream openRawResource = getResources().openRawResource(2131886086);
                byte[] bArr = new byte[openRawResource.available()];
                openRawResource.read(bArr);
                openRawResource.close();
                // Put the decoded SVG into the HTML template and give the SVG element an id
                ((WebView) this.binding.webView).loadDataWithBaseURL(null, new String(bArr, StandardCharsets.UTF_8).replace("[(svg)]", new String(Base64.decode(this.secret, 0), StandardCharsets.UTF_8)).replace("<svg", "<svg id=\"secret_svg\""), "text/html", "utf-8", null);
            } catch (IOException e) {
                // An IOException while reading the template is only printed, and the WebView stays
                // empty.
                e.printStackTrace();
            }
        }
    }
}
