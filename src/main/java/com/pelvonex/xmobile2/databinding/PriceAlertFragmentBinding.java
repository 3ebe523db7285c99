/*
 * Declares the price alert screen's binding: eight views exposed as final fields, plus the
 * bindable view model. The generated subclass fills the fields through the protected constructor
 * and implements setViewModel, which schedules the rebind that writes view-model state into the
 * views; getViewModel returns whatever was last set. The static inflate and bind methods create or
 * attach that subclass for price_alert_fragment, using the default DataBindingComponent unless one
 * is passed.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.pricealert.IPriceAlertViewModel;

/**
 * Data binding of price_alert_fragment, the price alert screen: the chart layout and its overlay,
 * the guideline it ends at, the scrolling part with the title, and the confirm button, bound to the
 * price alert view model.
 */
public abstract class PriceAlertFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout chartContainer;

  @NonNull
  public final FrameLayout chartLayout;

  @NonNull
  public final View chartOverlay;

  @NonNull
  public final NestedScrollView chartScrollView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Button priceAlertConfirm;

  @NonNull
  public final ConstraintLayout priceAlertRoot;

  @NonNull
  public final TextView priceAlertTitle;

  /**
   * The subclass's listeners read this each time they fire, so they follow whichever view model
   * was last set; it is null until setViewModel is called.
   */
  @Bindable
  protected IPriceAlertViewModel mViewModel;

  /**
   * The view parameters come in alphabetical order of the field names; the subclass passes each
   * view from its slot in the mapped array.
   */
  protected PriceAlertFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout chartContainer, FrameLayout chartLayout, View chartOverlay,
      NestedScrollView chartScrollView, Guideline guideline, Button priceAlertConfirm,
      ConstraintLayout priceAlertRoot, TextView priceAlertTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartContainer = chartContainer;
    this.chartLayout = chartLayout;
    this.chartOverlay = chartOverlay;
    this.chartScrollView = chartScrollView;
    this.guideline = guideline;
    this.priceAlertConfirm = priceAlertConfirm;
    this.priceAlertRoot = priceAlertRoot;
    this.priceAlertTitle = priceAlertTitle;
  }

  /**
   * The implementation stores the model and schedules a full rebind.
   */
  public abstract void setViewModel(@Nullable IPriceAlertViewModel viewModel);

  @Nullable
  public IPriceAlertViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PriceAlertFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriceAlertFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates price_alert_fragment and returns the binding created for it.
    return ViewDataBinding.<PriceAlertFragmentBinding>inflateInternal(inflater, R.layout.price_alert_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PriceAlertFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriceAlertFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from price_alert_fragment.
    return (PriceAlertFragmentBinding) bind(component, view, R.layout.price_alert_fragment);
  }
}
