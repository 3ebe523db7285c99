/*
 * Binds one menu row to a list-item layout made of a root ConstraintLayout, an icon image, a title
 * text view and an included standard divider. setMenuRow stores the row, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then copies the row's title, icon and visible flag into the
 * views and runs the divider's pending bindings. Clicks on the root reach onClick2, which runs the
 * row's action. The dirty flags are shared between the setters and executeBindings under the
 * binding's own lock.
 */
package com.pelvonex.more.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelvonex.more.BR;
import com.pelvonex.more.generated.callback.OnClickListener;
import com.pelvonex.xui.R;
import com.pelvonex.xui.databinding.StandardDividerBinding;

import kotlin.jvm.functions.Function0;

public class MoreItemBindingImpl extends MoreItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;
    @NonNull
    private final StandardDividerBinding mboundView3;
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags;

    public MoreItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, matching the five IncludedLayouts: 0 is the root, 1 the
        // icon, 2 the title, 3 the included divider binding and 4 the compose view found through
        // its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MoreItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // All bits stay set until invalidateAll below replaces them with 2, so the first
        // executeBindings runs every step.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (StandardDividerBinding) bindings[3];
        this.titleView.setTag(null);
        setContainedBinding(this.mboundView3);
        setRootTag(root);

        // Wraps this binding with source id 1, so clicks on the root are handed to onClick2.
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0, new String[]{"standard_divider"}, new int[]{3}, new int[]{R.layout.standard_divider});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvonex.more.R.id.composeView, 4);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observed field is tracked and no field
        // change can trigger a rebind.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 means invalidate-all. It is assigned rather than ORed, and both masks in
            // executeBindings include it.
            this.mDirtyFlags = 2;
        }
        this.mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, and the views are bound outside it. A
            // setMenuRow that arrives during binding therefore sets a fresh flag for the next pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String menuRowTitle = null;
        boolean menuRowToggleCheckBoxVisible = false;
        int menuRowIcon = 0;
        com.pelvonex.more.ui.list.MenuRow menuRow = this.mMenuRow;

        // Mask 3 matches a row change (1) or invalidate-all (2). With a null row the defaults are
        // passed on: a null title, false for visibility and icon 0.
        if ((dirtyFlags & 3L) != 0) {
                if (menuRow != null) {
                    menuRowTitle = menuRow.getTitle();
                    menuRowToggleCheckBoxVisible = menuRow.getVisible();
                    menuRowIcon = menuRow.getIcon();
                }
        }
        // The listener does not depend on the row, so it is attached only on invalidate-all. After
        // setMenuRow alone the flags are 1, and this step is skipped.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
        if ((dirtyFlags & 3L) != 0) {
            com.pelvonex.xui.extensions.bindings.BindingsKt.setVisible(this.mboundView0, menuRowToggleCheckBoxVisible);
                com.pelvonex.xui.extensions.bindings.BindingsKt.setImageRes(this.mboundView1, menuRowIcon);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, menuRowTitle);
        }
        ViewDataBinding.executeBindingsOn(this.mboundView3);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setMenuRow((com.pelvonex.more.ui.list.MenuRow) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuRow(@Nullable com.pelvonex.more.ui.list.MenuRow MenuRow) {
        this.mMenuRow = MenuRow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public final void onClick2(int sourceId, android.view.View view) {
        // Reads the row that is current when the click happens, not the one last bound. A null row
        // or a null action makes the click do nothing, and sourceId is not consulted.
        com.pelvonex.more.ui.list.MenuRow menuRow = this.mMenuRow;
        if (menuRow != null) {
            Function0<kotlin.Unit> menuRowOnButtonClicked = menuRow.getAction();
            if (menuRowOnButtonClicked != null) {
                kotlin.Unit unit = menuRowOnButtonClicked.invoke();
            }
        }
    }
}
