/*
 * Declares the binding for one details row: the title and value TextViews and two bindable
 * variables, an item and its actions. The static inflate and bind methods create or attach the
 * generated subclass for position_details_item. The subclass implements the abstract setters,
 * which store the value and schedule the rebind that writes the item's texts.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.detailslist.DetailsItem;
import com.pelvonex.xui.list.IItemActions;

/**
 * Data binding of position_details_item: a details row (title and value).
 */
public abstract class PositionDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailsTitle;

  @NonNull
  public final TextView detailsValue;

  @Bindable
  protected DetailsItem mData;

  @Bindable
  protected IItemActions mActions;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks; the row implementation
   * passes 0.
   */
  protected PositionDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView detailsTitle, TextView detailsValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailsTitle = detailsTitle;
    this.detailsValue = detailsValue;
  }

  public abstract void setData(@Nullable DetailsItem data);

  @Nullable
  public DetailsItem getData() {
    return mData;
  }

  public abstract void setActions(@Nullable IItemActions actions);

  @Nullable
  public IItemActions getActions() {
    return mActions;
  }

  @NonNull
  public static PositionDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PositionDetailsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; attachToRoot
    // behaves as in LayoutInflater.inflate.
    return ViewDataBinding.<PositionDetailsItemBinding>inflateInternal(inflater, R.layout.position_details_item, root, attachToRoot, component);
  }

  @NonNull
  public static PositionDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PositionDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view that is already inflated; the cast holds only when the view comes from
    // position_details_item.
    return (PositionDetailsItemBinding) bind(component, view, R.layout.position_details_item);
  }
}
