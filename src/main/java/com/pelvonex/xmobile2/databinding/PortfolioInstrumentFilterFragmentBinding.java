/*
 * Exposes the instrument filter layout's four views as final fields and holds the view model in a
 * bindable field. Subclasses implement setViewModel so that setting the model also schedules a
 * rebind, while getViewModel only returns the field. The inflate and bind overloads resolve the
 * layout by id and use DataBindingUtil's default component when none is given.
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
import com.pelvonex.portfolio.ui.history.legacy.cashOperations.filters.instrument.IFilterInstrumentSearchViewModel;
import com.pelvonex.xmobile2.R;

/**
 * Data binding of portfolio_instrument_filter_fragment: the "all instruments" check, the search
 * field and the list of instruments, bound to the instrument filter's view model.
 */
public abstract class PortfolioInstrumentFilterFragmentBinding extends ViewDataBinding {
  /**
   * Root of the layout. The concrete binding takes it from slot 0, the root slot, rather than from
   * the id table.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CheckBox allCheckbox;

  /**
   * Typed as AppCompatEditText, so the concrete binding's cast requires that class or a subclass
   * in the layout.
   */
  @NonNull
  public final AppCompatEditText search;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The concrete binding reads this both when it rebinds and on each tap of the check, so the
   * model current at that moment is used. Null is allowed and leaves the check unbound.
   */
  @Bindable
  protected IFilterInstrumentSearchViewModel mViewModel;

  protected PortfolioInstrumentFilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, CheckBox allCheckbox, AppCompatEditText search, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.allCheckbox = allCheckbox;
    this.search = search;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations must store the model in mViewModel, since getViewModel and the bindings read
   * only that field.
   */
  public abstract void setViewModel(@Nullable IFilterInstrumentSearchViewModel viewModel);

  @Nullable
  public IFilterInstrumentSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PortfolioInstrumentFilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PortfolioInstrumentFilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PortfolioInstrumentFilterFragmentBinding>inflateInternal(inflater, R.layout.portfolio_instrument_filter_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PortfolioInstrumentFilterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PortfolioInstrumentFilterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PortfolioInstrumentFilterFragmentBinding) bind(component, view, R.layout.portfolio_instrument_filter_fragment);
  }
}
