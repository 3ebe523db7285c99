/*
 * A concrete stocks summary row binding. setData stores the item, sets bit 1 and schedules a
 * rebind, and invalidateAll sets bit 2. executeBindings takes and clears the flags under the lock,
 * then writes all four texts when either bit is set.
 */
package com.pelvonex.settings.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvonex.settings.BR;
import com.pelvonex.settings.ui.stockssummary.view.StocksSummaryItem;

/**
 * Binds a StocksSummaryItem's preformatted texts to the row. Dirty bits: 1 new data, 2 full
 * rebind.
 */
public class StocksSummaryElementBindingImpl extends StocksSummaryElementBinding {

    private long dirtyFlags = -1L;

    public StocksSummaryElementBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 5 counts the root at index 0 and the four text views at indexes 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private StocksSummaryElementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.symbolText.setTag(null);
        this.ownedQuantityText.setTag(null);
        this.totalQuantityText.setTag(null);
        this.blockedQuantityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing replaces any pending bits with 2, which still triggers
            // the full text write.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.data is the only id that changes the row.
        if (BR.data == variableId) {
            setData((StocksSummaryItem) variable);
            return true;
        }
        // The rows take no actions; the variable is accepted and ignored.
        return BR.actions == variableId;
    }

    @Override
    public void setData(StocksSummaryItem data) {
        this.mData = data;
        synchronized (this) {
            // OR keeps a pending bit 2, so a full rebind already requested is not lost.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.data);
        // Without this call the new item would only be written at the next rebind triggered by
        // something else.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Copying and clearing under the lock means a setData arriving during binding sets a
            // fresh bit and gets its own rebind.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StocksSummaryItem data = this.mData;
        // Both bits fall inside the mask 3: after setData, 1 & 3 = 1, and after invalidateAll, 2 &
        // 3 = 2, so either case rewrites all four texts.
        if ((dirty & 3L) != 0) {
            // The texts are shown as the item already holds them; a null item sets every text to
            // null.
            TextViewBindingAdapter.setText(this.symbolText, data != null ? data.getSymbolName() : null);
            TextViewBindingAdapter.setText(this.ownedQuantityText, data != null ? data.getOwnedQuantity() : null);
            TextViewBindingAdapter.setText(this.totalQuantityText, data != null ? data.getTotalQuantity() : null);
            TextViewBindingAdapter.setText(this.blockedQuantityText, data != null ? data.getBlockedQuantity() : null);
        }
    }
}
