/*
 * Holds the view references and the current UserSettingsRow for a settings row with a toggle
 * switch; a subclass implements setRow, binds the row onto these views and handles switch changes.
 */
package com.pelvonex.settings.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.settings.ui.view.UserSettingsRow;
import com.pelvonex.xui.databinding.StandardDividerBinding;

public abstract class UserSettingsItemSwitchBinding extends ViewDataBinding {
    public final SwitchCompat toggleSwitch;
    public final AppCompatTextView subtitleText;
    public final StandardDividerBinding topDivider;
    public final StandardDividerBinding bottomDivider;
    public final AppCompatTextView titleText;
    /**
     * Read both when binding and when the switch reports a change; a null row means a change is
     * not passed on.
     */
    protected UserSettingsRow row;

    protected UserSettingsItemSwitchBinding(Object bindingComponent, View root, int localFieldCount, SwitchCompat toggleSwitch, AppCompatTextView subtitleText, StandardDividerBinding topDivider, StandardDividerBinding bottomDivider, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.toggleSwitch = toggleSwitch;
        this.subtitleText = subtitleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.titleText = titleText;
    }

    public abstract void setRow(UserSettingsRow row);

}
