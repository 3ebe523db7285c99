/*
 * Holds one group row's check box and the two bindable variables, the row actions and the group
 * item, which the implementation reads to fill the row and to report a toggle.
 */
package com.pelvonex.instrumentGroups.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.instrumentGroups.ui.addToGroup.adapter.GroupItem;
import com.pelvonex.instrumentGroups.ui.addToGroup.adapter.IGroupRowActions;

/**
 * Data binding of instrument_add_to_group_item.xml: one group row, a check box named after the group.
 */
public abstract class InstrumentAddToGroupItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkbox;

    /**
     * Receives onGroupChecked with the group id and new state when the user toggles the box.
     */
    @Bindable
    protected IGroupRowActions mActions;

    /**
     * Supplies the row's group name, checked state and group id.
     */
    @Bindable
    protected GroupItem mData;

    protected InstrumentAddToGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
    }
}
