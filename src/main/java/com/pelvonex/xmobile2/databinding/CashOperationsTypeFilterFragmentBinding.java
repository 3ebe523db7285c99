/*
 * Declares the typed handle for the type filter screen: four views and the type filter's search
 * view model as its only bindable variable. CashOperationsTypeFilterFragmentBindingImpl supplies
 * setViewModel, and getViewModel returns the last model set. inflate and bind hand the work to the
 * data binding library, which picks that implementation by layout and returns it as this type.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelvonex.portfolio.ui.history.legacy.cashOperations.filters.type.ICashOperationsTypeFilterSearchViewModel;
import com.pelvonex.xmobile2.R;

/**
 * Data binding of cash_operations_type_filter_fragment: the "all types" check, the search field and
 * the list of types, bound to the type filter's view model.
 */
public abstract class CashOperationsTypeFilterFragmentBinding extends ViewDataBinding {
  /**
   * The layout's root, index 0 in the bindings array.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CheckBox allCheckbox;

  @NonNull
  public final AppCompatEditText search;

  @NonNull
  public final RecyclerView typesList;

  /**
   * Null until setViewModel runs; the check box listener and executeBindings both check for null
   * before using it.
   */
  @Bindable
  protected ICashOperationsTypeFilterSearchViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed LiveData slots; the implementation passes 2.
   */
  protected CashOperationsTypeFilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, CheckBox allCheckbox, AppCompatEditText search, RecyclerView typesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.allCheckbox = allCheckbox;
    this.search = search;
    this.typesList = typesList;
  }

  public abstract void setViewModel(@Nullable ICashOperationsTypeFilterSearchViewModel viewModel);

  @Nullable
  public ICashOperationsTypeFilterSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CashOperationsTypeFilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashOperationsTypeFilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CashOperationsTypeFilterFragmentBinding>inflateInternal(inflater, R.layout.cash_operations_type_filter_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CashOperationsTypeFilterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CashOperationsTypeFilterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from cash_operations_type_filter_fragment; a binding for
    // any other layout fails the cast.
    return (CashOperationsTypeFilterFragmentBinding) bind(component, view, R.layout.cash_operations_type_filter_fragment);
  }
}
