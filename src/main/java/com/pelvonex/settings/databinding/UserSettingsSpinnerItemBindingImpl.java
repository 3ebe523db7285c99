/*
 * A concrete spinner-row binding. setRow stores the row, sets bit 1 and schedules a rebind, and
 * invalidateAll sets bit 2. executeBindings then applies the row's title, description, visibility,
 * spinner adapter, selected position and selection listener in that order. A missing row clears
 * the texts, hides the row and unbinds the spinner.
 */
package com.pelvonex.settings.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvonex.settings.BR;
import com.pelvonex.settings.ui.view.BindingsKt;
import com.pelvonex.settings.ui.view.UserSettingsRow;

/**
 * Binds a UserSettingsRow to the spinner row: texts, visibility, the spinner's adapter, the
 * selected position and the listener that reports user selections. Dirty bits: 1 a new row, 2 a
 * full rebind.
 */
public class UserSettingsSpinnerItemBindingImpl extends UserSettingsSpinnerItemBinding {

    private long dirtyFlags = -1L;

    public UserSettingsSpinnerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 4 counts the root at index 0 and the three views at indexes 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private UserSettingsSpinnerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatSpinner) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.spinner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 2, which still falls inside the mask checked in
            // executeBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The row is accepted under the BR.headerNavigator id only; any other id returns false.
        if (BR.headerNavigator == variableId) {
            setRow((UserSettingsRow) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setRow(UserSettingsRow row) {
        this.mRow = row;
        synchronized (this) {
            // OR keeps a pending bit 2, so a full rebind request made earlier is not lost.
            this.dirtyFlags |= 1L;
        }
        // Listeners are notified under the same id that setVariable accepts.
        notifyPropertyChanged(BR.headerNavigator);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            // Taking and clearing the flags under the lock means a setRow during binding sets a
            // fresh bit and gets its own rebind.
            this.dirtyFlags = 0L;
        }
        UserSettingsRow row = this.mRow;
        // After setRow the mask test gives 1 & 3 = 1, and after invalidateAll it gives 2 & 3 = 2;
        // both apply the full row.
        if ((dirty & 3L) != 0) {
            String title = null;
            String description = null;
            // With a null row these defaults stay, so both texts become null and the row is
            // hidden.
            boolean visible = false;
            if (row != null) {
                title = row.getTitle();
                description = row.getDescription();
                visible = row.getVisible();
            }
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, description);
            // Visibility is set on the whole root, so a row whose visible flag is false hides
            // every view in it.
            com.pelvonex.xui.extensions.bindings.BindingsKt.setVisible(getRoot(), visible);
            // The adapter goes in before the position, so the selection refers to its items.
            this.spinner.setAdapter(row != null ? row.getSpinnerAdapter() : null);
            // The selection is skipped when there is no row or no adapter, because setSelection
            // would have no items to refer to.
            if (row != null && row.getSpinnerAdapter() != null) {
                this.spinner.setSelection(row.getSpinnerPosition());
            }
            // Listener binding comes after the selection is set; a null row passes null to the
            // listener binder.
            BindingsKt.bindItemSelectedListener(this.spinner, row != null ? row.getItemSelectedListener() : null);
        }
    }
}
