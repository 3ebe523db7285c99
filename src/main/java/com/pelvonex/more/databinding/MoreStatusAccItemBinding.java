/*
 * Declares the common shape of the account-status row binding. It holds five final view references
 * handed in by the subclass constructor and the bindable item and actions variables that the
 * subclass setters fill. The views are assigned once, after ViewDataBinding's own constructor
 * runs.
 */
package com.pelvonex.more.databinding;

import android.view.View;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.more.ui.status.AccItem;
import com.pelvonex.xui.list.IItemActions;

public abstract class MoreStatusAccItemBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView tertiaryText;

    @NonNull
    public final ToggleButton toggle;

    @Bindable
    protected IItemActions mActions;

    /**
     * The implementation reads this when binding the views, and again at click time to find the
     * action to run.
     */
    @Bindable
    protected AccItem mItem;

    protected MoreStatusAccItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView primaryText, AppCompatTextView secondaryText, ConstraintLayout container
        , AppCompatTextView tertiaryText, ToggleButton toggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.container = container;
        this.tertiaryText = tertiaryText;
        this.toggle = toggle;
    }

}
