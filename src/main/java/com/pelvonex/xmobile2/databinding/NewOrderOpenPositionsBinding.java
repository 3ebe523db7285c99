/*
 * Declares the typed view fields and the view model slot of the open positions binding, along with
 * the static entry points that create it. inflate and bind both resolve the concrete subclass
 * through the data binding mapper for R.layout.new_order_open_positions, and the shorter forms use
 * the default component. The view fields are final and set once in the constructor, while the view
 * model changes only through the abstract setViewModel.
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
import androidx.recyclerview.widget.RecyclerView;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.neworderlegacy.openpositions.IOpenPositionsViewModel;

/**
 * Data binding of new_order_open_positions, the legacy new order's open positions: the list and
 * the close-all and back buttons, bound to the open positions view model.
 */
public abstract class NewOrderOpenPositionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView buttonCloseAll;

  @NonNull
  public final TextView buttonBackToNewOrder;

  /**
   * Holds the last view model handed to setViewModel; getViewModel returns it as it is, and it is
   * null until one is set.
   */
  @Bindable
  protected IOpenPositionsViewModel mViewModel;

  protected NewOrderOpenPositionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextView buttonCloseAll, TextView buttonBackToNewOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.buttonCloseAll = buttonCloseAll;
    this.buttonBackToNewOrder = buttonBackToNewOrder;
  }

  public abstract void setViewModel(@Nullable IOpenPositionsViewModel viewModel);

  @Nullable
  public IOpenPositionsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewOrderOpenPositionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewOrderOpenPositionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the mapper builds for it. With
    // attachToRoot true, the view is also added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<NewOrderOpenPositionsBinding>inflateInternal(inflater, R.layout.new_order_open_positions, root, attachToRoot, component);
  }

  @NonNull
  public static NewOrderOpenPositionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewOrderOpenPositionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper picks the binding by layout id, so the view must be the root of
    // new_order_open_positions for this cast to hold.
    return (NewOrderOpenPositionsBinding) bind(component, view, R.layout.new_order_open_positions);
  }
}
