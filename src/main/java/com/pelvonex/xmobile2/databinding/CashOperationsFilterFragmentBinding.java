/*
 * Declares the typed handle for the cash operations filter screen: eight views and the filter view
 * model as its single bindable variable. setViewModel is left abstract;
 * CashOperationsFilterFragmentBindingImpl stores the model and schedules a rebind, and
 * getViewModel returns what was last set. inflate and bind route through the data binding library,
 * which creates that implementation for the layout and returns it as this type.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.portfolio.ui.history.legacy.cashOperations.filters.ICashOperationsFilterViewModel;
import com.pelvonex.xmobile2.R;

/**
 * Data binding of cash_operations_filter_fragment: the date option spinner and the chosen range's
 * text, the badges of the chosen types and instruments, and the type search, instrument search and
 * apply buttons, bound to the cash operations filter's view model.
 */
public abstract class CashOperationsFilterFragmentBinding extends ViewDataBinding {
  /**
   * The layout's root, passed in as index 0 of the bindings array.
   */
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final Spinner dateSpinner;

  @NonNull
  public final TextView dateRangeText;

  @NonNull
  public final Button typeSearchButton;

  @NonNull
  public final LinearLayout typeBadgesContainer;

  @NonNull
  public final Button instrumentSearchButton;

  @NonNull
  public final LinearLayout instrumentBadgesContainer;

  @NonNull
  public final Button applyButton;

  /**
   * The click listeners and executeBindings read this when they run, so a model set later takes
   * effect without rebuilding the views. It is null until setViewModel is called.
   */
  @Bindable
  protected ICashOperationsFilterViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed LiveData slots; the implementation passes 2.
   */
  protected CashOperationsFilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, Spinner dateSpinner, TextView dateRangeText, Button typeSearchButton,
      LinearLayout typeBadgesContainer, Button instrumentSearchButton,
      LinearLayout instrumentBadgesContainer, Button applyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.dateSpinner = dateSpinner;
    this.dateRangeText = dateRangeText;
    this.typeSearchButton = typeSearchButton;
    this.typeBadgesContainer = typeBadgesContainer;
    this.instrumentSearchButton = instrumentSearchButton;
    this.instrumentBadgesContainer = instrumentBadgesContainer;
    this.applyButton = applyButton;
  }

  public abstract void setViewModel(@Nullable ICashOperationsFilterViewModel viewModel);

  @Nullable
  public ICashOperationsFilterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CashOperationsFilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashOperationsFilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CashOperationsFilterFragmentBinding>inflateInternal(inflater, R.layout.cash_operations_filter_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CashOperationsFilterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashOperationsFilterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from cash_operations_filter_fragment.
    return (CashOperationsFilterFragmentBinding) bind(component, view, R.layout.cash_operations_filter_fragment);
  }
}
