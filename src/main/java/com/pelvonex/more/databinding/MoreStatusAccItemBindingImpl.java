/*
 * Binds an account-status item to three text views and a toggle inside a clickable container.
 * setItem stores the item, sets dirty bit 0x2 and requests a rebind. executeBindings takes a
 * snapshot of the flags under the lock and copies the item's currency, number, server type name
 * and selected state into the views. It also passes !isTrial() to the visibility of the first two
 * texts. Clicks on the container reach onClick2, which runs the item's action as read at click
 * time.
 */
package com.pelvonex.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.more.BR;
import com.pelvonex.more.generated.callback.OnClickListener;
import com.pelvonex.xui.list.IItemActions;

import kotlin.jvm.functions.Function0;

public class MoreStatusAccItemBindingImpl extends MoreStatusAccItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags;

    public MoreStatusAccItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is no include table and no id map, so all five views are found by tag: 0 is the
        // container, 1 tertiaryText, 2 secondaryText, 3 primaryText and 4 the toggle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MoreStatusAccItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.ToggleButton) bindings[4]
            );
        // All bits stay set until invalidateAll below replaces them with 4, which forces a full
        // first bind.
        this.mDirtyFlags = -1L;
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.container.setTag(null);
        this.tertiaryText.setTag(null);
        this.toggle.setTag(null);
        setRootTag(root);

        // Wraps this binding with source id 1, so clicks on the container are handed to onClick2.
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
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
            // The flags are taken and cleared under the lock, so a setItem that arrives during
            // binding sets a new flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTypeDescription = null;
        boolean itemIsEnabled = false;
        java.lang.String itemToggleLabel = null;
        boolean itemHideToggle = false;
        java.lang.String itemName = null;
        boolean itemToggleState = false;
        com.pelvonex.more.ui.status.AccItem item = this.mItem;

        // Mask 0x6 matches an item change (0x2) or invalidate-all (0x4). With a null item every
        // text is null and the toggle is unchecked. isTrial() then defaults to false, so true is
        // passed to setVisible for both texts.
        if ((dirtyFlags & 0x6L) != 0) {



                if (item != null) {
                    // read item.isEnabled
                    itemIsEnabled = item.isTrial();
                    // read item.typeDescription
                    itemTypeDescription = item.getServerTypeName();
                    // read item.toggleLabel
                    itemToggleLabel = item.getCurrency();
                    // read item.toggleState
                    itemToggleState = item.getSelected();
                    // read item.name
                    itemName = item.getNumber();
                }


                // read !item.isEnabled
                itemHideToggle = !itemIsEnabled;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // primaryText and secondaryText both get their visibility from !isTrial().
            // tertiaryText and the toggle have no visibility binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, itemToggleLabel);
            com.pelvonex.xui.extensions.bindings.BindingsKt.setVisible(this.primaryText, itemHideToggle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, itemName);
            com.pelvonex.xui.extensions.bindings.BindingsKt.setVisible(this.secondaryText, itemHideToggle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryText, itemTypeDescription);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggle, itemToggleState);
        }
        // The click listener does not depend on the item, so it is set only on invalidate-all. A
        // setItem alone leaves the flags at 0x2 and skips this step.
        if ((dirtyFlags & 0x4L) != 0) {

            this.container.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.actions and BR.item are accepted. Any other id returns false, so the caller
        // knows this layout has no such variable.
        if (BR.actions == variableId) {
            setActions((IItemActions) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.pelvonex.more.ui.status.AccItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActions(@Nullable IItemActions Actions) {
        // Stores the value without setting any dirty bit or requesting a rebind.
        this.mActions = Actions;
    }

    public void setItem(@Nullable com.pelvonex.more.ui.status.AccItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 marks the item as changed. Observers of BR.item are notified before the
            // rebind that will consume the bit is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public final void onClick2(int sourceId, android.view.View view) {
        // Uses the item that is current when the click happens. A null item or a null action makes
        // the click do nothing, and sourceId is not consulted.
        com.pelvonex.more.ui.status.AccItem item = this.mItem;
        if (item != null) {
            Function0<kotlin.Unit> itemAction = item.getAction();
            if (itemAction != null) {
                kotlin.Unit unit = itemAction.invoke();
            }
        }
    }
}
