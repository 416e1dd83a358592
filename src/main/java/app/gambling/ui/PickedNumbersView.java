package app.gambling.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import B4.ClickDispatcher;

import app.support.ItemAdapter;
import binding.BindingDefaults;
import binding.DataBindingBase;
import collections.CollectionMapper;
import collections.CollectionUtils;
import app.databinding.DualListBindingBase;
import functions.BiAction;
import app.ui.BindingRelativeLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PickedNumbersView extends BindingRelativeLayout {

    public BiAction itemDeletedListener;

    public List firstNumbers;

    public List secondNumbers;

    public PickedNumbersView(Context context) {
        super(context, null, 0);
        ViewBinding viewBinding = get_binding();
        Intrinsics.checkNotNull(viewBinding);
        DualListBindingBase binding2 = (DualListBindingBase) viewBinding;
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 8);
        binding2.list.setLayoutManager(gridLayoutManager);
        ViewBinding binding3 = get_binding();
        Intrinsics.checkNotNull(binding3);
        binding2 = (DualListBindingBase) binding3;
        final GridLayoutManager gridLayoutManager2 = new GridLayoutManager(context, 8);
        binding2.secondList.setLayoutManager(gridLayoutManager2);
        ViewBinding binding4 = get_binding();
        Intrinsics.checkNotNull(binding4);
        binding2 = (DualListBindingBase) binding4;
        binding2.icon.setOnClickListener(new ClickDispatcher(4, this));
    }

    @Override
    public final ViewBinding createBinding(LayoutInflater layoutInflater) {
        // static values read without further use
        int initMarker = DualListBindingBase.DEFAULT_MODE;
        DataBinderMapperImpl mapper = BindingDefaults.mapper;
        DualListBindingBase binding = (DualListBindingBase) DataBindingBase.inflateLayout(layoutInflater, 2131558718, this, true, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    public final CharSequence getHint() {
        ViewBinding viewBinding = get_binding();
        Intrinsics.checkNotNull(viewBinding);
        return ((DualListBindingBase) viewBinding).hintTextView.getText();
    }

    public final void setFirstNumbers(final String s, final List list) {
        Intrinsics.checkNotNullParameter(list, "numbers");
        firstNumbers = CollectionUtils.toList(list);
        ViewBinding binding2 = get_binding();
        Intrinsics.checkNotNull(binding2);
        ((DualListBindingBase) binding2).listTitle.setText(s);
        ViewBinding binding3 = get_binding();
        Intrinsics.checkNotNull(binding3);
        final List firstNumbers = this.firstNumbers;
        Intrinsics.checkNotNull(firstNumbers);
        final List arrayList = new ArrayList(CollectionMapper.mapSize(firstNumbers, 10));
        for (Object next : firstNumbers) {
            final Number number = (Number) next;
            final String string = String.valueOf(number.intValue());
            arrayList.add(string);
        }
        final ItemAdapter adapter = new ItemAdapter(arrayList, null, new NumberSlotViewFactory(this, 0));
        ((DualListBindingBase) binding3).list.setAdapter(adapter);
    }

    public final void setHint(final CharSequence charSequence) {
        ViewBinding viewBinding = get_binding();
        Intrinsics.checkNotNull(viewBinding);
        ((DualListBindingBase) viewBinding).hintTextView.setText(charSequence);
    }

    public final void setItemDeletedListener(final BiAction itemDeletedListener) {
        this.itemDeletedListener = itemDeletedListener;
        ViewBinding binding = get_binding();
        Intrinsics.checkNotNull(binding);
        final View icon = ((DualListBindingBase) binding).icon;
        Intrinsics.checkNotNullExpressionValue(icon, "trashIcon");
        // 0 = visible, 8 = gone
        char visibility;
        if (itemDeletedListener != null) {
            visibility = '\u0000';
        } else {
            visibility = '\b';
        }
        icon.setVisibility(visibility);
    }

    public final void setSecondNumbers(final String s, final List list) {
        Intrinsics.checkNotNullParameter(list, "numbers");
        secondNumbers = CollectionUtils.toList(list);
        ViewBinding binding2 = get_binding();
        Intrinsics.checkNotNull(binding2);
        ((DualListBindingBase) binding2).secondListTitle.setText(s);
        ViewBinding binding3 = get_binding();
        Intrinsics.checkNotNull(binding3);
        final List secondNumbers = this.secondNumbers;
        Intrinsics.checkNotNull(secondNumbers);
        final List arrayList = new ArrayList(CollectionMapper.mapSize(secondNumbers, 10));
        for (Object next : secondNumbers) {
            final Number number = (Number) next;
            final String string = String.valueOf(number.intValue());
            arrayList.add(string);
        }
        final int i = 1;
        final ItemAdapter adapter = new ItemAdapter(arrayList, null, new NumberSlotViewFactory(this, i));
        ((DualListBindingBase) binding3).secondList.setAdapter(adapter);
    }
}
