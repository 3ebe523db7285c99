/*
 * A concrete notification matrix binding. The constructor finds the root and four tagged views,
 * clears their tags and marks a full rebind with bit 2. setViewModel only stores the model, sets
 * bit 1 and notifies listeners. executeBindings clears the flags without reading the model, so no
 * view changes through this binding.
 */
package com.pelvonex.settings.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.pelvonex.settings.BR;
import com.pelvonex.settings.ui.notifications.INotificationMatrixViewModel;

/**
 * The notification matrix layout binds no expression: the fragment fills its views from the view
 * model's matrix data, so the view model is only held.
 */
public class UserSettingsNotificationsMatrixFragmentBindingImpl extends UserSettingsNotificationsMatrixFragmentBinding {

    private long dirtyFlags = -1L;

    public UserSettingsNotificationsMatrixFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 5 counts the root at index 0 and the four views at indexes 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private UserSettingsNotificationsMatrixFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (LinearLayout) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.notificationsSettingsFrameContainer.setTag(null);
        this.notificationsSettingsDisclaimerTxt.setTag(null);
        this.notificationsSettingsErrorTxt.setTag(null);
        this.notificationsSettingsSectionsContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // BR.viewModel is the only id accepted; any other id returns false and the value is
        // dropped.
        if (BR.viewModel == variableId) {
            setViewModel((INotificationMatrixViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(INotificationMatrixViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // OR keeps a pending bit 2, so an earlier full rebind request stays pending.
            this.dirtyFlags |= 1L;
        }
        // Notifies property listeners under BR.viewModel, but no rebind is requested here.
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every bit, so hasPendingBindings returns false until the next invalidateAll
            // or setViewModel.
            this.dirtyFlags = 0L;
        }
    }
}
