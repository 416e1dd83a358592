/*
 * Bundles many zero-argument factories and actions into one Action, choosing which runs from the
 * kind given at construction and applying it to target. Some kinds build views or items, mostly by
 * delegating to per-kind factory classes that receive the same kind and target. Others act on
 * fragments, the host activity, or a work chain, its database and the system job scheduler. Action
 * branches mostly return Unit, but kind 19 returns null and kind 20 returns the target itself, so
 * callers must read the result according to the kind.
 */
package app.gambling.ui;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.work.impl.WorkDatabase;

import app.base.DelegatingCallback;
import app.databinding.ForgottenPurchaseCode2Binding;
import app.gambling.draws.BaseFragmentCallback;
import app.highway.ticket.TicketOptionsCallback;
import app.insurance.callbacks.ToCustomerDataDirections;
import app.insurance.ui.PackageTypeView;
import app.login.ForgottenPurchaseCode2FragmentArgs;
import app.login.NewPinSubmitAction;
import app.navigation.types.ActionDirections;
import app.navigation.types.NavDirections;
import app.support.AppPrefs;

import androidx.viewbinding.ViewBinding;
import core.Unit;
import functions.Action;
import host.HostActivity;
import intrinsics.Intrinsics;
import navigation.CompareUtils;
import sqlite.SqlStatement;
import systemjob.NamespaceJobs;
import systemjob.SystemJobs;
import work.Scheduling;
import work.WorkChain;
import workconfig.WorkConfig;
import worklimits.WorkLimits;
import workmodel.ItemViewBinding;
import workmodel.WorkSpecStore;
import workutils.EnqueueHelper;

