/*
 * Bundles several unrelated two-argument callbacks and one click callback into one class, choosing
 * the behaviour from the integer kind fixed at construction and applying it to target. The
 * two-argument invoke casts target and both arguments to the types each kind expects, so a kind
 * paired with the wrong target fails with a ClassCastException when called. Kinds 1 and 2 search
 * text for delimiters: each returns the position and length of the next delimiter at or after a
 * start index, or null when none remains. The other kinds either hand off to a dedicated listener
 * class or update a fragment directly.
 */
package app.gambling.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.widget.TextView;

import app.login.LanguageSelectedAction;
import app.support.AppPrefs;
import app.ui.VehicleInputView;
import app.ui.dialogs.BaseBindingView;
import app.ui.dialogs.InputDialogView;
import app.ui.dialogs.LanguageSelectorView;
import app.ui.dialogs.RatingDialogView;
import app.ui.support.RatingResultHandler;

import kotlin.ranges.IntProgression;
import ranges.IntRange;

import text.DateFormatter;
import text.Strings;

import hu.meldalio.shopping.activities.LoginActivity;
import hu.meldalio.shopping.fragments.common.EditVehicleFragment;
import hu.meldalio.shopping.fragments.common.RatingFragment;
import hu.meldalio.shopping.fragments.highway.TicketOptionsFragment;
import hu.meldalio.shopping.fragments.login.InputPhoneNumberFragment;
import hu.meldalio.shopping.fragments.parking.ParkingBarrierChooserFragment;
import hu.meldalio.shopping.models.Country;
import hu.meldalio.shopping.models.Language;
import hu.meldalio.shopping.models.VignetteType;
import hu.meldalio.shopping.repositories.TextbookRepository;
import hu.meldalio.shopping.repositories.TextbookViewModel;
import hu.meldalio.shopping.viewmodels.RatingViewModel;

import kotlin.Unit;
import functions.BiAction;
import functions.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import androidx.fragment.app.Fragment;

public final class ActionDispatcher implements BiAction, Function1<Object, Object> {
	/**
	 * Selects the branch of the two-argument invoke; any value without its own case, including 8
	 * and above, runs the default branch.
	 */
	public final int kind;
	/**
	 * The object every branch acts on; its runtime type must match what the chosen kind casts it
	 * to.
	 */
	public final Object target;

