/*
 * Declares the views of a settings row with an arrow icon: a title, a value text and included top
 * and bottom divider bindings, plus the row model they show. A subclass builds it from the
 * inflated layout and implements setRow to store and bind the row.
 */
package com.pelvonex.settings.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.settings.ui.view.UserSettingsRow;
import com.pelvonex.xui.databinding.StandardDividerBinding;

public abstract class UserSettingsItemArrowBinding extends ViewDataBinding {

    public final AppCompatImageView arrowIcon;
    public final StandardDividerBinding bottomDivider;
    public final AppCompatTextView itemTitle;
    public final AppCompatTextView itemValue;
    public final StandardDividerBinding topDivider;
    protected UserSettingsRow mHeaderNavigator;

    /**
     * The two dividers share one type, so their parameter order decides which one is the top
     * divider and which the bottom.
     */
    protected UserSettingsItemArrowBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView arrowIcon, AppCompatTextView itemTitle, StandardDividerBinding topDivider, StandardDividerBinding bottomDivider, AppCompatTextView itemValue) {
        super(bindingComponent, root, localFieldCount);
        this.arrowIcon = arrowIcon;
        this.itemTitle = itemTitle;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.itemValue = itemValue;
    }

    public abstract void setRow(UserSettingsRow mHeaderNavigator);
}
