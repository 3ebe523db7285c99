/*
 * Binds a tappable settings row with an arrow to a UserSettingsRow. The row's title and
 * description fill the two texts, and its visible and section-separator flags show or hide the row
 * and its two included dividers. A tap on the row invokes the row's action. setRow and divider
 * change callbacks only set dirty bits and request a rebind. executeBindings takes the bits,
 * updates this row's views, and then lets each divider binding run its own pass.
 * setLifecycleOwner, invalidateAll and hasPendingBindings are forwarded to both dividers.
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

public class UserSettingsItemArrowBindingImpl extends UserSettingsItemArrowBinding implements OnClickListener.Listener {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;

    static {
        // The root includes two standard_divider layouts at slots 3 and 4. The arrow icon has no
        // bound values and is found by id into slot 5. Slot 1 holds the value text and slot 2 the
        // title.
        includedLayouts = new IncludedLayouts(6);
        includedLayouts.setIncludes(
                0,
                new String[]{"standard_divider", "standard_divider"},
                new int[]{3, 4},
                new int[]{R.layout.standard_divider, R.layout.standard_divider}
        );
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.pelvonex.settings.R.id.arrowIcon, 5);
    }

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickCallback;
    /**
     * Bit 1 is the top divider, 2 the bottom divider, 4 a new row and 8 a full invalidation. The
     * field is accessed under synchronized(this).
     */
    private long dirtyFlags;

    public UserSettingsItemArrowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap)
        );
    }

    private UserSettingsItemArrowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the two divider bindings, which are local field ids 0 and 1 in
        // onFieldChange.
        super(
                bindingComponent,
                root,
                2,
                (AppCompatImageView) bindings[5],
                (AppCompatTextView) bindings[2],
                (StandardDividerBinding) bindings[3],
                (StandardDividerBinding) bindings[4],
                (AppCompatTextView) bindings[1]
        );
        this.dirtyFlags = -1L;

        this.itemTitle.setTag(null);
        this.setContainedBinding(this.topDivider);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setContainedBinding(this.bottomDivider);
        this.itemValue.setTag(null);

        setRootTag(root);
        // Id 1 is handed back to viewClicked. With only one callback, viewClicked never checks it.
        this.clickCallback = new OnClickListener(this, 1);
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
     * Bits 1 and 2 fall outside the 0b1100 and 0b1000 masks, so a divider change alone rewrites
     * none of this row's views. It still makes hasPendingBindings true.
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
        // The included dividers observe LiveData under the same owner as this row.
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
            // Bit 4 falls in the 0b1100 mask, so the next pass rereads every field of the new row.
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
        // Sets bit 8 and invalidates both dividers. The next pass rebinds everything and attaches
        // the click listener again.
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.topDivider.invalidateAll();
        this.bottomDivider.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change made during binding
            // triggers another pass.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        UserSettingsRow row = this.mHeaderNavigator;
        boolean topDividerVisible = false;
        String rowTitle = null;
        boolean rowVisible = false;
        String rowValue = null;
        boolean bottomDividerVisible = false;
        // With a null row both texts are cleared and the row is hidden, while bottomDividerVisible
        // becomes true, which shows the top divider.
        if ((dirty & 0b1100) != 0) {
            if (row != null) {
                rowValue = row.getTitle();
                rowVisible = row.getVisible();
                rowTitle = row.getDescription();
                // This flag is applied to the bottom divider and its inverse to the top divider.
                // So a section-separator row shows only its bottom divider, and any other row
                // shows only its top one.
                topDividerVisible = row.isSectionSeparator();
            }
            bottomDividerVisible = !topDividerVisible;
        }
        if ((dirty & 0b1100) != 0) {
            TextViewBindingAdapter.setText(this.itemTitle, rowValue);
            BindingsKt.setVisible(this.topDivider.getRoot(), bottomDividerVisible);
            BindingsKt.setVisible(this.rootLayout, rowVisible);
            BindingsKt.setVisible(this.bottomDivider.getRoot(), topDividerVisible);
            TextViewBindingAdapter.setText(this.itemValue, rowTitle);
        }
        if ((dirty & 0b1000) != 0) {
            // The listener is attached only on a full invalidation, which the constructor always
            // ends with. Changing the row later does not reattach it.
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
        // Runs after this row's views are set, so each divider binds its own pending changes in
        // the same pass.
        ViewDataBinding.executeBindingsOn(this.topDivider);
        ViewDataBinding.executeBindingsOn(this.bottomDivider);
    }

    @Override
    public final void viewClicked(int id, View view) {
        // The row and its action are read at click time, so a row set later with setRow changes
        // what a tap does without rebinding the listener. With no row or no action the tap does
        // nothing.
        UserSettingsRow row = this.mHeaderNavigator;
        if (row != null) {
            Function2<Boolean, Boolean, Unit> action = row.getAction();
            if (action != null) {
                action.invoke(true, true);
            }
        }
    }
}