import hu.meldalio.shopping.R;
import hu.meldalio.shopping.activities.NewInsuranceActivity;
import hu.meldalio.shopping.fragments.gambling.GamblingMainFragment;
import hu.meldalio.shopping.fragments.gambling.NewBetSummaryFragment;
import hu.meldalio.shopping.fragments.highway.TicketOptionsFragment;
import hu.meldalio.shopping.fragments.insurance.InsuranceDetailsFragment;
import hu.meldalio.shopping.fragments.insurance.InsuranceEmptyFragment;
import hu.meldalio.shopping.fragments.insurance.InsuranceMainFragment;
import hu.meldalio.shopping.fragments.insurance.InsuranceSelectorFragment;
import hu.meldalio.shopping.fragments.login.ForgottenPurchaseCode2Fragment;
import hu.meldalio.shopping.models.HighwayInfo;
import hu.meldalio.shopping.models.HighwayInfoUpdate;
import hu.meldalio.shopping.models.VerificationData;
import hu.meldalio.shopping.models.Vignette;
import hu.meldalio.shopping.models.insurance.dto.PackageType;
import hu.meldalio.shopping.viewmodels.LoginViewModel;
import hu.meldalio.shopping.views.gambling.LottoNumberView;
import hu.meldalio.shopping.views.gambling.TotoExtraMatchesView;
import hu.meldalio.shopping.views.gambling.TotoLastResultTable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ViewFactory2 implements Action {
	/**
	 * Selects the branch in create; any value without its own case, including 29 and above, runs
	 * NewPinSubmitAction.
	 */
	public final int kind;
	/**
	 * The object each branch acts on; its runtime type must match what the chosen kind casts it
	 * to.
	 */
	public final Object target;

	public ViewFactory2(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	@Override // functions.Action
	public final Object create() {
		Unit unit = Unit.INSTANCE;
		// kind selects which of the bundled factories or actions runs; target is the object it acts on
		switch (this.kind) {
			case 0:
			case 1:
				// Several kinds share one delegate class, which is given the kind back so it can
				// pick its own variant.
				return new FavouriteNumbersItemFactory(this.kind, this.target).invoke();
			case 2:
			case 3:
			case 5:
			case 9:
			case 11:
			case 12:
			case 13:
				return new B4.ViewFactory2(this.kind, this.target).invoke();
			case 4:
				return new NumberGridItemFactory((NumberGridView) this.target).invoke();
			case 6:
			case 7:
				return new NumberRowItemFactory(this.kind, this.target).invoke();
			case 8:
			case 10:
			case 14:
				return new TotoViewFactory(this.kind, this.target).invoke();
			case 15:
			case 16:
				// Kinds 15 and 16 use the same TotoViewFactory as 8, 10 and 14, each passing its
				// own kind.
				return new TotoViewFactory(this.kind, this.target).invoke();
			case 17: {
				WorkChain chain = (WorkChain) this.target;
				int marker = EnqueueHelper.marker;
				// A chain that refers back to itself is rejected before anything touches the
				// database.
				if (WorkChain.hasCycles(chain, new HashSet())) {
					throw new IllegalStateException("WorkContinuation has cycles (" + chain + ")");
				}
				androidx.work.impl.b_2 workManager = chain.workManager;
				WorkDatabase workDatabase = workManager.y;
				WorkConfig config = workManager.x;
				workDatabase.c();
				boolean needsScheduling;
				// The limit check and enqueue run between workDatabase.c() and o(); the finally
				// makes k() run even when either throws, in which case o() is skipped.
				try {
					WorkLimits.check(workDatabase, config, chain);
					needsScheduling = EnqueueHelper.enqueue(chain);
					workDatabase.o();
				} finally {
					workDatabase.k();
				}
				// Scheduling runs only after the block above completes and only when enqueue
				// reported true.
				if (needsScheduling) {
					Scheduling.schedule(config, workManager.y, workManager.A);
				}
				return unit;
			}
			case 18: {
				androidx.work.impl.b_2 workManager = (androidx.work.impl.b_2) this.target;
				workManager.getClass();
				int sdkInt = Build.VERSION.SDK_INT;
				int jobMarker = SystemJobs.marker;
				Context context = workManager.w;
				// From SDK 34 the context's namespace jobs are all cancelled first; on every
				// version the pending jobs listed for the context are then cancelled one by one by
				// id.
				if (sdkInt >= 34) {
					NamespaceJobs.forContext(context).cancelAll();
				}
				JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
				ArrayList pendingJobs = SystemJobs.getPendingJobs(context, jobScheduler);
				// A null or empty list means there is nothing to cancel.
				if (pendingJobs != null && !pendingJobs.isEmpty()) {
					Iterator it = pendingJobs.iterator();
					while (it.hasNext()) {
						SystemJobs.cancelJob(jobScheduler, ((JobInfo) it.next()).getId());
					}
				}
				WorkDatabase workDatabase = workManager.y;
				WorkSpecStore workSpecStore = workDatabase.t();
				WorkDatabase storeDatabase = workSpecStore.database;
				storeDatabase.b();
				androidx.room.b_2 resetStatement = workSpecStore.resetStatement;
				// The reset statement runs between storeDatabase.c() and o(); the inner finally
				// runs k(), and the outer finally passes the statement to resetStatement.d even if
				// execution throws.
				SqlStatement statement = resetStatement.a();
				try {
					storeDatabase.c();
					try {
						statement.execute();
						storeDatabase.o();
					} finally {
						storeDatabase.k();
					}
				} finally {
					resetStatement.d(statement);
				}
				// After the reset, scheduling runs again with the manager's configuration and
				// database.
				Scheduling.schedule(workManager.x, workDatabase, workManager.A);
				return unit;
			}
			case 19:
				((HostActivity) this.target).reportFullyDrawn();
				// Unlike the other action branches this returns null rather than Unit.
				return null;
			case 20:
				// Returns the target unchanged, making this kind a constant supplier.
				return this.target;
			case 21: {
				Context context = ((GamblingMainFragment) this.target).X();
				GamblingInfoCardView gamblingInfoCardView = new GamblingInfoCardView(context, null, 0);
				// The card's selection listener is a DispatchCallback2 of kind 14 bound to the
				// card itself.
				gamblingInfoCardView.setItemSelectedListener(new DispatchCallback2(14, gamblingInfoCardView));
				return gamblingInfoCardView;
			}
			case 22: {
				return new app.gambling.draws.FocusRestoreAction((View) this.target).invoke();
			}
			case 23: {
				com.google.gson.b_2 gson = AppPrefs.gson;
				// The preference is read once, when create runs, and captured in the callback, so
				// a later change is not seen by that callback.
				final boolean sendSmsHash = AppPrefs.getBoolean("sendSMSHash");
				NewBetSummaryFragment newBetSummaryFragment = (NewBetSummaryFragment) this.target;
				newBetSummaryFragment.getViewModel().getSummary().e(newBetSummaryFragment.v(), new DelegatingCallback(new BaseFragmentCallback(sendSmsHash, newBetSummaryFragment, 1), 8));
				return unit;
			}
			case 24: {
				TicketOptionsFragment ticketOptionsFragment = (TicketOptionsFragment) this.target;
				// Nothing happens until a vignette type has been selected.
				if (ticketOptionsFragment.getViewModel().selectedVignetteType != null) {
					HighwayInfoUpdate highwayInfoUpdate = ticketOptionsFragment.highwayInfoUpdate;
					// A missing or invalid cached update triggers a fetch of vignette types whose
					// result goes to TicketOptionsCallback kind 2; a valid one shows its vignettes
					// at once.
					if (highwayInfoUpdate == null || !highwayInfoUpdate.valid()) {
						ticketOptionsFragment.getViewModel().fetchVignetteTypes().e(ticketOptionsFragment.v(), new DelegatingCallback(new TicketOptionsCallback(ticketOptionsFragment, 2), 10));
					} else {
						HighwayInfoUpdate highwayInfoUpdate2 = ticketOptionsFragment.highwayInfoUpdate;
						Intrinsics.checkNotNull(highwayInfoUpdate2);
						HighwayInfo highwayInfo = highwayInfoUpdate2.getHighwayInfo();
						// checkNotNull throws if the valid update carries no highway info, while a
						// null vignette list is simply skipped.
						Intrinsics.checkNotNull(highwayInfo);
						List<Vignette> highwayVignettes = highwayInfo.getHighwayVignettes();
						if (highwayVignettes != null) {
							ticketOptionsFragment.showVignettes(highwayVignettes);
						}
					}
				}
				return unit;
			}
			case 25:
				CompareUtils.findNavController((InsuranceDetailsFragment) this.target).o();
				return unit;
			case 26:
				return new hu.meldalio.shopping.fragments.insurance.InsuranceTypesTask((InsuranceEmptyFragment) this.target).typeView();
			case 27: {
				Context context = ((InsuranceMainFragment) this.target).X();
				return new hu.meldalio.shopping.views.insurance.InsuranceFeatureView(context);
			}
			case 28:
				return new handlers.PrimaryButtonListener(28, this.target).invoke();
			default:
				return new NewPinSubmitAction((ForgottenPurchaseCode2Fragment) this.target).invoke();
		}
	}
}
