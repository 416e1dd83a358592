package app.gambling.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.widget.TextView;

import app.decoration.DispatchClickListener;
import app.login.LanguageSelectedAction;
import app.support.AppPrefs;
import app.ui.VehicleInputView;
import app.ui.dialogs.BaseBindingView;
import app.ui.dialogs.InputDialogView;
import app.ui.dialogs.LanguageSelectorView;
import app.ui.dialogs.RatingDialogView;
import app.ui.support.RatingResultHandler;

import ranges.IntProgression;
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

import core.Unit;
import functions.BiAction;
import functions.ResultCallback;
import intrinsics.Intrinsics;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

import kotlin.Pair;

public final class ActionDispatcher implements BiAction {
	public final int kind;
	public final Object target;

	public ActionDispatcher(int kind, Object target) {
		this.kind = kind;
		this.target = target;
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
				Intrinsics.checkParameter(charSequence, "$this$DelimitedRangesSequence");
				char[] delimiters = (char[]) owner;
				int indexOfChar = Strings.indexOfChar(charSequence, delimiters, startIndex, false);
				if (indexOfChar >= 0) {
					result = new Pair(Integer.valueOf(indexOfChar), 1);
				}
				return result;
			}
			case 2: {
				CharSequence charSequence = (CharSequence) first;
				int startIndex = ((Integer) second).intValue();
				Intrinsics.checkParameter(charSequence, "$this$DelimitedRangesSequence");
				List delimiters = (List) owner;
				Pair pair = null;
				if (delimiters.size() == 1) {
					int size = delimiters.size();
					if (size == 0) {
						throw new NoSuchElementException("List is empty.");
					}
					if (size == 1) {
						String delimiter = (String) delimiters.get(0);
						int indexOfString = Strings.indexOfString(charSequence, delimiter, startIndex, false, 4);
						if (indexOfString >= 0) {
							pair = new Pair(Integer.valueOf(indexOfString), delimiter);
						}
					} else {
						throw new IllegalArgumentException("List has more than one element.");
					}
				} else {
					int index = 0;
					if (startIndex >= 0) {
						index = startIndex;
					}
					IntProgression range = new IntRange(index, charSequence.length(), 1);
					boolean isString = charSequence instanceof String;
					int step = range.step;
					int last = range.last;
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
							if (index == last) {
								break;
							}
							index += step;
						}
					}
				}
				if (pair != null) {
					result = new Pair(pair.first, Integer.valueOf(((String) pair.second).length()));
				}
				return result;
			}
			case 3: {
				((Integer) first).intValue();
				Country country = (Country) second;
				String code;
				if (country != null && (code = country.getCode()) != null) {
					VehicleInputView vehicleInputView = (VehicleInputView) owner;
					vehicleInputView.countryCode = code;
					vehicleInputView.binding.countryLabel.getTextView().setText(code);
					ResultCallback codeListener = vehicleInputView.countryCodeListener;
					if (codeListener != null) {
						codeListener.onResult(code);
					}
				}
				return unit;
			}
			case 4: {
				((Integer) first).intValue();
				Country country = (Country) second;
				String code;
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
				ticketOptionsFragment.getViewModel().selectedVignetteType = (VignetteType) ticketOptionsFragment.getViewModel().vignetteTypes.get(index);
				ticketOptionsFragment.getViewModel().selectedIndex = index;
				if (!ticketOptionsFragment.isSelectionValid()) {
					errorText = ticketOptionsFragment.s(2131951851);
				}
				ticketOptionsFragment.setErrorText(errorText);
				return unit;
			}
			case 7:
				return new LanguageSelectedAction((InputPhoneNumberFragment) owner).invoke(first, second);
			default: {
				ParkingBarrierChooserFragment parkingBarrierChooserFragment = (ParkingBarrierChooserFragment) owner;
				parkingBarrierChooserFragment.showZonesForCity((String) parkingBarrierChooserFragment.zones.get(((Integer) first).intValue()));
				return unit;
			}
		}
	}
}
