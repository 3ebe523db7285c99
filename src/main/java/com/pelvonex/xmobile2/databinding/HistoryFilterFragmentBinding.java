/*
 * Abstract data binding that exposes seven typed views of history_filter_fragment and one bindable
 * view-model slot. The view fields are final and filled once through the constructor.
 * setFilterViewModel is left to the concrete binding, and getFilterViewModel returns whatever sits
 * in mFilterViewModel. The static overloads either inflate the layout or attach to an existing
 * view, both by passing the layout id and a binding component to the data-binding runtime.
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
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.wallet.history.historyfilter.IHistoryFilterViewModel;

/**
 * Data binding of history_filter_fragment: the date option spinner and the chosen range's text,
 * the badges of the instruments closed in the range, and the instrument search and apply
 * buttons, bound to the closed positions filter's view model.
 */
public abstract class HistoryFilterFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final Spinner dateSpinner;

  @NonNull
  public final TextView dateRangeText;

  @NonNull
  public final TextView badgesLabel;

  @NonNull
  public final LinearLayout badgesContainer;

  @NonNull
  public final Button instrumentSearchButton;

  @NonNull
  public final Button applyButton;

  /**
   * Typed by interface, so any IHistoryFilterViewModel implementation can be bound; null until
   * something is stored.
   */
  @Bindable
  protected IHistoryFilterViewModel mFilterViewModel;

  /**
   * The view arguments come from the concrete binding's lookups; _localFieldCount sizes the slots
   * for observed fields.
   */
  protected HistoryFilterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, Spinner dateSpinner, TextView dateRangeText, TextView badgesLabel,
      LinearLayout badgesContainer, Button instrumentSearchButton, Button applyButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.dateSpinner = dateSpinner;
    this.dateRangeText = dateRangeText;
    this.badgesLabel = badgesLabel;
    this.badgesContainer = badgesContainer;
    this.instrumentSearchButton = instrumentSearchButton;
    this.applyButton = applyButton;
  }

  /**
   * Abstract: the concrete binding decides how the model reaches mFilterViewModel and the views.
   */
  public abstract void setFilterViewModel(@Nullable IHistoryFilterViewModel filterViewModel);

  @Nullable
  public IHistoryFilterViewModel getFilterViewModel() {
    return mFilterViewModel;
  }

  @NonNull
  public static HistoryFilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HistoryFilterFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<HistoryFilterFragmentBinding>inflateInternal(inflater, R.layout.history_filter_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HistoryFilterFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HistoryFilterFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from history_filter_fragment; the layout id picks the binding
    // type the cast expects.
    return (HistoryFilterFragmentBinding) bind(component, view, R.layout.history_filter_fragment);
  }
}
