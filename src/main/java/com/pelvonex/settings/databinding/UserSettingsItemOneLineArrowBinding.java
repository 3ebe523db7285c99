/*
 * Holds the view references and the current UserSettingsRow for a one-line row with an arrow icon;
 * a subclass implements setRow and binds the row onto these views.
 */
package com.pelvonex.settings.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.settings.ui.view.UserSettingsRow;
import com.pelvonex.xui.databinding.StandardDividerBinding;

public abstract class UserSettingsItemOneLineArrowBinding extends ViewDataBinding {
    public final AppCompatImageView arrowIcon;
    public final StandardDividerBinding topDivider;
    public final StandardDividerBinding bottomDivider;
    public final AppCompatTextView titleText;
    /**
     * Also read by the subclass's click handling, so while it is null, taps do nothing.
     */
    protected UserSettingsRow row;

    protected UserSettingsItemOneLineArrowBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView arrowIcon, StandardDividerBinding topDivider, StandardDividerBinding bottomDivider, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.arrowIcon = arrowIcon;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.titleText = titleText;
    }

    public abstract void setRow(UserSettingsRow row);

}
