/*
 * Declares the notification matrix screen's views: the frame container, the disclaimer and error
 * texts, and the sections container. The screen's view model is stored in mViewModel by the
 * subclass's setViewModel and read back through getViewModel.
 */
package com.pelvonex.settings.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.settings.ui.notifications.INotificationMatrixViewModel;

/**
 * Base for the notification matrix screen: the loader container, the disclaimer and error texts
 * and the container the fragment fills with one view per section.
 */
public abstract class UserSettingsNotificationsMatrixFragmentBinding extends ViewDataBinding {

    public final FrameLayout notificationsSettingsFrameContainer;
    public final AppCompatTextView notificationsSettingsDisclaimerTxt;
    public final AppCompatTextView notificationsSettingsErrorTxt;
    public final LinearLayout notificationsSettingsSectionsContainer;
    /**
     * Null until setViewModel is called; getViewModel returns it as stored.
     */
    protected INotificationMatrixViewModel mViewModel;

    /**
     * The subclass passes 0 for localFieldCount, as no fields are observed.
     */
    protected UserSettingsNotificationsMatrixFragmentBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout notificationsSettingsFrameContainer, AppCompatTextView notificationsSettingsDisclaimerTxt, AppCompatTextView notificationsSettingsErrorTxt, LinearLayout notificationsSettingsSectionsContainer) {
        super(bindingComponent, root, localFieldCount);
        this.notificationsSettingsFrameContainer = notificationsSettingsFrameContainer;
        this.notificationsSettingsDisclaimerTxt = notificationsSettingsDisclaimerTxt;
        this.notificationsSettingsErrorTxt = notificationsSettingsErrorTxt;
        this.notificationsSettingsSectionsContainer = notificationsSettingsSectionsContainer;
    }

    public abstract void setViewModel(INotificationMatrixViewModel viewModel);

    public INotificationMatrixViewModel getViewModel() {
        return mViewModel;
    }
}
