/*
 * Fills one instrument row from its InstrumentTypeItem and turns a click on the whole row into a
 * call on the row actions. setData stores the item, sets dirty bit 0x2 and requests a rebind.
 * executeBindings copies and clears the flags under the lock, then writes the texts and the icon's
 * visibility. The click listener is attached to the root only on a full refresh. onItemClicked
 * reads the current item and actions when the click happens and passes the item's instrument id to
 * onInstrumentClicked.
 */
package com.pelvonex.instrumentGroups.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.instrumentGroups.BR;
import com.pelvonex.instrumentGroups.generated.callback.OnClickListener;
import com.pelvonex.instrumentGroups.ui.instrumentType.adapter.IInstrumentTypeRowActions;
import com.pelvonex.instrumentGroups.ui.instrumentType.adapter.InstrumentTypeItem;

public class InstrumentTypeItemBindingImpl extends InstrumentTypeItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The row's root view; the whole row takes the click.
     */
    @NonNull
    private final View mboundView0;
    /**
     * Created once in the constructor; it looks up mData at click time, so it never needs
     * replacing when the item changes.
     */
    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * Bit 2 means a new item was set and bit 4 a full refresh. Reads and writes happen while
     * synchronized on this.
     */
    private long mDirtyFlags;

    public InstrumentTypeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 views: root at 0, then ticker, title and icon at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InstrumentTypeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mDirtyFlags = -1L;
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInstrumentSymbol.setTag(null);
        this.tvTitle.setTag(null);
        this.ivIcon.setTag(null);
        setRootTag(root);

        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 4 alone makes the next executeBindings both refill the row and attach the click
            // listener.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InstrumentTypeItem item = this.mData;
        // With a null item nothing is written, so the row keeps whatever the previous item showed.
        if ((dirtyFlags & 0x6L) != 0 && item != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInstrumentSymbol, item.getInstrumentTicker());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, item.getAssetCategoryName());
            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
            // when selection changes.
            this.ivIcon.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
        }
        // Only bit 4 attaches the listener. After setData the flags are 2, and 2 & 4 = 0, so the
        // listener set in the first pass stays as it is.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actions == variableId) {
            setActions((IInstrumentTypeRowActions) variable);
        }
        else if (BR.data == variableId) {
            setData((InstrumentTypeItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActions(@Nullable IInstrumentTypeRowActions Actions) {
        // Stored without a rebind, since nothing drawn depends on it and clicks read it when they
        // happen.
        this.mActions = Actions;
    }

    public void setData(@Nullable InstrumentTypeItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks the texts and icon for refresh on the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public final void onItemClicked(int sourceId, android.view.View view) {
        // A null item or null actions make the click do nothing.
        InstrumentTypeItem item = this.mData;
        IInstrumentTypeRowActions actions = this.mActions;
        if (item != null && actions != null) {
            // Forwards only the item's id, not the item itself.
            actions.onInstrumentClicked(item.getLegacyInstrumentId());
        }
    }
}
