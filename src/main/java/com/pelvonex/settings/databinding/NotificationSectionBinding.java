/*
 * Holds a notification section's title, description and channel container, and provides inflate
 * for new views and bind for views already created. Both resolve the same layout id through the
 * default binding component. The cast in bind expects a view inflated from that layout.
 */
package com.pelvonex.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.settings.R;

/**
 * Binding of notificationSectionLayout: its views are looked up, and the view that inflates it fills them.
 */
public abstract class NotificationSectionBinding extends ViewDataBinding {

    public final AppCompatTextView sectionTitle;
    public final AppCompatTextView sectionDescription;
    public final LinearLayout channelsContainer;

    /**
     * The subclass passes 0 for localFieldCount, as nothing in the layout is observed.
     */
    protected NotificationSectionBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView sectionTitle, AppCompatTextView sectionDescription, LinearLayout channelsContainer) {
        super(bindingComponent, root, localFieldCount);
        this.sectionTitle = sectionTitle;
        this.sectionDescription = sectionDescription;
        this.channelsContainer = channelsContainer;
    }

    public static NotificationSectionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // section itself.
        return ViewDataBinding.<NotificationSectionBinding>inflateInternal(inflater, R.layout.notificationSectionLayout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NotificationSectionBinding bind(View view) {
        return (NotificationSectionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.notificationSectionLayout);
    }
}
