/*
 * Binds fifteen layouts, keyed by layout resource id, into typed binding objects, and names the
 * androidx base-adapters mapper as its one companion mapper. The static block fills
 * layoutIdToIndex, and b reads it first to turn a layout id into a local case number. b then
 * checks the root view's tag against the string that case expects, passes the root to e_2.C and
 * casts entries of the returned array into that binding's constructor. It clears view tags and
 * ends each binding with one of several call sequences. Unknown layout ids give null from b and c,
 * a null tag throws RuntimeException and a wrong tag throws IllegalArgumentException.
 */
package hu.meldalio.shopping;

import helpers.RefreshHelper;

import Y.a_2;
import Y.e_2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.databinding.ContentDescriptionItemBinding;
import app.databinding.SeparatorItemBinding;
import app.databinding.DualListBinding;
import app.databinding.BoardContentBinding;
import app.databinding.DeletableListBinding;
import app.databinding.ContentDescriptionBinding;
import app.databinding.InsuranceOrderedContentBinding;
import app.databinding.InsuranceBindingBase;
import app.databinding.WalletCardBinding;
import app.databinding.WalletBinding;
import app.databinding.DashboardBinding;
import app.databinding.GamblingTicketBinding;
import app.databinding.TicketDetailBinding;
import app.databinding.DatePickerBinding;
import app.databinding.RandomJokerBinding;
import app.databinding.AutoFillTicketBinding;

import hu.meldalio.shopping.controls.CardLinkView;
import hu.meldalio.shopping.controls.CardMenuView;
import hu.meldalio.shopping.controls.CardPropertyItem;
import hu.meldalio.shopping.controls.DateNumberPickersDropdownView;
import hu.meldalio.shopping.controls.ExpandingCardPropertyView;
import hu.meldalio.shopping.controls.LinkableTextView;
import hu.meldalio.shopping.controls.SeparatorLine;
import hu.meldalio.shopping.controls.SwitchControlElement;
import hu.meldalio.shopping.views.BackgroundCardView;
import hu.meldalio.shopping.views.BottomControlView;
import hu.meldalio.shopping.views.LoadingView;
import hu.meldalio.shopping.views.WarningView;
import hu.meldalio.shopping.views.home.BannerPagerView;
import hu.meldalio.shopping.views.home.DashboardBalanceView;
import hu.meldalio.shopping.views.insurance.OrderedInsuranceDetailsView;
import hu.meldalio.shopping.views.transport.InfoWebView;

import java.util.ArrayList;
import java.util.List;

import v5.d_2;

public class DataBinderMapperImpl extends a_2 {
  /**
   * The fifteen case numbers run from 1 to 15, so none equals the 0 that SparseIntArray.get
   * returns for an absent key; b and c treat only values above 0 as a known layout.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_FRAGMENTINSURANCEMAIN = 2;

  private static final int LAYOUT_FRAGMENTINSURANCESUCCESS = 3;

  private static final int LAYOUT_FRAGMENTNEWBETTICKET = 4;

  private static final int LAYOUT_LAYOUTINSURANCEORDERED = 5;

  private static final int LAYOUT_VIEWDATENUMBERSSELECTOR = 6;

  private static final int LAYOUT_VIEWJOKERSELECTORCARD = 7;

  private static final int LAYOUT_VIEWLOTTONUMBERSELECTOR = 8;

  private static final int LAYOUT_VIEWLOTTONUMBERSYMBOLSELECTOR = 9;

  private static final int LAYOUT_VIEWLOTTONUMBERSTWOLINESCARDPROPERTY = 10;

  private static final int LAYOUT_VIEWLOTTONUMBERSCARDPROPERTY = 11;

  private static final int LAYOUT_VIEWMYTRANSPORTTICKETITEM = 12;

  private static final int LAYOUT_VIEWNAPIMAZLICARDPROPERTY = 13;

  private static final int LAYOUT_VIEWPUTTOTICKETSUMMARYITEM = 14;

  private static final int LAYOUT_VIEWTRANSPORTTICKETDETAILS = 15;

  /**
   * Holds layout resource id to case number, filled once by the static block below and read by b
   * and c. A layout that should bind needs a constant above, an entry here and a matching case in
   * b's switch.
   */
  public static final SparseIntArray layoutIdToIndex;

