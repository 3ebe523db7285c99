/*
 * A concrete channel-row binding. Its constructor finds the root and the two tagged views in one
 * mapBindings pass, clears their tags and marks the binding dirty. With no variables in the
 * layout, executeBindings only resets the flag, so a rebind changes no view.
 */
package com.pelvonex.settings.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import androidx.databinding.DataBindingComponent;

/**
 * notifcationSettingsChannelItemLayout binds no expression: the views are tagged binding_1 to binding_2 and only
 * looked up.
 */
public class NotifcationSettingsChannelItemBindingImpl extends NotifcationSettingsChannelItemBinding {

    private long dirtyFlags = -1L;

    public NotifcationSettingsChannelItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 3 counts the root at index 0 and the two tagged views at indexes 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private NotifcationSettingsChannelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (SwitchCompat) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.channelName.setTag(null);
        this.channelSwitch.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; hasPendingBindings stays true from here until the next
            // executeBindings.
            this.dirtyFlags = 1L;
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
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
