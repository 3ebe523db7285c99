/*
 * Binds a UserSettingsRow onto a settings row with a title, a subtitle, a toggle switch and two
 * included standard_divider layouts, and reports switch changes to the row's action. setRow and
 * invalidateAll set dirty bits and request a rebind. executeBindings clears the bits under the
 * lock, sets the switch state, texts and visibility from the row, and on a full refresh attaches
 * checkedChangeListener to the switch. A change then reaches checkedChanged through the
 * OnCheckedChangeListener callback, which passes the negated row state and the switch's pressed
 * state to the action.
 */
package com.pelvonex.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.pelvonex.settings.BR;
import com.pelvonex.settings.generated.callback.OnCheckedChangeListener;
import com.pelvonex.settings.ui.view.UserSettingsRow;
import com.pelvonex.xui.R;
import com.pelvonex.xui.databinding.StandardDividerBinding;
import com.pelvonex.xui.extensions.bindings.BindingsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class UserSettingsItemSwitchBindingImpl extends UserSettingsItemSwitchBinding implements OnCheckedChangeListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    private long dirtyFlags;
    static {
        // Six slots: the root in 0, the title in 1, the subtitle in 2, the switch in 3, and the
        // divider includes in 4 and 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        String[] layoutNames = new String[]{"standard_divider", "standard_divider"};
        int[] indexes = new int[]{4, 5};
        int[] layoutIds = new int[]{R.layout.standard_divider, R.layout.standard_divider};
        includedLayouts.setIncludes(0, layoutNames, indexes, layoutIds);
        viewIds = null;
    }

    private final ConstraintLayout rowLayout;
    /**
     * Created once with source id 1; it calls back into checkedChanged, which looks up the current
     * row each time.
     */
    private final CompoundButton.OnCheckedChangeListener checkedChangeListener;
    public UserSettingsItemSwitchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private UserSettingsItemSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes toggleSwitch, 2 subtitleText, 4 and 5 the dividers, and 1 titleText.
        super(bindingComponent, root, 2, (SwitchCompat)bindings[3], (AppCompatTextView)bindings[2], (StandardDividerBinding)bindings[4], (StandardDividerBinding)bindings[5], (AppCompatTextView)bindings[1]);
        this.dirtyFlags = (long) -1;
        this.toggleSwitch.setTag(null);
        this.subtitleText.setTag(null);
        this.setContainedBinding(this.topDivider);
        this.rowLayout = (ConstraintLayout)bindings[0];
        this.rowLayout.setTag(null);
        this.setContainedBinding(this.bottomDivider);
        this.titleText.setTag(null);
        this.setRootTag(root);
        // Attached to the switch by the first executeBindings, which sees bit 8 from the
        // invalidateAll call below.
        this.checkedChangeListener = new OnCheckedChangeListener(this, 1);
        this.invalidateAll();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                // Only BR._all divider changes set a bit; any other id returns false.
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
        // Checked outside the lock; pending work in either child also counts as pending here.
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
            // Assigning bit 8 drops bits 1, 2 and 4, since a full refresh rewrites everything.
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
        // Only the headerNavigator id is accepted; other ids return false.
        if (BR.headerNavigator == variableId) {
            this.setRow((UserSettingsRow) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void checkedChanged(int sourceId, CompoundButton button, boolean checked) {
        // Example: if the row reports isChecked() false, the action receives true and
        // button.isPressed(); the checked value delivered by the switch is overwritten and not
        // used.
        UserSettingsRow currentRow = this.row;
        if (currentRow != null) {
            Function2 action = currentRow.getAction();
            if (action != null) {
                // the new state is derived from the row, not from the switch
                checked = true ^ currentRow.isChecked();
                Unit result;
                // If button is null, the action is not invoked at all.
                if (button != null) {
                    result = (Unit)action.invoke(checked, button.isPressed());
                } else {
                    result = null;
                }

            }
        }

    }

    @Override
    public void setRow(UserSettingsRow row) {
        this.row = row;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }

        // The rebind is scheduled, so the switch and texts update on a later pass and not inside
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
        // Example: dirty 4 gives 12 & 4 = 4, so the switch and texts are rewritten but the
        // listener block below is skipped; dirty 1 skips both.
        boolean checked = false;
        boolean visible = false;
        String description = null;
        String title = null;
        boolean sectionSeparator = false;
        boolean notSectionSeparator = false;
        if (rowDirty != 0L) {
            // With a null row the switch is unchecked, both texts are cleared, the row is hidden
            // and only the top divider shows.
            if (currentRow != null) {
                title = currentRow.getTitle();
                checked = currentRow.isChecked();
                visible = currentRow.getVisible();
                description = currentRow.getDescription();
                sectionSeparator = currentRow.isSectionSeparator();
            }
            notSectionSeparator = !sectionSeparator;
        }

        if (rowDirty != 0L) {
            // CompoundButton calls its checked-change listener when setChecked changes the state,
            // so once the listener is attached, a row-driven change here also reaches
            // checkedChanged; in the first full pass this line runs before setListeners below.
            CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, checked);
            TextViewBindingAdapter.setText(this.subtitleText, description);
            BindingsKt.setVisible(this.topDivider.getRoot(), notSectionSeparator);
            BindingsKt.setVisible(this.rowLayout, visible);
            BindingsKt.setVisible(this.bottomDivider.getRoot(), sectionSeparator);
            TextViewBindingAdapter.setText(this.titleText, title);
        }

        // the checked-change listener is attached only on full invalidation
        if ((dirty & 8L) != 0L) {
            // With a null third argument the adapter installs checkedChangeListener directly, with
            // no two-way binding of the checked state.
            CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, this.checkedChangeListener, null);
        }

        // Runs on every pass, so divider bits 1 and 2 are flushed even without a row change.
        ViewDataBinding.executeBindingsOn(this.topDivider);
        ViewDataBinding.executeBindingsOn(this.bottomDivider);
    }

}
