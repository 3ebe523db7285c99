/*
 * A concrete section binding. One mapBindings pass finds the root and the three tagged views,
 * whose tags are then cleared, and the binding is marked dirty. Because the layout holds no
 * variables, setVariable refuses every id and executeBindings only clears the flag.
 */
package com.pelvonex.settings.databinding;

import android.view.View;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;

/**
 * notificationSectionLayout binds no expression: the views are tagged binding_1 to binding_3 and only
 * looked up.
 */
public class NotificationSectionBindingImpl extends NotificationSectionBinding {

    private long dirtyFlags = -1L;

    public NotificationSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 4 counts the root at index 0 and the three tagged views at indexes 1 to
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private NotificationSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (LinearLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.sectionTitle.setTag(null);
        this.sectionDescription.setTag(null);
        this.channelsContainer.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; hasPendingBindings stays true until executeBindings clears
            // it.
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
        // Returns false for every id because no variable exists.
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
