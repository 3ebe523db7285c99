/*
 * Declares the typed handle for a group row: three views that the data-binding library finds, plus
 * one bindable row variable. inflate and bind go through the library, which uses this layout's id
 * to pick the subclass that turns the row into view state. setGroup is left to that subclass, so
 * storing a row also schedules a rebind; getGroup returns the last row set, or null.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.instrumentgroups.InstrumentGroupRow;

/**
 * Data binding of instrument_group_item: a group row with its drag handle, name and delete button,
 * bound to the row.
 */
public abstract class InstrumentGroupItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final TextView groupName;

  @NonNull
  public final ImageView deleteButton;

  @Bindable
  protected InstrumentGroupRow mGroup;

  /**
   * The subclass passes in the views it looked up; _localFieldCount sizes the base class's table
   * of observed fields.
   */
  protected InstrumentGroupItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dragHandle, TextView groupName, ImageView deleteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragHandle = dragHandle;
    this.groupName = groupName;
    this.deleteButton = deleteButton;
  }

  public abstract void setGroup(@Nullable InstrumentGroupRow group);

  @Nullable
  public InstrumentGroupRow getGroup() {
    return mGroup;
  }

  @NonNull
  public static InstrumentGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component set for the app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstrumentGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InstrumentGroupItemBinding>inflateInternal(inflater, R.layout.instrument_group_item, root, attachToRoot, component);
  }

  @NonNull
  public static InstrumentGroupItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InstrumentGroupItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from instrument_group_item, since the library picks
    // the binding class by that layout.
    return (InstrumentGroupItemBinding) bind(component, view, R.layout.instrument_group_item);
  }
}
