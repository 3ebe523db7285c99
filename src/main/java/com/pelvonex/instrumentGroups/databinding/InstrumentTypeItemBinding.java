/*
 * Holds one instrument row's ticker text, category text and selection icon, plus the two bindable
 * variables, the row actions and the instrument item, that the implementation reads to fill the
 * row and to handle a click.
 */
package com.pelvonex.instrumentGroups.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.instrumentGroups.ui.instrumentType.adapter.IInstrumentTypeRowActions;
import com.pelvonex.instrumentGroups.ui.instrumentType.adapter.InstrumentTypeItem;

/**
 * Data binding of instrument_type_item.xml: one instrument row with its ticker, its asset category
 * and a mark when it is chosen.
 */
public abstract class InstrumentTypeItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvInstrumentSymbol;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Receives the instrument id when the row is clicked.
     */
    @Bindable
    protected IInstrumentTypeRowActions mActions;

    /**
     * Supplies ticker, category name, selection state and the id passed on click.
     */
    @Bindable
    protected InstrumentTypeItem mData;

    protected InstrumentTypeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvInstrumentSymbol, TextView tvTitle, ImageView ivIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInstrumentSymbol = tvInstrumentSymbol;
        this.tvTitle = tvTitle;
        this.ivIcon = ivIcon;
    }
}
