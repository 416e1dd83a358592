/*
 * Routes page callbacks according to kind: kind 0 tells a DispatchCallbacks to update with false,
 * and kind 1 fans each call out to a list of LanguageMappings callbacks. Kind 2 switches the bet
 * type on a GamblingNewBetActivity's view model when a page is selected, and any other kind passes
 * selections to an OnboardingPageCallback. onScrolled reacts only to kind 1, and
 * onScrollStateChanged only to kinds 0 and 1, so a new kind needs checking in all three methods.
 */
package app.ui.listeners;

import kotlin.jvm.internal.Intrinsics;
import lazyvalue.GamblingViewModelLazy;

import pager.LanguageMappings;

import app.databinding.FragmentOnboardingViewPagerBinding;

import app.shopping.state.OnboardingViewModel;

import hu.meldalio.shopping.activities.GamblingNewBetActivity;
import hu.meldalio.shopping.fragments.onboarding.OnboardingViewPagerFragment;
import hu.meldalio.shopping.models.gambling.TotoType;
import hu.meldalio.shopping.viewmodels.GamblingNewBetViewModel;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public final class CallbackDispatcher extends LanguageMappings {
   /**
    * kind fixes both the behaviour and the runtime type target must have; a mismatch fails with a
    * ClassCastException on the first callback.
    */
   public final int kind;
   public final Object target;

   public CallbackDispatcher(int kind, Object target) {
      super();
      this.kind = kind;
      this.target = target;
   }

   /**
    * Builds a kind-1 dispatcher that starts with no callbacks, backed by a new list with initial
    * capacity 3.
    */
   public CallbackDispatcher() {
      super();
      this.kind = 1;
      this.target = new ArrayList(3);
   }

   @Override
   public void onScrollStateChanged(int state) {
      switch(this.kind) {
      case 0:
         ((DispatchCallbacks)this.target).update(false);
         break;
      case 1:
         try {
            ArrayList callbacks = (ArrayList)this.target;
            // The loop bound is the size read before dispatch starts, and callbacks are visited by
            // index; a ConcurrentModificationException thrown during the loop is rethrown as
            // IllegalStateException with the original as cause.
            int size = callbacks.size();

            for(int index = 0; index < size; ++index) {
               ((LanguageMappings)callbacks.get(index)).onScrollStateChanged(state);
            }

            return;
         } catch (ConcurrentModificationException e) {
            throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
         }
      }

   }

   @Override
   public void onScrolled(int position, float offset, int offsetPixels) {
      switch(this.kind) {
      case 1:
         try {
            ArrayList callbacks = (ArrayList)this.target;
            int size = callbacks.size();

            for(int index = 0; index < size; ++index) {
               ((LanguageMappings)callbacks.get(index)).onScrolled(position, offset, offsetPixels);
            }
         } catch (ConcurrentModificationException e) {
            throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
         }
      default:
      }
   }

   @Override
   public final void onSelected(int position) {
      switch(this.kind) {
      case 0:
         ((DispatchCallbacks)this.target).update(false);
         break;
      case 1:
         try {
            ArrayList callbacks = (ArrayList)this.target;
            int size = callbacks.size();

            for(int index = 0; index < size; ++index) {
               ((LanguageMappings)callbacks.get(index)).onSelected(position);
            }

            return;
         } catch (ConcurrentModificationException e) {
            throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
         }
      case 2:
         GamblingViewModelLazy viewModelLazy = ((GamblingNewBetActivity)this.target).viewModel;
         // Position 1 selects TotoType.COMBINATION and every other position, 0 included, selects
         // NORMAL; in both cases a new gameRequest is built for the type before the type is passed
         // to totoType.k.
         if (position == 1) {
            GamblingNewBetViewModel combinationModel = (GamblingNewBetViewModel)viewModelLazy.getValue();
            TotoType combinationType = TotoType.COMBINATION;
            Intrinsics.checkNotNullParameter(combinationType, "type");
            combinationModel.gameRequest = combinationModel.createRequest(combinationType);
            combinationModel.totoType.k(combinationType);
         } else {
            GamblingNewBetViewModel normalModel = (GamblingNewBetViewModel)viewModelLazy.getValue();
            TotoType normalType = TotoType.NORMAL;
            Intrinsics.checkNotNullParameter(normalType, "type");
            normalModel.gameRequest = normalModel.createRequest(normalType);
            normalModel.totoType.k(normalType);
         }
         break;
      default:
         // Each selection creates a new OnboardingPageCallback for the fragment and calls
         // onPageSelected on it.
         new OnboardingPageCallback((OnboardingViewPagerFragment)this.target).onPageSelected(position);
      }
   }
}
