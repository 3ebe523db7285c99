/*
 * Declares the views of a plain settings row: a title, a value text and included top and bottom
 * divider bindings, plus the row model they show. It has no arrow icon. A subclass builds it from
 * the inflated layout and implements setRow to store and bind the row.
 */
package com.pelvonex.settings.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.settings.ui.view.UserSettingsRow;
import com.pelvonex.xui.databinding.StandardDividerBinding;

public abstract class UserSettingsItemBinding extends ViewDataBinding {

    public final StandardDividerBinding bottomDivider;
    public final AppCompatTextView itemTitle;
    public final AppCompatTextView itemValue;
    public final StandardDividerBinding topDivider;
    protected UserSettingsRow mHeaderNavigator;

    /**
     * The dividers share one type, so their parameter order alone decides which one is the top
     * divider and which the bottom.
     */
    protected UserSettingsItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView itemTitle, StandardDividerBinding topDivider, StandardDividerBinding bottomDivider, AppCompatTextView itemValue) {
        super(bindingComponent, root, localFieldCount);
        this.itemTitle = itemTitle;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.itemValue = itemValue;
    }

    public abstract void setRow(UserSettingsRow mHeaderNavigator);
}