	public ActionDispatcher(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * The toolbar back action of the base fragments: kind 9 is the bottom-sheet dialog's, 10 the
	 * screen fragment's. Either way the click is a back press for the host activity, which pops the
	 * navigation stack or leaves the screen.
	 */
	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object view) {
		((Fragment) this.target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
		return Unit.INSTANCE;
	}

	@Override // functions.BiAction
	public final Object invoke(Object first, Object second) {
		String errorText = null;
		Object result = null;
		Unit unit = Unit.INSTANCE;
		Object owner = this.target;
		// kind selects which of the bundled callbacks runs; owner is the object it acts on
		switch (this.kind) {
			case 0: {
				return new TotoEventTipsListener((TotoSelectorView2) owner).invoke(first, second);
			}
			case 1: {
				CharSequence charSequence = (CharSequence) first;
				int startIndex = ((Integer) second).intValue();
				Intrinsics.checkNotNullParameter(charSequence, "$this$DelimitedRangesSequence");
				char[] delimiters = (char[]) owner;
				// Looks for any char of delimiters from startIndex; a hit is reported as (index,
				// 1) because each delimiter is one char, e.g. text "ab,c" with delimiters {','}
				// and start 0 gives (2, 1), and no hit returns null.
				int indexOfChar = Strings.indexOfChar(charSequence, delimiters, startIndex, false);
				if (indexOfChar >= 0) {
					result = new Pair(Integer.valueOf(indexOfChar), 1);
				}
				return result;
			}
			case 2: {
				CharSequence charSequence = (CharSequence) first;
				int startIndex = ((Integer) second).intValue();
				Intrinsics.checkNotNullParameter(charSequence, "$this$DelimitedRangesSequence");
				List delimiters = (List) owner;
				Pair pair = null;
				// A single delimiter uses a direct substring search; the pair keeps the delimiter
				// itself so its length can be reported below.
				if (delimiters.size() == 1) {
					int size = delimiters.size();
					if (size == 0) {
						throw new NoSuchElementException("List is empty.");
					}
					if (size == 1) {
						String delimiter = (String) delimiters.get(0);
						int indexOfString = Strings.indexOf(charSequence, delimiter, startIndex, false, 4);
						if (indexOfString >= 0) {
							pair = new Pair(Integer.valueOf(indexOfString), delimiter);
						}
					} else {
						throw new IllegalArgumentException("List has more than one element.");
					}
				} else {
					int index = 0;
					// A negative startIndex is clamped to 0 before scanning.
					if (startIndex >= 0) {
						index = startIndex;
					}
					// Scans each position from index up to and including the text length, trying
					// the delimiters in list order at each one, so the earliest position wins and,
					// at a tie, the delimiter listed first.
					IntProgression range = new IntRange(index, charSequence.length(), 1);
					boolean isString = charSequence instanceof String;
					int step = range.getStep();
					int last = range.getLast();
					// The scan runs only when the range is non-empty; with step 1 that means index
					// is not past the text length.
					if (step > 0 && index <= last || step < 0 && last <= index) {
						while (true) {
							Iterator it = delimiters.iterator();
							Object match;
							while (true) {
								if (it.hasNext()) {
									match = it.next();
									String candidate = (String) match;
									if (!isString) {
										if (Strings.regionMatches(candidate, 0, charSequence, index, candidate.length(), false)) {
											break;
										}
									} else {
										if (DateFormatter.regionMatches(0, index, candidate.length(), candidate, (String) charSequence, false)) {
											break;
										}
									}
								} else {
									match = null;
									break;
								}
							}
							String found = (String) match;
							if (found != null) {
								pair = new Pair(Integer.valueOf(index), found);
								break;
							}
							// Stops after the last position has been checked without a match,
							// leaving pair null.
							if (index == last) {
								break;
							}
							index += step;
						}
					}
				}
				if (pair != null) {
					// Converts (index, delimiter) into (index, length): for text "a;;b" with
					// delimiters [";;", ","] and startIndex 0, position 1 matches ";;" and the
					// result is (1, 2).
					result = new Pair(pair.getFirst(), Integer.valueOf(((String) pair.getSecond()).length()));
				}
				return result;
			}
			case 3:
				// A plate country chosen in VehicleInputView's dropdown, moved into CountrySelectedListener.
				return new app.ui.CountrySelectedListener((VehicleInputView) owner).invoke((Country) second, (Integer) first);
			case 4: {
				((Integer) first).intValue();
				Country country = (Country) second;
				String code;
				// Only a selected country with a non-null code changes plateType; a null country
				// or code keeps the previous value.
				if (country != null && (code = country.getCode()) != null) {
					EditVehicleFragment editVehicleFragment = (EditVehicleFragment) owner;
					editVehicleFragment.getClass();
					editVehicleFragment.plateType = code;
				}
				return unit;
			}
			case 5: {
				return new app.ui.support.RatingSendAction((RatingFragment) owner).invoke(first, second);
			}
			case 6: {
				int index = ((Integer) first).intValue();
				TicketOptionsFragment ticketOptionsFragment = (TicketOptionsFragment) owner;
				// The chosen list index selects the vignette type and is also stored as
				// selectedYear.
				ticketOptionsFragment.getViewModel().vignetteType = (VignetteType) ticketOptionsFragment.getViewModel().vignetteTypes.get(index);
				ticketOptionsFragment.getViewModel().selectedYear = index;
				if (!ticketOptionsFragment.isVignetteAvailable()) {
					errorText = ticketOptionsFragment.getString(2131951851);
				}
				// showError gets null when the chosen vignette is available and the error text
				// otherwise.
				ticketOptionsFragment.showError(errorText);
				return unit;
			}
			case 7:
				return new LanguageSelectedAction((InputPhoneNumberFragment) owner).invoke(first, second);
			default: {
				// Every kind without its own case lands here: first is an index into the
				// fragment's zones list, and the zone name at that index goes to showZonesForCity.
				ParkingBarrierChooserFragment parkingBarrierChooserFragment = (ParkingBarrierChooserFragment) owner;
				parkingBarrierChooserFragment.showZonesForCity((String) parkingBarrierChooserFragment.zones.get(((Integer) first).intValue()));
				return unit;
			}
		}
	}
}
