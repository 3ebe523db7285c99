/*
 * Binds a UserSettingsRow onto a one-line settings row with a title, an arrow icon and two
 * included standard_divider layouts, and passes taps on the row to the row's action. setRow and
 * invalidateAll set dirty bits and request a rebind. executeBindings clears the bits under the
 * lock, writes the title and visibility flags, and on a full refresh attaches clickListener to the
 * row layout. A tap then goes through the OnClickListener callback to viewClicked, which reads the
 * current row at that moment.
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
import com.pelvonex.settings.generated.callback.OnClickListener;
import com.pelvonex.settings.ui.view.UserSettingsRow;
import com.pelvonex.xui.R;
import com.pelvonex.xui.databinding.StandardDividerBinding;
import com.pelvonex.xui.extensions.bindings.BindingsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class UserSettingsItemOneLineArrowBindingImpl extends UserSettingsItemOneLineArrowBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    private long dirtyFlags;
    static {
        // Five slots: the root in 0, the title in 1, the dividers in 2 and 3, and the arrow icon
        // in 4, which is found by id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        String[] layoutNames = new String[]{"standard_divider", "standard_divider"};
        int[] indexes = new int[]{2, 3};
        int[] layoutIds = new int[]{R.layout.standard_divider, R.layout.standard_divider};
        includedLayouts.setIncludes(0, layoutNames, indexes, layoutIds);
        viewIds = new SparseIntArray();
        viewIds.put(com.pelvonex.settings.R.id.arrowIcon, 4);
    }

    private final ConstraintLayout rowLayout;
    /**
     * Created once with source id 1 and routed back into viewClicked, so the same listener keeps
     * working after the row is replaced.
     */
    private final View.OnClickListener clickListener;
    public UserSettingsItemOneLineArrowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }

    private UserSettingsItemOneLineArrowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes arrowIcon, slots 2 and 3 the dividers, and slot 1 titleText.
        super(bindingComponent, root, 2, (AppCompatImageView)bindings[4], (StandardDividerBinding)bindings[2], (StandardDividerBinding)bindings[3], (AppCompatTextView)bindings[1]);
        this.dirtyFlags = (long) -1;
        this.setContainedBinding(this.topDivider);
        this.rowLayout = (ConstraintLayout)bindings[0];
        this.rowLayout.setTag(null);
        this.setContainedBinding(this.bottomDivider);
        this.titleText.setTag(null);
        this.setRootTag(root);
        // The first executeBindings after invalidateAll sees bit 8 and attaches this listener to
        // rowLayout.
        this.clickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Only BR._all divider changes set a bit; other ids return false and request no
                // rebind.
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
            // Assigning bit 8 discards bits 1, 2 and 4, since a full refresh covers them.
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
        // Only the headerNavigator id is handled; other ids return false.
        if (BR.headerNavigator == variableId) {
            this.setRow((UserSettingsRow) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void viewClicked(int sourceId, View view) {
        // The row is read at tap time, so after setRow the new row's action is used even before
        // the rebind has run.
        UserSettingsRow currentRow = this.row;
        if (currentRow != null) {
            Function2 action = currentRow.getAction();
            if (action != null) {
                // Both arguments are Boolean.TRUE here, and the returned Unit is not used.
                Unit result = (Unit)action.invoke(Boolean.TRUE, Boolean.TRUE);
            }
        }

    }

    @Override
    public void setRow(UserSettingsRow row) {
        this.row = row;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        // Notification and rebind follow the store, and the rebind runs later rather than inside
        // this call.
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
        // Example: dirty 8 from invalidateAll gives 12 & 8 = 8, so the views are written and the
        // listener is attached; dirty 4 from setRow rewrites the views but skips the listener
        // block below.
        boolean visible = false;
        String title = null;
        boolean sectionSeparator = false;
        boolean notSectionSeparator = false;
        if (rowDirty != 0L) {
            // With a null row the title is cleared, the row layout is hidden and only the top
            // divider shows.
            if (currentRow != null) {
                title = currentRow.getTitle();
                visible = currentRow.getVisible();
                sectionSeparator = currentRow.isSectionSeparator();
            }
            notSectionSeparator = !sectionSeparator;
        }

        if (rowDirty != 0L) {
            // Exactly one divider is shown, chosen by isSectionSeparator.
            BindingsKt.setVisible(this.topDivider.getRoot(), notSectionSeparator);
            BindingsKt.setVisible(this.rowLayout, visible);
            BindingsKt.setVisible(this.bottomDivider.getRoot(), sectionSeparator);
            TextViewBindingAdapter.setText(this.titleText, title);
        }

        // the click listener is attached only on full invalidation
        if ((dirty & 8L) != 0L) {
            this.rowLayout.setOnClickListener(this.clickListener);
        }

        // Runs on every pass, so divider bits 1 and 2 are flushed without a row change.
        ViewDataBinding.executeBindingsOn(this.topDivider);
        ViewDataBinding.executeBindingsOn(this.bottomDivider);
    }

}
