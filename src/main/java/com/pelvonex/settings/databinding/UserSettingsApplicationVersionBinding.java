/*
 * Declares the views of an application version settings row: a label, a value text, and top and
 * bottom divider bindings included from another layout. It also holds the row model they display.
 * A subclass builds it from the inflated layout and implements setRow to store the row and bind
 * it.
 */
package com.pelvonex.settings.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.settings.ui.view.UserSettingsRow;
import com.pelvonex.xui.databinding.StandardDividerBinding;

public abstract class UserSettingsApplicationVersionBinding extends ViewDataBinding {

    public final StandardDividerBinding bottomDivider;
    public final StandardDividerBinding topDivider;
    public final AppCompatTextView versionLabel;
    public final AppCompatTextView versionValue;
    protected UserSettingsRow mHeaderNavigator;

    /**
     * The parameter order is the contract with the subclass. Both dividers share one type, so
     * swapping them would compile and show each divider in the other's place.
     */
    protected UserSettingsApplicationVersionBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView versionLabel, StandardDividerBinding topDivider, StandardDividerBinding bottomDivider, AppCompatTextView versionValue) {
        super(bindingComponent, root, localFieldCount);
        this.versionLabel = versionLabel;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.versionValue = versionValue;
    }

    public abstract void setRow(UserSettingsRow mHeaderNavigator);
}
