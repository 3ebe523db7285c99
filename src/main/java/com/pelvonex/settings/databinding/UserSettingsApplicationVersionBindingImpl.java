/*
 * Binds an application version row to a UserSettingsRow. The row's title fills the label, its
 * description fills the value, and its visible and section-separator flags decide whether the row
 * and each of its two included dividers are shown. setRow and divider change callbacks only set
 * dirty bits and request a rebind. executeBindings takes the bits, updates this row's views, and
 * then lets each divider binding run its own pass. setLifecycleOwner, invalidateAll and
 * hasPendingBindings are all forwarded to the two dividers, so the row and its dividers act as one
 * unit.
 */
package com.pelvonex.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.pelvonex.settings.BR;
import com.pelvonex.settings.ui.view.UserSettingsRow;
import com.pelvonex.xui.R;
import com.pelvonex.xui.databinding.StandardDividerBinding;
import com.pelvonex.xui.extensions.bindings.BindingsKt;

public class UserSettingsApplicationVersionBindingImpl extends UserSettingsApplicationVersionBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // The root (index 0) includes two standard_divider layouts, stored at slots 3 and 4 of the
        // five-slot bindings array. Slot 1 holds the value text and slot 2 the label.
        includedLayouts = new IncludedLayouts(5);
        includedLayouts.setIncludes(
                0,
                new String[]{"standard_divider", "standard_divider"},
                new int[]{3, 4},
                new int[]{R.layout.standard_divider, R.layout.standard_divider}
        );
        viewIdMap = null;
    }

    private final ConstraintLayout rootLayout;
    /**
     * Bit 1 is the top divider, 2 the bottom divider, 4 a new row and 8 a full invalidation. The
     * field is accessed under synchronized(this).
     */
    private long dirtyFlags;

    public UserSettingsApplicationVersionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap)
        );
    }

    private UserSettingsApplicationVersionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, the two divider bindings, which are local field
        // ids 0 and 1 in onFieldChange.
        super(
                bindingComponent,
                root,
                2,
                (AppCompatTextView) bindings[2],
                (StandardDividerBinding) bindings[3],
                (StandardDividerBinding) bindings[4],
                (AppCompatTextView) bindings[1]
        );
        this.dirtyFlags = -1L;

        this.versionLabel.setTag(null);
        // Links each included divider binding to this binding as its container.
        this.setContainedBinding(this.topDivider);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.bottomDivider);
        this.versionValue.setTag(null);

        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTopDivider((StandardDividerBinding) object, fieldId);
            case 1:
                return onChangeBottomDivider((StandardDividerBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Bits 1 and 2 make hasPendingBindings true. executeBindings tests only bits 4 and 8, so a
     * divider change alone rewrites none of this row's views, though the divider still runs its
     * own pass.
     */
    private boolean onChangeTopDivider(StandardDividerBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottomDivider(StandardDividerBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included dividers observe LiveData with the same
        // lifecycle as this row.
        super.setLifecycleOwner(lifecycleOwner);
        this.topDivider.setLifecycleOwner(lifecycleOwner);
        this.bottomDivider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the headerNavigator variable belongs to this layout. Any other id returns false.
        if (BR.headerNavigator == variableId) {
            this.setRow((UserSettingsRow) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRow(UserSettingsRow row) {
        this.mHeaderNavigator = row;
        synchronized (this) {
            // Bit 4 is inside the 0b1100 mask, so the next pass rereads every field of the new
            // row.
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(BR.headerNavigator);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in either divider also counts, because executeBindings runs the dividers'
        // passes as well.
        if (this.topDivider.hasPendingBindings()) {
            return true;
        }
        if (this.bottomDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 8 and invalidates both dividers, so the whole row, dividers included, is
            // rebound on the next pass.
            this.dirtyFlags = 8L;
        }
        this.topDivider.invalidateAll();
        this.bottomDivider.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // The flags are copied and cleared under the lock, so a setRow during binding schedules
        // another pass rather than being dropped.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UserSettingsRow row = this.mHeaderNavigator;
        boolean topDividerVisible = false;
        String rowTitle = null;
        boolean rowVisible = false;
        String rowValue = null;
        boolean bottomDividerVisible = false;
        // With a null row the texts are cleared, the row is hidden, and topDividerVisible still
        // becomes true.
        if ((dirty & 0b1100) != 0) {
            if (row != null) {
                rowVisible = row.getVisible();
                // The title goes to the label (versionLabel) and the description to the value
                // (versionValue), despite the local variable names.
                rowValue = row.getTitle();
                rowTitle = row.getDescription();
                bottomDividerVisible = row.isSectionSeparator();
            }
            // The dividers are exclusive. A section-separator row shows only the bottom divider,
            // and any other row shows only the top one.
            topDividerVisible = !bottomDividerVisible;
        }
        if ((dirty & 0b1100) != 0) {
            TextViewBindingAdapter.setText(this.versionLabel, rowValue);
            BindingsKt.setVisible(this.topDivider.getRoot(), topDividerVisible);
            BindingsKt.setVisible(this.rootLayout, rowVisible);
            BindingsKt.setVisible(this.bottomDivider.getRoot(), bottomDividerVisible);
            TextViewBindingAdapter.setText(this.versionValue, rowTitle);
        }
        // Runs after this row's views are set, so each divider binds its own pending changes in
        // the same frame.
        ViewDataBinding.executeBindingsOn(this.topDivider);
        ViewDataBinding.executeBindingsOn(this.bottomDivider);
    }
}