  static {
    // The initial capacity of 15 matches the fifteen put calls that follow, one per constant.
    layoutIdToIndex = new SparseIntArray(15);
    // Each entry pairs one R.layout resource with the case in b that builds its binding; the tag
    // string that case checks is a separate literal and must match what the inflated root carries.
    layoutIdToIndex.put(R.layout.dashboard, LAYOUT_ACTIVITYHOME);
    layoutIdToIndex.put(R.layout.fragment_insurance_main, LAYOUT_FRAGMENTINSURANCEMAIN);
    layoutIdToIndex.put(R.layout.fragment_insurance_success, LAYOUT_FRAGMENTINSURANCESUCCESS);
    layoutIdToIndex.put(R.layout.fragment_new_bet_ticket, LAYOUT_FRAGMENTNEWBETTICKET);
    layoutIdToIndex.put(R.layout.layout_insurance_ordered, LAYOUT_LAYOUTINSURANCEORDERED);
    layoutIdToIndex.put(R.layout.view_date_numbers_selector, LAYOUT_VIEWDATENUMBERSSELECTOR);
    layoutIdToIndex.put(R.layout.view_joker_selector_card, LAYOUT_VIEWJOKERSELECTORCARD);
    layoutIdToIndex.put(R.layout.view_lotto_number_selector, LAYOUT_VIEWLOTTONUMBERSELECTOR);
    layoutIdToIndex.put(R.layout.view_lotto_number_symbol_selector, LAYOUT_VIEWLOTTONUMBERSYMBOLSELECTOR);
    layoutIdToIndex.put(R.layout.view_lotto_numbers__two_lines_card_property, LAYOUT_VIEWLOTTONUMBERSTWOLINESCARDPROPERTY);
    layoutIdToIndex.put(R.layout.view_lotto_numbers_card_property, LAYOUT_VIEWLOTTONUMBERSCARDPROPERTY);
    layoutIdToIndex.put(R.layout.view_my_transport_ticket_item, LAYOUT_VIEWMYTRANSPORTTICKETITEM);
    layoutIdToIndex.put(R.layout.view_napi_mazli_card_property, LAYOUT_VIEWNAPIMAZLICARDPROPERTY);
    layoutIdToIndex.put(R.layout.view_putto_ticket_summary_item, LAYOUT_VIEWPUTTOTICKETSUMMARYITEM);
    layoutIdToIndex.put(R.layout.transport_ticket_detail, LAYOUT_VIEWTRANSPORTTICKETDETAILS);
  }

