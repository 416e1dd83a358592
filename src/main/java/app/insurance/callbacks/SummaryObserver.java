/*
 * Drives the insurance summary screen from three kinds of events chosen at construction. Kind 0
 * receives the summary load result and fills the package card, price, add-ons, titles and terms
 * list, then installs a kind-2 instance as the statement item's checked listener. Kind 1 receives
 * the order result and on success navigates onward with the order's coverage id and wallet flag.
 * Kind 2 and any other kind check the terms list held in the view model's loadingState and either
 * refuse or mark every term accepted.
 */
package app.insurance.callbacks;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StatementBinding;
import app.support.ItemAdapter;

import hu.meldalio.shopping.activities.NewInsuranceActivity;
import hu.meldalio.shopping.controls.CardPropertyItem;
import hu.meldalio.shopping.fragments.insurance.InsuranceSummaryFragment;
import hu.meldalio.shopping.models.insurance.dto.Level;
import hu.meldalio.shopping.models.insurance.dto.OrderedInsurance;
import hu.meldalio.shopping.models.insurance.dto.PackageType;
import hu.meldalio.shopping.models.insurance.dto.Summary;
import hu.meldalio.shopping.models.insurance.dto.TermsInfo;
import hu.meldalio.shopping.retrofit.ApiResult;
import hu.meldalio.shopping.viewmodels.NewInsuranceViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class SummaryObserver implements Function1<Object, Unit> {
    public final StatementBinding binding;
    public final InsuranceSummaryFragment fragment;
    public final int kind;

    public SummaryObserver(StatementBinding statementBinding, InsuranceSummaryFragment insuranceSummaryFragment, int i) {
        this.kind = i;
        this.binding = statementBinding;
        this.fragment = insuranceSummaryFragment;
    }

    public SummaryObserver(InsuranceSummaryFragment insuranceSummaryFragment, StatementBinding statementBinding) {
        this.kind = 2;
        this.fragment = insuranceSummaryFragment;
        this.binding = statementBinding;
    }

    @Override
    public final Unit invoke(Object obj) {
        Level level;
        int i = this.kind;
        InsuranceSummaryFragment insuranceSummaryFragment = this.fragment;
        StatementBinding statementBinding = this.binding;
        switch (i) {
            case 0:
                ApiResult result = (ApiResult) obj;
                // Loading stops before branching, so it ends for success and both error results
                // alike.
                statementBinding.loadingView.setLoading(false);
                // Success fills the screen; ServerError and NetworkError go to the fragment's
                // handlers, and any other ApiResult subtype throws NoWhenBranchMatchedException.
                if (result instanceof ApiResult.Success) {
                    Summary summary = (Summary) ((ApiResult.Success) result).getData();
                    M0.a_2 viewBinding = insuranceSummaryFragment.binding;
                    Intrinsics.checkNotNull(viewBinding);
                    StatementBinding statementBinding2 = (StatementBinding) viewBinding;
                    statementBinding2.contentLayout.setVisibility(0);
                    PackageType type = summary.getSelectedPackage().getType();
                    // The package icon is skipped when the type is null.
                    if (type != null) {
                        statementBinding2.iconView.setImageResource(type.getIcon());
                    }
                    String name = summary.getSelectedPackage().getName();
                    TextView textView = statementBinding2.secondTextView;
                    textView.setText(name);
                    String levelName = summary.getSelectedPackage().getLevelName();
                    TextView textView2 = statementBinding2.firstTextView;
                    textView2.setText(levelName);
                    Context contextLegacy = insuranceSummaryFragment.requireContext();
                    textView2.setCompoundDrawablesWithIntrinsicBounds(contextLegacy.getDrawable(summary.getSelectedPackage().getLevel().getIcon()), null, null, null);
                    // A limit of -1 joins every additional's name with ", ", so the "..." marker
                    // never appears; for additionals A and B the value is "A, B".
                    String additionalsText = CollectionsKt.joinToString(summary.getSelectedAdditionals(), ", ", "", "", -1, "...", it -> it.getName());
                    CardPropertyItem cardPropertyItem = statementBinding2.fourthPropertyItem;
                    cardPropertyItem.setValue(additionalsText);
                    // The add-ons row is shown (0) when the list is non-empty and hidden (8) when
                    // it is empty.
                    cardPropertyItem.setVisibility(summary.getSelectedAdditionals().isEmpty() ^ true ? 0 : 8);
                    String priceText = com.bumptech.glide.d_2.N(summary.getPrice(), insuranceSummaryFragment.requireContext());
                    statementBinding2.thirdPropertyItem.setValue(priceText);
                    // title is reused: it first titles the second property item by order mode,
                    // then is reassigned below for the first property item.
                    String title = insuranceSummaryFragment.getViewModel().orderMode instanceof NewInsuranceActivity.OrderMode.StartNew ? insuranceSummaryFragment.getString(2131952152) : insuranceSummaryFragment.getString(2131952157);
                    statementBinding2.secondPropertyItem.setTitle(title);
                    androidx.fragment.app.FragmentActivity activity = insuranceSummaryFragment.requireActivity();
                    String screenTitle = insuranceSummaryFragment.getViewModel().orderMode instanceof NewInsuranceActivity.OrderMode.StartNew ? insuranceSummaryFragment.getString(2131952166) : insuranceSummaryFragment.getString(2131952165);
                    Intrinsics.checkNotNull(screenTitle);
                    // The screen title is posted to the main looper, so InsuranceTitleRunnable
                    // runs in a later message rather than inside this callback.
                    new Handler(Looper.getMainLooper()).post(new InsuranceTitleRunnable(activity, 11, screenTitle));
                    PackageType type2 = summary.getSelectedPackage().getType();
                    Level level2 = summary.getSelectedPackage().getLevel();
                    // Four outcomes: INDIVIDUAL with BASIC, INDIVIDUAL with EXTRA, FAMILY with
                    // BASIC, and a fallback for any other pair, including FAMILY with EXTRA or a
                    // null type.
                    if (type2 == PackageType.INDIVIDUAL && level2 == Level.BASIC) {
                        level = level2;
                        title = insuranceSummaryFragment.getString(2131952155);
                    } else {
                        level = level2;
                        if (type2 == PackageType.INDIVIDUAL && level == Level.EXTRA) {
                            title = insuranceSummaryFragment.getString(2131952156);
                        } else if (type2 == PackageType.FAMILY && level == Level.BASIC) {
                            title = insuranceSummaryFragment.getString(2131952153);
                        } else {
                            title = insuranceSummaryFragment.getString(2131952154);
                        }
                    }
                    statementBinding2.firstPropertyItem.setTitle(title);
                    RecyclerView recyclerView = statementBinding2.listView;
                    recyclerView.setItemAnimator(null);
                    recyclerView.setAdapter(new ItemAdapter(summary.getTerms(), null, new hu.meldalio.shopping.fragments.insurance.TermsItemFactory(insuranceSummaryFragment, statementBinding2, summary)));
                    // Terms info starts hidden; only the kind-2 path calls showTermsInfo(true),
                    // once every required linked term is read.
                    insuranceSummaryFragment.showTermsInfo(false);
                    // The listener reaches the default branch of a fresh instance that shares this
                    // fragment and binding.
                    statementBinding2.statementItem.setItemCheckedListener(new SummaryObserver(insuranceSummaryFragment, statementBinding2)::invoke);
                } else if (result instanceof ApiResult.ServerError) {
                    insuranceSummaryFragment.handleServerError((ApiResult.ServerError) result);
                } else {
                    if (!(result instanceof ApiResult.NetworkError)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    insuranceSummaryFragment.onNetworkError((ApiResult.NetworkError) result);
                }
                return Unit.INSTANCE;
            case 1:
                ApiResult result2 = (ApiResult) obj;
                // As with the summary, loading ends before the result is examined.
                statementBinding.loadingView.setLoading(false);
                if (result2 instanceof ApiResult.Success) {
                    OrderedInsurance orderedInsurance = (OrderedInsurance) ((ApiResult.Success) result2).getData();
                    // StartNew orders and every other order mode get different success title and
                    // message strings.
                    String successTitle = insuranceSummaryFragment.getViewModel().orderMode instanceof NewInsuranceActivity.OrderMode.StartNew ? insuranceSummaryFragment.getString(2131952150) : insuranceSummaryFragment.getString(2131952102);
                    Intrinsics.checkNotNull(successTitle);
                    String successMessage = insuranceSummaryFragment.getViewModel().orderMode instanceof NewInsuranceActivity.OrderMode.StartNew ? insuranceSummaryFragment.getString(2131952149) : insuranceSummaryFragment.getString(2131952101);
                    Intrinsics.checkNotNull(successMessage);
                    SummaryToSuccessDirections action = new SummaryToSuccessDirections(successTitle, successMessage, orderedInsurance.getCoverageId(), orderedInsurance.getWalletEnabled());
                    // Navigation uses the fragment's NavController with a
                    // SummaryToSuccessDirections action built from the two strings and the order's
                    // coverage id and wallet flag.
                    NavHostFragment.findNavController(insuranceSummaryFragment).navigate(action);
                } else if (result2 instanceof ApiResult.ServerError) {
                    insuranceSummaryFragment.handleServerError((ApiResult.ServerError) result2);
                } else {
                    if (!(result2 instanceof ApiResult.NetworkError)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    insuranceSummaryFragment.onNetworkError((ApiResult.NetworkError) result2);
                }
                return Unit.INSTANCE;
            default:
                // The argument must be non-null but is otherwise unused; the decision rests on the
                // whole terms list in loadingState, and a missing value is read as an empty list.
                Intrinsics.checkNotNullParameter((TermsInfo) obj, "it");
                List list = (List) insuranceSummaryFragment.getViewModel().loadingState.getValue();
                if (list == null) {
                    list = EmptyList.INSTANCE;
                }
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : list) {
                    TermsInfo termsInfo = (TermsInfo) obj2;
                    // Only terms that are both required and carry a link must be read; a required
                    // term without a link, or an optional one, never blocks acceptance.
                    if (termsInfo.getRequired() && termsInfo.getLink() != null) {
                        arrayList.add(obj2);
                    }
                }
                // Example: terms A (required, linked, read) and B (required, linked, unread) stop
                // at B, which calls d_2.G and keeps terms info hidden; if B were read, or the
                // filtered list were empty, every term would be accepted.
                if (!arrayList.isEmpty()) {
                    Iterator it = arrayList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        if (!((TermsInfo) it.next()).getRead()) {
                            com.bumptech.glide.d_2.G(2131952162, insuranceSummaryFragment);
                            insuranceSummaryFragment.showTermsInfo(false);
                            return Unit.INSTANCE;
                        }
                    }
                }
                NewInsuranceViewModel viewModel = insuranceSummaryFragment.getViewModel();
                List list2 = (List) viewModel.loadingState.getValue();
                // Acceptance covers every term in the list, optional ones included, not just the
                // filtered ones.
                if (list2 != null) {
                    Iterator it2 = list2.iterator();
                    while (it2.hasNext()) {
                        ((TermsInfo) it2.next()).setAccepted(true);
                    }
                }
                MutableLiveData termsData = viewModel.loadingState;
                // Setting the same list back re-emits it so observers see the accepted flags,
                // which were changed in place.
                termsData.setValue(termsData.getValue());
                insuranceSummaryFragment.showTermsInfo(true);
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = statementBinding.listView.getAdapter();
                if (adapter != null) {
                    // The whole adapter is refreshed because the item objects changed in place;
                    // with no adapter set this is skipped.
                    adapter.notifyDataSetChanged();
                }
                return Unit.INSTANCE;
        }
    }
}
