/*
 * Abstract contract for one price alert list row. It holds the row's four views and its two
 * bindable variables, while PriceAlertItemBindingImpl supplies the setters and the code that
 * writes data into the views. Callers get an instance from inflate, which creates the layout and
 * its Impl in one step, or from bind, which wraps a view already inflated from price_alert_item.
 * After that they set data and actions, and the library rebinds on a later frame.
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
import com.pelvonex.xmobile2.ui.neworderlegacy.pricealerts.PriceAlertRow;
import com.pelvonex.xui.list.IItemActions;

/**
 * Data binding of price_alert_item: a price alert row (side, price, comment and the remove button).
 */
public abstract class PriceAlertItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView priceAlertSide;

  @NonNull
  public final TextView priceAlertPrice;

  @NonNull
  public final TextView priceAlertComment;

  @NonNull
  public final ImageView priceAlertRemove;

  /**
   * The row shown by this item. The Impl's click listeners read it when the click happens, so it
   * may stay null until the first setData.
   */
  @Bindable
  protected PriceAlertRow mData;

  @Bindable
  protected IItemActions mActions;

  /**
   * _localFieldCount is the number of observable fields the superclass tracks, and the Impl passes
   * 0.
   */
  protected PriceAlertItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView priceAlertSide, TextView priceAlertPrice, TextView priceAlertComment, ImageView priceAlertRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceAlertSide = priceAlertSide;
    this.priceAlertPrice = priceAlertPrice;
    this.priceAlertComment = priceAlertComment;
    this.priceAlertRemove = priceAlertRemove;
  }

  public abstract void setData(@Nullable PriceAlertRow data);

  @Nullable
  public PriceAlertRow getData() {
    return mData;
  }

  public abstract void setActions(@Nullable IItemActions actions);

  @Nullable
  public IItemActions getActions() {
    return mActions;
  }

  @NonNull
  public static PriceAlertItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriceAlertItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates price_alert_item and returns its Impl. attachToRoot has LayoutInflater's meaning.
    return ViewDataBinding.<PriceAlertItemBinding>inflateInternal(inflater, R.layout.price_alert_item, root, attachToRoot, component);
  }

  @NonNull
  public static PriceAlertItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriceAlertItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks the binding from the view's layout tag, so the view must come from
    // price_alert_item.
    return (PriceAlertItemBinding) bind(component, view, R.layout.price_alert_item);
  }
}
