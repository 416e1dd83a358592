package app.gambling.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import B4.ClickDispatcher;
import B4.ViewFactory2;

import app.support.ItemAdapter;
import binding.BindingDefaults;
import binding.DataBindingBase;
import collections.CollectionMapper;
import collections.CollectionUtils;
import app.databinding.DeletableListBindingBase;
import text.Strings;
import com.bumptech.glide.d_2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NumbersTableView extends RelativeLayout {

    public final DeletableListBindingBase binding;

    private List numbers;

    public Function1 itemDeletedListener;

    public NumbersTableView(final Context context) {
        super(context, null, 0);
        DeletableListBindingBase engdlistbinding;
        final LayoutInflater layoutInflater = d_2.m(context);
        // static values read without further use
        int initMarker = DeletableListBindingBase.defaultIndex;
        DataBinderMapperImpl mapper = BindingDefaults.mapper;
        engdlistbinding = (DeletableListBindingBase) DataBindingBase.inflateLayout(layoutInflater, 2131558722, this, true, null);
        Intrinsics.checkNotNullExpressionValue(engdlistbinding, "inflate(...)");
        this.binding = engdlistbinding;
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 1);
        engdlistbinding.itemList.setLayoutManager(gridLayoutManager);
        final View innerSeparatorLine = engdlistbinding.bottomDivider;
        Intrinsics.checkNotNullExpressionValue(innerSeparatorLine, "innerSeparatorLine");
        innerSeparatorLine.setVisibility(8);
        final View trashIcon = engdlistbinding.deleteIcon;
        trashIcon.setOnClickListener(new ClickDispatcher(5, this));
    }

    public final DeletableListBindingBase getBinding() {
        return this.binding;
    }

    public final CharSequence getHint() {
        return this.binding.descriptionView.getText();
    }

    public final CharSequence getInnerHint() {
        return this.binding.statusView.getText();
    }

    public final List<Integer> getNumbers() {
        return numbers;
    }

    public final void setHeaderStyle(final int textAppearance) {
        this.binding.titleView.setTextAppearance(textAppearance);
        this.binding.subtitleView.setTextAppearance(textAppearance);
        this.binding.priceView.setTextAppearance(textAppearance);
    }

    public final void setHint(final CharSequence charSequence) {
        final TextView subtitleView = binding.descriptionView;
        subtitleView.setText(charSequence);
        final TextView hintTextView = binding.descriptionView;
        Intrinsics.checkNotNullExpressionValue(hintTextView, "hintTextView");
        char visibility;
        if (charSequence != null && !Strings.isBlank((CharSequence) charSequence)) {
            visibility = '\0';
        } else {
            visibility = '\u0001';
        }
        if (visibility != '\0') {
            visibility = '\b';
        } else {
            visibility = '\0';
        }
        hintTextView.setVisibility(visibility);
    }

    public final void setInnerHint(final CharSequence charSequence) {
        final TextView statusView = binding.statusView;
        statusView.setText(charSequence);
        final TextView innerHintTextView = binding.statusView;
        Intrinsics.checkNotNullExpressionValue(innerHintTextView, "innerHintTextView");
        char visibility;
        if (charSequence != null && !Strings.isBlank((CharSequence) charSequence)) {
            visibility = '\0';
        } else {
            visibility = '\u0001';
        }
        if (visibility != '\0') {
            visibility = '\b';
        } else {
            visibility = '\0';
        }
        innerHintTextView.setVisibility(visibility);
    }

    public final void setItemDeletedListener(final Function1 itemDeletedListener) {
        this.itemDeletedListener = itemDeletedListener;
        final View rightContainer = binding.deleteIcon;
        Intrinsics.checkNotNullExpressionValue(rightContainer, "trashIcon");
        char visibility;
        if (itemDeletedListener != null) {
            visibility = '\0';
        } else {
            visibility = '\b';
        }
        rightContainer.setVisibility(visibility);
    }

    public final void setNumbers(final List<Integer> numbers) {
        this.numbers = numbers;
        if (numbers != null) {
            final List arrayList = new ArrayList(CollectionMapper.mapSize(numbers, 10));
            for (Object next : numbers) {
                final Number n = (Number) next;
                final String string = String.valueOf(n.intValue());
                arrayList.add(string);
            }
            final RecyclerView itemList = binding.itemList;
            final List transpose = CollectionUtils.transpose(arrayList);
            final List list = new ArrayList(CollectionMapper.mapSize(transpose, 10));
            for (Object next : transpose) {
                final List list2 = (List) next;
                final String separator = ",";
                final String string2 = CollectionUtils.joinToString(list2, separator, null, null, new LabelTransform(3), 30);
                list.add(string2);
            }
            itemList.setAdapter(new ItemAdapter(list, null, new ViewFactory2(3, this)));
        }
    }

    public final void setTableHeaderVisible(final boolean b) {
        final View numbersTableHeader = binding.leftContainer;
        Intrinsics.checkNotNullExpressionValue(numbersTableHeader, "numbersTableHeader");
        char visibility;
        if (b) {
            visibility = '\0';
        } else {
            visibility = '\b';
        }
        numbersTableHeader.setVisibility(visibility);
    }

    public final void setTopSeparatorVisible(final boolean b) {
        final View topSeparatorLine = binding.divider;
        Intrinsics.checkNotNullExpressionValue(topSeparatorLine, "topSeparatorLine");
        char visibility;
        if (b) {
            visibility = '\0';
        } else {
            visibility = '\b';
        }
        topSeparatorLine.setVisibility(visibility);
    }
}
