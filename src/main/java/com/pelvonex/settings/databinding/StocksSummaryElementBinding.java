/*
 * Declares the four text views of one stocks summary row and the item they show. The subclass
 * stores the item in mData through setData and reads it on each rebind.
 */
package com.pelvonex.settings.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.settings.ui.stockssummary.view.StocksSummaryItem;

/**
 * Base for one stocks summary row: the symbol and its owned, total and blocked quantities.
 */
public abstract class StocksSummaryElementBinding extends ViewDataBinding {

    public final AppCompatTextView symbolText;
    public final AppCompatTextView ownedQuantityText;
    public final AppCompatTextView totalQuantityText;
    public final AppCompatTextView blockedQuantityText;
    /**
     * Null until setData runs; a rebind with null clears all four texts.
     */
    protected StocksSummaryItem mData;

    protected StocksSummaryElementBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView symbolText, AppCompatTextView ownedQuantityText, AppCompatTextView totalQuantityText, AppCompatTextView blockedQuantityText) {
        super(bindingComponent, root, localFieldCount);
        this.symbolText = symbolText;
        this.ownedQuantityText = ownedQuantityText;
        this.totalQuantityText = totalQuantityText;
        this.blockedQuantityText = blockedQuantityText;
    }

    public abstract void setData(StocksSummaryItem data);
}
