package hu.meldalio.shopping.views.gambling;

import functions.ResultCallback;
import app.gambling.ui.JokerDiceClickListener;
import app.gambling.ui.JokerToggleListener;
import app.gambling.ui.LottoNumberFactory;

import app.collections.CollectionMapper;
import kotlin.collections.IntIterator;

import binding.BindingDefaults;
import androidx.databinding.ViewDataBinding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import ranges.IntRange;

import com.bumptech.glide.d_2;

import app.databinding.ImageSwitchListBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import app.support.ItemAdapter;

/**
 * A number row with an on/off switch. The owner sets selectedNumbers and selectionListener
 * directly; either may be null.
 */
public final class JokerSelectorCardView extends RelativeLayout {
    public static final int defaultStyle;
    public final ImageSwitchListBinding binding;
    public List selectedNumbers;
    public ResultCallback selectionListener;

    static {
        defaultStyle = 0;
    }

    public JokerSelectorCardView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater layoutInflater = d_2.m(context);
        int initMarker = ImageSwitchListBinding.DEFAULT_VALUE;
        DataBinderMapperImpl mapper = BindingDefaults.mapper;
        // The third argument `true` attaches the inflated layout to this view straight away,
        // unlike the detached inflation used by the other cards.
        ImageSwitchListBinding imageSwitchListBinding = (ImageSwitchListBinding) ViewDataBinding.inflateInternal(layoutInflater, 2131558709, this, true, null);
        this.binding = imageSwitchListBinding;
        // Six columns match the six slots made by showEmptyNumbers, so the blanks fill exactly one
        // row.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 6);
        this.binding.recyclerList.setLayoutManager(layoutManager);
    }

    // Fills the list with six blank number slots.
    public final void showEmptyNumbers() {
        RecyclerView recyclerView = this.binding.recyclerList;
        // IntRange(0, 5) is inclusive and yields six blank strings. The loop value itself is
        // discarded.
        IntProgression progression = new IntRange(0, 5, 1);
        ArrayList list = new ArrayList<>(CollectionMapper.collectionSizeOrDefault(progression, 10));
        Iterator iterator = progression.iterator();
        while (((IntProgressionIterator) iterator).hasNext()) {
            ((IntIterator) iterator).nextInt();
            list.add("");
        }
        // The factory gets 1 here and 0 in showSelectedNumbers, so blank and filled slots are
        // built differently.
        LottoNumberFactory factory = new LottoNumberFactory(this, 1);
        recyclerView.setAdapter(new ItemAdapter(list, null, factory));
    }

    /**
     * Sends selectedNumbers only while the switch is on, and null when it is off. This does
     * nothing if no listener is set. The list sent may itself be null.
     */
    public final void dispatchSelection() {
        ResultCallback dispatchCallback;
        if (this.binding.switchCompat.isChecked()) {
            ResultCallback dispatchCallback2 = this.selectionListener;
            if (dispatchCallback2 != null) {
                dispatchCallback2.invoke(this.selectedNumbers);
                return;
            }
            return;
        }
        if ((dispatchCallback = this.selectionListener) == null) {
            return;
        }
        dispatchCallback.invoke(null);
    }

    /**
     * A null selectedNumbers shows an empty list. Each element must be a Number and is shown by
     * its int value, so 7 becomes "7" and 7.9 would show as "7".
     */
    public final void showSelectedNumbers() {
        RecyclerView recyclerView = this.binding.recyclerList;
        Iterable numbers = this.selectedNumbers;
        if (numbers == null) {
            numbers = EmptyList.INSTANCE;
        }
        ArrayList list = new ArrayList<>(CollectionMapper.collectionSizeOrDefault(numbers, 10));
        for (Number number : (Iterable<Number>) numbers) {
            list.add(String.valueOf(number.intValue()));
        }
        LottoNumberFactory factory = new LottoNumberFactory(this, 0);
        recyclerView.setAdapter(new ItemAdapter(list, null, factory));
    }

    // g13t: written from its caller (NewBetSummaryFragment's Joker section): shows the Joker's
    // numbers (none: the switch off and blank slots), the switch and the dice start their listeners
    // (ToggleListener kind 0, ClickDispatcher kind 0), and the listener hears whether a Joker is on.
    public final void showJokerSelection(List<Integer> numbers, Function1<? super Boolean, Unit> listener) {
        this.selectedNumbers = numbers;
        this.selectionListener = selected -> listener.invoke(selected != null);
        this.binding.switchCompat.setChecked(numbers != null);
        this.binding.switchCompat.setOnCheckedChangeListener(new JokerToggleListener(this));
        this.binding.iconLeft.setOnClickListener(new JokerDiceClickListener(this));
        if (numbers != null) {
            showSelectedNumbers();
        } else {
            showEmptyNumbers();
        }
    }
}
