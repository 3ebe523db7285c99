/*
 * Holds the channel row's name text and switch and provides two ways to obtain the binding.
 * inflate creates the layout's views, while bind wraps views that were already inflated. Both use
 * the default binding component and the same layout id, and the cast in bind expects the view to
 * come from that layout.
 */
package com.pelvonex.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.settings.R;

/**
 * Binding of notifcationSettingsChannelItemLayout: its views are looked up, and the view that inflates it fills them.
 */
public abstract class NotifcationSettingsChannelItemBinding extends ViewDataBinding {

    public final AppCompatTextView channelName;
    public final SwitchCompat channelSwitch;

    /**
     * The subclass passes 0 for localFieldCount, as the layout observes no fields.
     */
    protected NotifcationSettingsChannelItemBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView channelName, SwitchCompat channelSwitch) {
        super(bindingComponent, root, localFieldCount);
        this.channelName = channelName;
        this.channelSwitch = channelSwitch;
    }

    public static NotifcationSettingsChannelItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return ViewDataBinding.<NotifcationSettingsChannelItemBinding>inflateInternal(inflater, R.layout.notifcationSettingsChannelItemLayout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NotifcationSettingsChannelItemBinding bind(View view) {
        return (NotifcationSettingsChannelItemBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notifcationSettingsChannelItemLayout);
    }
}
