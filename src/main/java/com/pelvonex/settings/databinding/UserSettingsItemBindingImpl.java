/*
 * Binds a UserSettingsRow onto a settings row made of a ConstraintLayout, two text views and two
 * included standard_divider layouts. setRow or setVariable stores the row and sets a dirty bit,
 * and invalidateAll sets the full-refresh bit; both then ask the framework for a rebind.
 * executeBindings later reads and clears the bits under the object lock, copies the row's texts
 * and flags onto the views, and then runs the two divider bindings. Changes reported by the
 * divider bindings set their own bits but never rewrite the row's views.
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

public class UserSettingsItemBindingImpl extends UserSettingsItemBinding {

    /**
     * Describes the layout tree for mapBindings: under the root in slot 0, the two
     * standard_divider includes land in slots 3 and 4 of a five-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    /**
     * Pending work as bits: 1 and 2 are whole-object changes of the two observed divider fields, 4
     * a new row, and 8 a full invalidation; zero means nothing is pending.
     */
    private long dirtyFlags;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        String[] layoutNames = new String[]{"standard_divider", "standard_divider"};
        int[] indexes = new int[]{3, 4};
        int[] layoutIds = new int[]{R.layout.standard_divider, R.layout.standard_divider};
        includedLayouts.setIncludes(0, layoutNames, indexes, layoutIds);
        viewIds = null;
    }

    private final ConstraintLayout rowLayout;
    public UserSettingsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    private UserSettingsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes itemTitle, slots 3 and 4 the top and bottom dividers, and slot 1
        // itemValue; the 2 is the count of observed local fields, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2, (AppCompatTextView)bindings[2], (StandardDividerBinding)bindings[3], (StandardDividerBinding)bindings[4], (AppCompatTextView)bindings[1]);
        this.dirtyFlags = (long) -1;
        this.itemTitle.setTag(null);
        this.setContainedBinding(this.topDivider);
        this.rowLayout = (ConstraintLayout)bindings[0];
        this.rowLayout.setTag(null);
        this.setContainedBinding(this.bottomDivider);
        this.itemValue.setTag(null);
        this.setRootTag(root);
        // Replaces the all-ones start value with bit 8 alone and schedules the first full bind.
        this.invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // A divider change is recorded only for the whole-object id BR._all; any other
                // field id returns false, so no rebind is requested for it.
                return this.onDividerOneChanged((StandardDividerBinding)object, fieldId);
            case 1:
                return this.onDividerTwoChanged((StandardDividerBinding)object, fieldId);
            default:
                return false;
        }
    }



    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

        }
        if (this.topDivider.hasPendingBindings()) {
        return true;
    } else if (this.bottomDivider.hasPendingBindings()) {
        return true;
    } else {
        return false;
    }
    }



    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops pending bits 1, 2 and 4, because bit 8 by itself
            // makes executeBindings refresh everything.
            this.dirtyFlags = 8L;
        }

        this.topDivider.invalidateAll();
        this.bottomDivider.invalidateAll();
        this.requestRebind();
    }

    private boolean onDividerOneChanged(StandardDividerBinding divider, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onDividerTwoChanged(StandardDividerBinding divider, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        } else {
            synchronized(this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.topDivider.setLifecycleOwner(owner);
        this.bottomDivider.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.headerNavigator == variableId) {
            this.setRow((UserSettingsRow) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setRow(UserSettingsRow row) {
        this.mHeaderNavigator = row;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        // Notifies under the same id that setVariable accepts; requestRebind then schedules
        // executeBindings rather than running it now.
        this.notifyPropertyChanged(BR.headerNavigator);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        UserSettingsRow currentRow = this.mHeaderNavigator;
        // row changed or everything invalidated
        long rowDirty = 12L & dirty;
        String description = null;
        boolean visible = false;
        String title = null;
        boolean sectionSeparator = false;
        boolean notSectionSeparator = false;
        // Example: after setRow alone, dirty is 4 and 12 & 4 = 4, so the views are rewritten; a
        // divider-only change gives dirty 1, 12 & 1 = 0, and only the included bindings run.
        if (rowDirty != 0L) {
            // With a null row every value keeps its default: both texts are cleared, the row
            // layout is hidden, and because sectionSeparator stays false, the top divider shows
            // and the bottom one hides.
            if (currentRow != null) {
                title = currentRow.getTitle();
                description = currentRow.getDescription();
                visible = currentRow.getVisible();
                sectionSeparator = currentRow.isSectionSeparator();
            }
            notSectionSeparator = !sectionSeparator;
        }

        if (rowDirty != 0L) {
            TextViewBindingAdapter.setText(this.itemTitle, description);
            // Exactly one divider is visible: the top one for ordinary rows and the bottom one for
            // section separators.
            BindingsKt.setVisible(this.topDivider.getRoot(), notSectionSeparator);
            BindingsKt.setVisible(this.rowLayout, visible);
            BindingsKt.setVisible(this.bottomDivider.getRoot(), sectionSeparator);
            TextViewBindingAdapter.setText(this.itemValue, title);
        }

        // Runs even when the row was not touched, so pending divider work (bits 1 and 2) is still
        // flushed.
        ViewDataBinding.executeBindingsOn(this.topDivider);
        ViewDataBinding.executeBindingsOn(this.bottomDivider);
    }

}
