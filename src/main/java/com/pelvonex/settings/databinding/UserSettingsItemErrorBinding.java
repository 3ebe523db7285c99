/*
 * Holds the view references and the current UserSettingsRow for the error-style settings row, and
 * leaves setRow to a subclass that copies the row onto these views.
 */
package com.pelvonex.settings.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.settings.ui.view.UserSettingsRow;
import com.pelvonex.xui.databinding.StandardDividerBinding;

public abstract class UserSettingsItemErrorBinding extends ViewDataBinding {
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView detailText;
    public final AppCompatImageView arrowIcon;
    public final StandardDividerBinding topDivider;
    public final StandardDividerBinding bottomDivider;
    public final AppCompatTextView titleText;
    /**
     * Holds the row last passed to setRow; executeBindings reads it, and when it is null, the row
     * is bound as empty.
     */
    protected UserSettingsRow row;

    /**
     * localFieldCount is the number of observed sub-objects the framework tracks for this binding;
     * the subclass passes 2.
     */
    protected UserSettingsItemErrorBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView subtitleText, AppCompatTextView detailText, AppCompatImageView arrowIcon, StandardDividerBinding topDivider, StandardDividerBinding bottomDivider, AppCompatTextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.arrowIcon = arrowIcon;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.titleText = titleText;
    }

    public abstract void setRow(UserSettingsRow row);


}
