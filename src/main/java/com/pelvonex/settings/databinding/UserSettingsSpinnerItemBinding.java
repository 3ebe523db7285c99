package com.pelvonex.settings.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.settings.ui.view.UserSettingsRow;

/**
 * Base for a settings row with a spinner: title and description above a spinner whose adapter,
 * position and user-selection listener come from the row.
 */
public abstract class UserSettingsSpinnerItemBinding extends ViewDataBinding {

    public final AppCompatSpinner spinner;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    protected UserSettingsRow mRow;

    protected UserSettingsSpinnerItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatSpinner spinner) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.spinner = spinner;
    }

    public abstract void setRow(UserSettingsRow row);
}