  /**
   * Returns a new one-element list holding a fresh androidx.databinding.library.baseAdapters
   * mapper on each call; no instance is cached between calls.
   */
  @Override
  public final List<a_2> a() {
    // Capacity 1 because exactly one mapper is added.
    ArrayList<a_2> result = new ArrayList<a_2>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view, or returns null when layoutId has no entry in
   * layoutIdToIndex. For a known layout the root must carry a non-null tag equal to the case's
   * expected string, otherwise it throws. Every known case validates the tag, calls e_2.C with a
   * fixed count, casts the array entries, constructs the binding, sets mDirtyFlags and clears tags
   * before returning.
   */
  @Override
  public final e_2 b(View view, int layoutId) {
    // An absent key yields 0. Example: R.layout.fragment_new_bet_ticket yields 4 and reaches the
    // LAYOUT_FRAGMENTNEWBETTICKET case, while any layout not put in the static block yields 0 and
    // skips straight to the final return null.
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read from the root view passed in, not from any child, and is compared by
      // equals against a string literal in each case.
      final Object tag = view.getTag();
      if (tag == null) {
        // This check runs before the switch, so a known layout whose root has no tag fails here
        // even if the layout itself is otherwise correct.
        throw new RuntimeException("view must have a tag");
      }
      // For each of the fifteen values stored in the static block, the matching case either
      // returns a binding or throws, so none of them falls through to the return null below.
      switch (localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOME: {
          // Exact string equality; a tag from another layout or another numbered variant does not
          // match and drops to the IllegalArgumentException after this block.
          if ("layout/activity_home_0".equals(tag)) {
            // The count 16 is one more than the highest index read below (0 to 15). This case
            // passes null for the includes argument together with DashboardBinding's own id table.
            Object[] boundViews = e_2.C(view, 16, null, DashboardBinding.sViewsWithIds);
            // Each cast fixes the view type expected at that index. A view of another type at any
            // index read here throws ClassCastException before the binding is constructed.
            AppBarLayout appBarLayout2 = (AppBarLayout) boundViews[2];
            ProgressBar progressBar8 = (ProgressBar) boundViews[8];
            DashboardBalanceView balanceView9 = (DashboardBalanceView) boundViews[9];
            BannerPagerView bannerPager14 = (BannerPagerView) boundViews[14];
            NestedScrollView scrollView5 = (NestedScrollView) boundViews[5];
            CardView cardView10 = (CardView) boundViews[10];
            LinkableTextView linkableTextView11 = (LinkableTextView) boundViews[11];
            LoadingView loadingView15 = (LoadingView) boundViews[15];
            TextView textView7 = (TextView) boundViews[7];
            CardView cardView6 = (CardView) boundViews[6];
            RecyclerView recyclerView13 = (RecyclerView) boundViews[13];
            Toolbar toolbar3 = (Toolbar) boundViews[3];
            ImageView imageView1 = (ImageView) boundViews[1];
            TextView textView4 = (TextView) boundViews[4];
            BannerPagerView bannerPager12 = (BannerPagerView) boundViews[12];
            // The constructor receives null first, the root view, and a subset of the cast views
            // in its own parameter order, which differs from index order. Reordering these
            // arguments silently swaps fields of the same type, such as the two BannerPagerView
            // entries at 14 and 12.
            DashboardBinding binding = new DashboardBinding(null, view, appBarLayout2, progressBar8, balanceView9,
                bannerPager14, scrollView5, cardView10, linkableTextView11, loadingView15, textView7, recyclerView13,
                imageView1, textView4, bannerPager12);
            // -1L sets all 64 bits of mDirtyFlags before the tag clearing and the E call.
            binding.mDirtyFlags = -1L;
            ((CoordinatorLayout) boundViews[0]).setTag(null);
            // Clears the tag on settingsView, after the root at index 0 had its tag cleared on the
            // line above.
            binding.settingsView.setTag(null);
            // E receives the root view only after construction and tag clearing, and before
            // invalidateAll; the same order repeats in most of the cases below.
            binding.E(view);
            // Ends this case by calling invalidateAll, where other cases use markDirty or a
            // synchronized write followed by D.
            binding.invalidateAll();
            return binding;
          }
          // The message includes the received tag, so a mismatched layout variant can be
          // identified from the exception text.
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSURANCEMAIN: {
          // The same tag guard as above, this time for the insurance main layout.
          if ("layout/fragment_insurance_main_0".equals(tag)) {
            // Unlike the other cases, this one passes a non-null includes table
            // (InsuranceOrderedContentBinding.INCLUDES). The count 5 matches indices 0 to 4.
            Object[] boundViews = e_2.C(view, 5, InsuranceOrderedContentBinding.INCLUDES,
                InsuranceOrderedContentBinding.VIEW_IDS);
            // Index 3 holds an included binding object rather than a plain View, so it is cast to
            // InsuranceBindingBase.
            InsuranceBindingBase includedBinding3 = (InsuranceBindingBase) boundViews[3];
            LoadingView loadingView4 = (LoadingView) boundViews[4];
            // Index 2 is kept as Object because it may be null; the labeled block below handles
            // both the null and non-null cases.
            Object includedRootObject = boundViews[2];
            RefreshHelper refreshHelper;
            // Binds the optional included layout; every listed child view is required
            bindIncluded: {
              if (includedRootObject != null) {
                View includedRoot = (View) includedRootObject;
                // missingId is reassigned just before each lookup, so when a result is null the
                // exception reports the id of the first failed lookup. Example: if the first
                // TextView is found but the RecyclerView lookup returns null, missingId still
                // holds the second id, and that id is the one named in the message.
                int missingId = 2131362070;
                TextView includedTextView = (TextView) d_2.f(includedRoot, 2131362070);
                if (includedTextView != null) {
                  missingId = 2131362332;
                  RecyclerView includedRecyclerView = (RecyclerView) d_2.f(includedRoot, 2131362332);
                  if (includedRecyclerView != null) {
                    missingId = 2131362620;
                    // The third and fifth lookups are only checked for null; their results are not
                    // kept or passed to RefreshHelper.
                    if ((TextView) d_2.f(includedRoot, 2131362620) != null) {
                      missingId = 2131362755;
                      Group includedGroup = (Group) d_2.f(includedRoot, 2131362755);
                      if (includedGroup != null) {
                        missingId = 2131363236;
                        if ((TextView) d_2.f(includedRoot, 2131363236) != null) {
                          // The included root itself must be a ScrollView; any other view type
                          // throws ClassCastException at this cast.
                          ScrollView includedScrollView = (ScrollView) includedRoot;
                          // RefreshHelper receives the ScrollView root, the first TextView, the
                          // RecyclerView, the Group and the literal 10.
                          refreshHelper = new RefreshHelper(includedScrollView, includedTextView, includedRecyclerView,
                              includedGroup, 10);
                          // Leaving the labeled block here skips both the NullPointerException and
                          // the null assignment, so refreshHelper is definitely assigned on every
                          // path that reaches the constructor.
                          break bindIncluded;
                        }
                      }
                    }
                  }
                }
                // This line is reached only when the included root exists but one of the five
                // lookups returned null; getResourceName turns missingId into a readable resource
                // name for the message.
                throw new NullPointerException("Missing required view with ID: "
                    .concat(includedRoot.getResources().getResourceName(missingId)));
              }
              // Reached only when index 2 was null, so the binding is then built with a null
              // RefreshHelper.
              refreshHelper = null;
            }
            // Index 0 is the SwipeRefreshLayout and is passed to the constructor last.
            SwipeRefreshLayout swipeRefreshLayout0 = (SwipeRefreshLayout) boundViews[0];
            // refreshHelper may be null here, because an absent included root is accepted rather
            // than treated as an error.
            InsuranceOrderedContentBinding binding = new InsuranceOrderedContentBinding(null, view, includedBinding3,
                loadingView4, refreshHelper, swipeRefreshLayout0);
            binding.mDirtyFlags = -1L;
            // contentBinding is read back from the new binding rather than taken from
            // includedBinding3 directly, and it is null-checked before use.
            e_2 included = binding.contentBinding;
            if (included != null) {
              // The included binding's D field receives the outer binding; this is skipped when no
              // included binding exists.
              included.D = binding;
            }
            ((ConstraintLayout) boundViews[1]).setTag(null);
            // Clears the refreshLayout tag after the ConstraintLayout at index 1, rather than the
            // root at index 0, had its tag cleared on the line above.
            binding.refreshLayout.setTag(null);
            binding.E(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_insurance_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINSURANCESUCCESS: {
          if ("layout/fragment_insurance_success_0".equals(tag)) {
            // The insurance success layout reads WalletBinding's id table with a count of 8,
            // covering indices 0 to 7.
            Object[] boundViews = e_2.C(view, 8, null, WalletBinding.sViewsWithIds);
            TextView textView5 = (TextView) boundViews[5];
            ConstraintLayout constraintLayout2 = (ConstraintLayout) boundViews[2];
            ImageView imageView6 = (ImageView) boundViews[6];
            LoadingView loadingView7 = (LoadingView) boundViews[7];
            TextView textView4 = (TextView) boundViews[4];
            TextView textView3 = (TextView) boundViews[3];
            ImageView imageView1 = (ImageView) boundViews[1];
            // The constructor takes six views; the ImageView at index 6 is cast above but is not
            // among them.
            WalletBinding binding = new WalletBinding(null, view, textView5, constraintLayout2, loadingView7, textView4,
                textView3, imageView1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            // Clears iconView's tag after the root ConstraintLayout's tag.
            binding.iconView.setTag(null);
            binding.E(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_insurance_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWBETTICKET: {
          if ("layout/fragment_new_bet_ticket_0".equals(tag)) {
            // The count 6 covers indices 0 to 5, and the root at index 0 is cast to FrameLayout
            // two lines below the constructor.
            Object[] boundViews = e_2.C(view, 6, null, GamblingTicketBinding.sViewsWithIds);
            BackgroundCardView backgroundCardView3 = (BackgroundCardView) boundViews[3];
            ImageView imageView1 = (ImageView) boundViews[1];
            LinearLayout linearLayout5 = (LinearLayout) boundViews[5];
            ImageView imageView2 = (ImageView) boundViews[2];
            TextView textView4 = (TextView) boundViews[4];
            // Arguments follow index order 3, 1, 5, 2, 4, so each ImageView lands in the field its
            // constructor position defines.
            GamblingTicketBinding binding = new GamblingTicketBinding(null, view, backgroundCardView3, imageView1,
                linearLayout5, imageView2, textView4);
            binding.mDirtyFlags = -1L;
            // Three tags are cleared here: nextButton, the root FrameLayout and prevButton.
            binding.nextButton.setTag(null);
            ((FrameLayout) boundViews[0]).setTag(null);
            binding.prevButton.setTag(null);
            binding.E(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for fragment_new_bet_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINSURANCEORDERED: {
          if ("layout/layout_insurance_ordered_0".equals(tag)) {
            // The count 15 covers indices 0 to 14. The root at index 0 is a ConstraintLayout, and
            // index 2 is another ConstraintLayout passed to the constructor.
            Object[] boundViews = e_2.C(view, 15, null, WalletCardBinding.sViewsWithIds);
            Group group13 = (Group) boundViews[13];
            TextView textView11 = (TextView) boundViews[11];
            RecyclerView recyclerView12 = (RecyclerView) boundViews[12];
            BottomControlView bottomControlView14 = (BottomControlView) boundViews[14];
            CardMenuView cardMenuView8 = (CardMenuView) boundViews[8];
            CardMenuView cardMenuView6 = (CardMenuView) boundViews[6];
            ConstraintLayout constraintLayout2 = (ConstraintLayout) boundViews[2];
            CardView cardView3 = (CardView) boundViews[3];
            CardLinkView cardLinkView5 = (CardLinkView) boundViews[5];
            CardMenuView cardMenuView7 = (CardMenuView) boundViews[7];
            OrderedInsuranceDetailsView detailsView4 = (OrderedInsuranceDetailsView) boundViews[4];
            CardMenuView cardMenuView9 = (CardMenuView) boundViews[9];
            SeparatorLine separatorLine10 = (SeparatorLine) boundViews[10];
            ImageView imageView1 = (ImageView) boundViews[1];
            // Four CardMenuView entries (8, 6, 7, 9) are passed in that order, so their field
            // assignment depends on argument position rather than index.
            WalletCardBinding binding = new WalletCardBinding(null, view, group13, recyclerView12, bottomControlView14,
                cardMenuView8, cardMenuView6, constraintLayout2, cardLinkView5, cardMenuView7, detailsView4,
                cardMenuView9, imageView1);
            binding.mDirtyFlags = -1L;
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.iconView.setTag(null);
            binding.E(view);
            // Under the binding's own monitor, mDirtyFlags is replaced by 1L, overwriting the -1L
            // set above.
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            // D is called after the lock is released, and it takes the place of invalidateAll for
            // this layout.
            binding.D();
            return binding;
          }
          throw new IllegalArgumentException("The tag for layout_insurance_ordered is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDATENUMBERSSELECTOR: {
          if ("layout/view_date_numbers_selector_0".equals(tag)) {
            // The date numbers selector uses a count of 6 for indices 0 to 5.
            Object[] boundViews = e_2.C(view, 6, null, DatePickerBinding.sViewsWithIds);
            LinearLayout linearLayout3 = (LinearLayout) boundViews[3];
            DateNumberPickersDropdownView pickersView5 = (DateNumberPickersDropdownView) boundViews[5];
            ImageView imageView1 = (ImageView) boundViews[1];
            TextView textView4 = (TextView) boundViews[4];
            SeparatorLine separatorLine2 = (SeparatorLine) boundViews[2];
            // Only the pickers view at index 5 and the ImageView at index 1 reach the constructor.
            DatePickerBinding binding = new DatePickerBinding(null, view, pickersView5, imageView1);
            binding.mDirtyFlags = -1L;
            // clearButton's tag is cleared before the root ConstraintLayout's tag, the reverse of
            // the order used in the insurance cases.
            binding.clearButton.setTag(null);
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.E(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_date_numbers_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWJOKERSELECTORCARD: {
          if ("layout/view_joker_selector_card_0".equals(tag)) {
            // The joker selector card uses a count of 6. Its root at index 0 is a
            // BackgroundCardView, not a ConstraintLayout.
            Object[] boundViews = e_2.C(view, 6, null, RandomJokerBinding.sViewsWithIds);
            ImageView imageView2 = (ImageView) boundViews[2];
            ImageView imageView1 = (ImageView) boundViews[1];
            SwitchCompat switch3 = (SwitchCompat) boundViews[3];
            RecyclerView recyclerView5 = (RecyclerView) boundViews[5];
            SeparatorLine separatorLine4 = (SeparatorLine) boundViews[4];
            // The arguments follow index order 2, 1, 3, 5, so iconLeft and iconRight come from the
            // constructor's first two view parameters.
            RandomJokerBinding binding = new RandomJokerBinding(null, view, imageView2, imageView1, switch3,
                recyclerView5);
            binding.mDirtyFlags = -1L;
            // Both icon tags are cleared before the root card's tag.
            binding.iconLeft.setTag(null);
            binding.iconRight.setTag(null);
            ((BackgroundCardView) boundViews[0]).setTag(null);
            binding.E(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_joker_selector_card is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOTTONUMBERSELECTOR: {
          if ("layout/view_lotto_number_selector_0".equals(tag)) {
            // The lotto number selector uses a count of 8 for indices 0 to 7.
            Object[] boundViews = e_2.C(view, 8, null, AutoFillTicketBinding.sViewsWithIds);
            Barrier barrier5 = (Barrier) boundViews[5];
            ImageView imageView1 = (ImageView) boundViews[1];
            TextView textView3 = (TextView) boundViews[3];
            RecyclerView recyclerView7 = (RecyclerView) boundViews[7];
            RecyclerView recyclerView4 = (RecyclerView) boundViews[4];
            SeparatorLine separatorLine2 = (SeparatorLine) boundViews[2];
            SeparatorLine separatorLine6 = (SeparatorLine) boundViews[6];
            // Two RecyclerViews are passed with index 7 before index 4, so the constructor's
            // parameter order decides which field gets which list.
            AutoFillTicketBinding binding = new AutoFillTicketBinding(null, view, imageView1, textView3, recyclerView7,
                recyclerView4);
            binding.mDirtyFlags = -1L;
            binding.icon.setTag(null);
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.E(view);
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_lotto_number_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOTTONUMBERSYMBOLSELECTOR: {
          if ("layout/view_lotto_number_symbol_selector_0".equals(tag)) {
            // This case reads ContentDescriptionItemBinding.viewIdIndexes rather than an
            // sViewsWithIds table, with a count of 6.
            Object[] boundViews = e_2.C(view, 6, null, ContentDescriptionItemBinding.viewIdIndexes);
            ImageView imageView1 = (ImageView) boundViews[1];
            LinearLayout linearLayout3 = (LinearLayout) boundViews[3];
            TextView textView4 = (TextView) boundViews[4];
            RecyclerView recyclerView5 = (RecyclerView) boundViews[5];
            SeparatorLine separatorLine2 = (SeparatorLine) boundViews[2];
            ContentDescriptionItemBinding binding = new ContentDescriptionItemBinding(null, view, imageView1,
                recyclerView5);
            binding.mDirtyFlags = -1L;
            binding.icon.setTag(null);
            ((ConstraintLayout) boundViews[0]).setTag(null);
            binding.E(view);
            // Here markDirty replaces invalidateAll as the final call after E.
            binding.markDirty();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_lotto_number_symbol_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOTTONUMBERSTWOLINESCARDPROPERTY: {
          if ("layout/view_lotto_numbers__two_lines_card_property_0".equals(tag)) {
            // The count 10 covers indices 0 to 9; the root at index 0 is a LinearLayout, and its
            // tag is cleared after the constructor.
            Object[] boundViews = e_2.C(view, 10, null, DualListBinding.viewIdIndexes);
            Barrier barrier5 = (Barrier) boundViews[5];
            TextView textView4 = (TextView) boundViews[4];
            TextView textView6 = (TextView) boundViews[6];
            RecyclerView recyclerView7 = (RecyclerView) boundViews[7];
            TextView textView8 = (TextView) boundViews[8];
            RecyclerView recyclerView9 = (RecyclerView) boundViews[9];
            ConstraintLayout constraintLayout3 = (ConstraintLayout) boundViews[3];
            SeparatorLine separatorLine2 = (SeparatorLine) boundViews[2];
            ImageView imageView1 = (ImageView) boundViews[1];
            // The SeparatorLine at index 2 is passed to the constructor here, unlike most other
            // cases.
            DualListBinding binding = new DualListBinding(null, view, textView4, textView6, recyclerView7, textView8,
                recyclerView9, constraintLayout3, separatorLine2, imageView1);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) boundViews[0]).setTag(null);
            binding.icon.setTag(null);
            binding.E(view);
            binding.markDirty();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_lotto_numbers__two_lines_card_property is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLOTTONUMBERSCARDPROPERTY: {
          if ("layout/view_lotto_numbers_card_property_0".equals(tag)) {
            // The count 5 covers indices 0 to 4; the LinearLayout at index 0 is passed to the
            // constructor and later appears as binding.container.
            Object[] boundViews = e_2.C(view, 5, null, SeparatorItemBinding.viewIdIndexes);
            TextView textView3 = (TextView) boundViews[3];
            RecyclerView recyclerView4 = (RecyclerView) boundViews[4];
            LinearLayout linearLayout0 = (LinearLayout) boundViews[0];
            SeparatorLine separatorLine2 = (SeparatorLine) boundViews[2];
            ImageView imageView1 = (ImageView) boundViews[1];
            SeparatorItemBinding binding = new SeparatorItemBinding(null, view, textView3, recyclerView4,
                linearLayout0, separatorLine2, imageView1);
            // This case never calls E. Instead, after the two tags are cleared, the binding is
            // stored on the root under a keyed tag.
            binding.mDirtyFlags = -1L;
            binding.icon.setTag(null);
            binding.container.setTag(null);
            // Attaches the binding to its root view
            view.setTag(2131362209, binding);
            // markDirty is the final call, as in the two cases before this one.
            binding.markDirty();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_lotto_numbers_card_property is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMYTRANSPORTTICKETITEM: {
          if ("layout/view_my_transport_ticket_item_0".equals(tag)) {
            // The transport ticket item reads 31 entries, indices 0 to 30, the largest count
            // alongside the ticket details case.
            Object[] boundViews = e_2.C(view, 31, null, BoardContentBinding.sViewsWithIds);
            SwitchControlElement switchElement15 = (SwitchControlElement) boundViews[15];
            TextView textView5 = (TextView) boundViews[5];
            CardPropertyItem propertyItem16 = (CardPropertyItem) boundViews[16];
            ImageView imageView2 = (ImageView) boundViews[2];
            TextView textView24 = (TextView) boundViews[24];
            TextView textView25 = (TextView) boundViews[25];
            Group group27 = (Group) boundViews[27];
            WarningView warningView22 = (WarningView) boundViews[22];
            Space space26 = (Space) boundViews[26];
            BackgroundCardView backgroundCardView0 = (BackgroundCardView) boundViews[0];
            TextView textView19 = (TextView) boundViews[19];
            SeparatorLine separatorLine7 = (SeparatorLine) boundViews[7];
            SeparatorLine separatorLine17 = (SeparatorLine) boundViews[17];
            SeparatorLine separatorLine23 = (SeparatorLine) boundViews[23];
            SeparatorLine separatorLine9 = (SeparatorLine) boundViews[9];
            SeparatorLine separatorLine28 = (SeparatorLine) boundViews[28];
            SeparatorLine separatorLine14 = (SeparatorLine) boundViews[14];
            Group group10 = (Group) boundViews[10];
            WarningView warningView8 = (WarningView) boundViews[8];
            ImageView imageView1 = (ImageView) boundViews[1];
            ImageView imageView3 = (ImageView) boundViews[3];
            TextView textView4 = (TextView) boundViews[4];
            Group group30 = (Group) boundViews[30];
            WarningView warningView29 = (WarningView) boundViews[29];
            Space space6 = (Space) boundViews[6];
            ConstraintLayout constraintLayout18 = (ConstraintLayout) boundViews[18];
            Group group21 = (Group) boundViews[21];
            Space space20 = (Space) boundViews[20];
            TextView textView12 = (TextView) boundViews[12];
            Group group13 = (Group) boundViews[13];
            TextView textView11 = (TextView) boundViews[11];
            // Twenty-one views are passed; several cast entries (for example three of the
            // WarningViews and all but one SeparatorLine) are cast but not passed.
            BoardContentBinding binding = new BoardContentBinding(null, view, switchElement15, textView5,
                propertyItem16, imageView2, textView24, textView25, group27, backgroundCardView0, textView19,
                separatorLine7, group10, imageView1, imageView3, textView4, group30, warningView29, group21,
                textView12, group13, textView11);
            binding.mDirtyFlags = -1L;
            // leftIcon and card have their tags cleared; card is the BackgroundCardView from index
            // 0.
            binding.leftIcon.setTag(null);
            binding.card.setTag(null);
            // Attaches the binding to its root view
            view.setTag(2131362209, binding);
            // As in the previous case, the keyed setTag replaces the E call, and invalidateAll is
            // the final step.
            binding.invalidateAll();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_my_transport_ticket_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNAPIMAZLICARDPROPERTY: {
          if ("layout/view_napi_mazli_card_property_0".equals(tag)) {
            // The count 11 covers indices 0 to 10, and two LinearLayouts (indices 4 and 0) are
            // passed.
            Object[] boundViews = e_2.C(view, 11, null, DeletableListBinding.sViewsWithIds);
            TextView textView5 = (TextView) boundViews[5];
            TextView textView6 = (TextView) boundViews[6];
            TextView textView7 = (TextView) boundViews[7];
            TextView textView3 = (TextView) boundViews[3];
            TextView textView9 = (TextView) boundViews[9];
            SeparatorLine separatorLine8 = (SeparatorLine) boundViews[8];
            RecyclerView recyclerView10 = (RecyclerView) boundViews[10];
            LinearLayout linearLayout4 = (LinearLayout) boundViews[4];
            LinearLayout linearLayout0 = (LinearLayout) boundViews[0];
            SeparatorLine separatorLine2 = (SeparatorLine) boundViews[2];
            ImageView imageView1 = (ImageView) boundViews[1];
            DeletableListBinding binding = new DeletableListBinding(null, view, textView5, textView6, textView7,
                textView3, textView9, separatorLine8, recyclerView10, linearLayout4, linearLayout0, separatorLine2,
                imageView1);
            // The flags start at -1L here and are then overwritten with 1L under the lock below.
            binding.mDirtyFlags = -1L;
            binding.deleteIcon.setTag(null);
            binding.rightContainer.setTag(null);
            // Attaches the binding to its root view
            view.setTag(2131362209, binding);
            // The synchronized write to 1L happens after the binding is attached to the root by
            // keyed tag, and D follows outside the lock.
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            binding.D();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_napi_mazli_card_property is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWPUTTOTICKETSUMMARYITEM: {
          if ("layout/view_putto_ticket_summary_item_0".equals(tag)) {
            // This case reads ContentDescriptionBinding.VIEW_IDS with a count of 9, covering
            // indices 0 to 8.
            Object[] boundViews = e_2.C(view, 9, null, ContentDescriptionBinding.VIEW_IDS);
            Barrier barrier4 = (Barrier) boundViews[4];
            TextView textView3 = (TextView) boundViews[3];
            TextView textView5 = (TextView) boundViews[5];
            RecyclerView recyclerView6 = (RecyclerView) boundViews[6];
            TextView textView7 = (TextView) boundViews[7];
            RecyclerView recyclerView8 = (RecyclerView) boundViews[8];
            SeparatorLine separatorLine2 = (SeparatorLine) boundViews[2];
            ImageView imageView1 = (ImageView) boundViews[1];
            ContentDescriptionBinding binding = new ContentDescriptionBinding(null, view, textView3, textView5,
                recyclerView6, textView7, recyclerView8, imageView1);
            binding.mDirtyFlags = -1L;
            ((LinearLayout) boundViews[0]).setTag(null);
            // The root LinearLayout's tag is cleared on the line above, before icon's tag is
            // cleared here.
            binding.icon.setTag(null);
            binding.E(view);
            // The same ending as the insurance ordered layout: E, then a synchronized write of 1L,
            // then D.
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            binding.D();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_putto_ticket_summary_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTRANSPORTTICKETDETAILS: {
          if ("layout/view_transport_ticket_details_0".equals(tag)) {
            // The ticket details layout reads 31 entries; its root at index 0 is a
            // BackgroundCardView.
            Object[] boundViews = e_2.C(view, 31, null, TicketDetailBinding.sViewsWithIds);
            TextView textView28 = (TextView) boundViews[28];
            TextView textView7 = (TextView) boundViews[7];
            CardPropertyItem propertyItem20 = (CardPropertyItem) boundViews[20];
            Group group24 = (Group) boundViews[24];
            WarningView warningView23 = (WarningView) boundViews[23];
            ExpandingCardPropertyView expandingView29 = (ExpandingCardPropertyView) boundViews[29];
            CardPropertyItem propertyItem17 = (CardPropertyItem) boundViews[17];
            CardPropertyItem propertyItem16 = (CardPropertyItem) boundViews[16];
            InfoWebView infoWebView30 = (InfoWebView) boundViews[30];
            CardPropertyItem propertyItem19 = (CardPropertyItem) boundViews[19];
            ImageView imageView4 = (ImageView) boundViews[4];
            CardPropertyItem propertyItem18 = (CardPropertyItem) boundViews[18];
            ImageView imageView1 = (ImageView) boundViews[1];
            TextView textView9 = (TextView) boundViews[9];
            Group group10 = (Group) boundViews[10];
            ConstraintLayout constraintLayout3 = (ConstraintLayout) boundViews[3];
            SeparatorLine separatorLine8 = (SeparatorLine) boundViews[8];
            SeparatorLine separatorLine22 = (SeparatorLine) boundViews[22];
            SeparatorLine separatorLine25 = (SeparatorLine) boundViews[25];
            SeparatorLine separatorLine27 = (SeparatorLine) boundViews[27];
            CardPropertyItem propertyItem12 = (CardPropertyItem) boundViews[12];
            CardPropertyItem propertyItem21 = (CardPropertyItem) boundViews[21];
            ImageView imageView5 = (ImageView) boundViews[5];
            TextView textView6 = (TextView) boundViews[6];
            CardPropertyItem propertyItem11 = (CardPropertyItem) boundViews[11];
            CardPropertyItem propertyItem15 = (CardPropertyItem) boundViews[15];
            CardPropertyItem propertyItem13 = (CardPropertyItem) boundViews[13];
            CardPropertyItem propertyItem14 = (CardPropertyItem) boundViews[14];
            TextView textView26 = (TextView) boundViews[26];
            ImageView imageView2 = (ImageView) boundViews[2];
            // Twenty-six views are passed, nine of them CardPropertyItem entries in a
            // non-sequential index order (20, 17, 16, 19, 18, 12, 21, 11, 15, 13, 14), so argument
            // position decides each field.
            TicketDetailBinding binding = new TicketDetailBinding(null, view, textView28, textView7, propertyItem20,
                group24, expandingView29, propertyItem17, propertyItem16, infoWebView30, propertyItem19, imageView4,
                propertyItem18, imageView1, group10, separatorLine25, propertyItem12, propertyItem21, imageView5,
                textView6, propertyItem11, propertyItem15, propertyItem13, propertyItem14, textView26, imageView2);
            binding.mDirtyFlags = -1L;
            ((BackgroundCardView) boundViews[0]).setTag(null);
            // footerIcon and shareButton have their tags cleared after the root's tag.
            binding.footerIcon.setTag(null);
            binding.shareButton.setTag(null);
            binding.E(view);
            // flags become 1L under the binding's lock, after E and before D.
            synchronized (binding) {
              binding.mDirtyFlags = 1L;
            }
            binding.D();
            return binding;
          }
          throw new IllegalArgumentException("The tag for view_transport_ticket_details is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the map lookup gave 0 or less, that is, for any layout id not placed in
    // the static block.
    return null;
  }

  /**
   * The multi-root form of b. It returns null for an empty array, validates a non-null tag on the
   * first view for a known layout, and returns null on every path that does not throw.
   */
  @Override
  public final e_2 c(View[] views, int layoutId) {
    // The empty-array check comes before the map lookup, so a zero-length array never throws, even
    // for a known layout id.
    if (views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on any further views in the array are not read.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Both the unknown-layout path and the known-layout path with a valid tag end here with null.
    return null;
  }
}
