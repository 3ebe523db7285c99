/*
 * Binds a UserSettingsRow onto the error-style settings row: three text views, an icon view and
 * two included standard_divider layouts. setRow stores the row and sets a dirty bit, and
 * invalidateAll sets the full-refresh bit; both request a rebind. executeBindings clears the bits
 * under the lock, writes title, description, details and visibility flags from the row, and then
 * flushes the divider bindings. The icon is located but never changed by any binding here.
 */
package com.pelvonex.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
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

public class UserSettingsItemErrorBindingImpl extends UserSettingsItemErrorBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    /**
     * Bits: 1 and 2 are whole-object divider changes, 4 a new row, and 8 a full invalidation; zero
     * means no pending work in this binding.
     */
    private long dirtyFlags;
    static {
        // Seven slots: the root in 0, the text views in 1 to 3, the divider includes in 4 and 5,
        // and the icon in 6.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        String[] layoutNames = new String[]{"standard_divider", "standard_divider"};
        int[] indexes = new int[]{4, 5};
        int[] layoutIds = new int[]{R.layout.standard_divider, R.layout.standard_divider};
        includedLayouts.setIncludes(0, layoutNames, indexes, layoutIds);
        viewIds = new SparseIntArray();
        // The errorIcon view is found by its id and stored in slot 6, which the constructor hands
        // to the arrowIcon field.
        viewIds.put(com.pelvonex.settings.R.id.errorIcon, 6);
    }

    private final ConstraintLayout rowLayout;
    public UserSettingsItemErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIds));
    }

    private UserSettingsItemErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes subtitleText, 3 detailText, 6 the errorIcon view, 4 and 5 the dividers,
        // and 1 titleText.
        super(bindingComponent, root, 2, (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[3], (AppCompatImageView)bindings[6], (StandardDividerBinding)bindings[4], (StandardDividerBinding)bindings[5], (AppCompatTextView)bindings[1]);
        this.dirtyFlags = (long) -1;
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.setContainedBinding(this.topDivider);
        this.rowLayout = (ConstraintLayout)bindings[0];
        this.rowLayout.setTag(null);
        this.setContainedBinding(this.bottomDivider);
        this.titleText.setTag(null);
        this.setRootTag(root);
        // Overwrites the all-ones start value with bit 8 and schedules the first full bind.
        this.invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Only BR._all changes of a divider are recorded; any other id returns false, so
                // no rebind follows.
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
        // Checked outside the lock, so pending work in either child also counts as pending here.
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
            // Assigning rather than OR-ing clears bits 1, 2 and 4, since bit 8 alone causes a full
            // refresh.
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
        // Only the headerNavigator id is accepted; any other id returns false and leaves the row
        // unchanged.
        if (BR.headerNavigator == variableId) {
            this.setRow((UserSettingsRow) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setRow(UserSettingsRow row) {
        this.row = row;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        // requestRebind only schedules executeBindings, so several setRow calls before the next
        // frame are bound once, with the last row.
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

        UserSettingsRow currentRow = this.row;
        // row changed or everything invalidated
        long rowDirty = 12L & dirty;
        String description = null;
        boolean visible = false;
        String details = null;
        String title = null;
        boolean sectionSeparator = false;
        boolean notSectionSeparator = false;
        // Example: dirty 4 or 8 gives a non-zero 12 & dirty and rewrites all four views; dirty 2
        // gives 0 and skips them.
        if (rowDirty != 0L) {
            // A null row leaves all texts null, hides the row layout and, with sectionSeparator
            // false, shows only the top divider.
            if (currentRow != null) {
                title = currentRow.getTitle();
                visible = currentRow.getVisible();
                details = currentRow.getDetails();
                description = currentRow.getDescription();
                sectionSeparator = currentRow.isSectionSeparator();
            }
            notSectionSeparator = !sectionSeparator;
        }

        if (rowDirty != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, description);
            TextViewBindingAdapter.setText(this.detailText, details);
            // The two dividers are mutually exclusive: the top one for ordinary rows, the bottom
            // one for section separators.
            BindingsKt.setVisible(this.topDivider.getRoot(), notSectionSeparator);
            BindingsKt.setVisible(this.rowLayout, visible);
            BindingsKt.setVisible(this.bottomDivider.getRoot(), sectionSeparator);
            TextViewBindingAdapter.setText(this.titleText, title);
        }

        // Runs on every pass so the divider bits 1 and 2 are flushed even without a row change.
        ViewDataBinding.executeBindingsOn(this.topDivider);
        ViewDataBinding.executeBindingsOn(this.bottomDivider);
    }

}
