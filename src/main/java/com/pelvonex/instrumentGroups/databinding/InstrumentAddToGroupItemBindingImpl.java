/*
 * Fills one group row from its GroupItem and reports check changes back. setData stores the item,
 * sets dirty bit 0x2 and requests a rebind. executeBindings later takes and clears the flags under
 * the lock, writes the name and checked state, then reattaches the shared check listener. A toggle
 * reaches onItemChecked through that listener, which passes the group id and new state to the
 * current actions. mDirtyFlags is shared between the setters and executeBindings and is guarded by
 * synchronizing on this.
 */
package com.pelvonex.instrumentGroups.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.instrumentGroups.BR;
import com.pelvonex.instrumentGroups.generated.callback.OnCheckedChangeListener;
import com.pelvonex.instrumentGroups.ui.addToGroup.adapter.GroupItem;
import com.pelvonex.instrumentGroups.ui.addToGroup.adapter.IGroupRowActions;

public class InstrumentAddToGroupItemBindingImpl extends InstrumentAddToGroupItemBinding implements OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * One listener object for the row's life; it reads mData and mActions only when a change
     * fires, so it always reports the current item.
     */
    @NonNull
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    private long mDirtyFlags;

    public InstrumentAddToGroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the view count: the root at index 0 and the check box at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private InstrumentAddToGroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        // Starts with every bit set; invalidateAll below narrows the flags to 4, the full-refresh
        // bit.
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        this.checkbox.setTag(null);
        setRootTag(root);

        this.mCallback1 = new OnCheckedChangeListener(this, 1);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever triggers a rebind.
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
        GroupItem item = this.mData;
        // Mask 0x6 covers bit 2 from setData and bit 4 from invalidateAll. After setData alone the
        // flags are 2, and 2 & 6 = 2, so the row is refilled. With a null item, the text and
        // checked state keep their old values.
        if ((dirtyFlags & 0x6L) != 0 && item != null) {
            // The listener is detached while the row is filled, so setting the state of a
            // recycled row reports no change.
            this.checkbox.setOnCheckedChangeListener(null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkbox, item.getGroupName());
            this.checkbox.setChecked(item.isSelected());
        }
        // Tested without the item check, so the listener detached above is put back in the same
        // pass.
        if ((dirtyFlags & 0x6L) != 0) {
            this.checkbox.setOnCheckedChangeListener(this.mCallback1);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.actions == variableId) {
            setActions((IGroupRowActions) variable);
        }
        else if (BR.data == variableId) {
            setData((GroupItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setActions(@Nullable IGroupRowActions Actions) {
        // Neither marks the row dirty nor requests a rebind. The listener reads mActions at toggle
        // time, so the new value applies from the next change.
        this.mActions = Actions;
    }

    public void setData(@Nullable GroupItem Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 2 queues a refill of the text and checked state on the next executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public final void onItemChecked(int sourceId, android.widget.CompoundButton view, boolean isChecked) {
        // A null item or null actions make the change go unreported.
        GroupItem item = this.mData;
        IGroupRowActions actions = this.mActions;
        if (item != null && actions != null) {
            actions.onGroupChecked(item.getGroupId(), isChecked);
        }
    }
}
