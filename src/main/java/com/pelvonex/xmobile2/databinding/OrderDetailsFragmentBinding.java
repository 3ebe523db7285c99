/*
 * Holds the views of the order details layout that callers reach directly, plus the order details
 * view model, and provides static inflate and bind entry points. The constructor only stores the
 * views the concrete binding found. Fields marked nullable can be null, so callers must check them
 * before use. The model field is written by the concrete setViewModel and read when bindings run.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.neworderlegacy.expiration.ExpirationDateView;
import com.pelvonex.xmobile2.ui.pendingdetails2.IOrderDetailsViewModel;
import com.pelvonex.xmobile2.ui.pendingdetails2.basic.OrderBasicDetailsView;
import com.pelvonex.xmobile2.ui.view.ClosedMarketBarView;

/**
 * Data binding of order_details_fragment, the order details screen: the chart above a scrolling
 * part with the order's basic details, expiration and details list, and the action button, bound
 * to the order details view model. The scrolling part's views are portrait-only, so nullable.
 */
public abstract class OrderDetailsFragmentBinding extends ViewDataBinding {
  /**
   * Non-null, unlike most fields here; the concrete binding takes it from array slot 12.
   */
  @NonNull
  public final AppCompatTextView actionButton;

  @Nullable
  public final TextView advancedTextView;

  @Nullable
  public final View animatedChartView;

  /**
   * The layout's root: the concrete binding takes it from slot 0 of the mapped array.
   */
  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final FrameLayout chartLoadingContainer;

  @Nullable
  public final ClosedMarketBarView closedMarketBarView;

  @Nullable
  public final View detailToggle;

  @Nullable
  public final ExpirationDateView expirationDate;

  @Nullable
  public final LinearLayout innerBody;

  @Nullable
  public final OrderBasicDetailsView openPriceView;

  @Nullable
  public final Guideline previewGuideline;

  @Nullable
  public final RecyclerView recyclerView;

  @Nullable
  public final NestedScrollView scrollView;

  /**
   * Null until setViewModel is called; the concrete binding's listeners and executeBindings read
   * it when they run.
   */
  @Bindable
  protected IOrderDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the concrete binding
   * passes 3.
   */
  protected OrderDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionButton, TextView advancedTextView, View animatedChartView,
      ConstraintLayout body, FrameLayout chartLoadingContainer, ClosedMarketBarView closedMarketBarView,
      View detailToggle, ExpirationDateView expirationDate, LinearLayout innerBody,
      OrderBasicDetailsView openPriceView, Guideline previewGuideline, RecyclerView recyclerView,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.advancedTextView = advancedTextView;
    this.animatedChartView = animatedChartView;
    this.body = body;
    this.chartLoadingContainer = chartLoadingContainer;
    this.closedMarketBarView = closedMarketBarView;
    this.detailToggle = detailToggle;
    this.expirationDate = expirationDate;
    this.innerBody = innerBody;
    this.openPriceView = openPriceView;
    this.previewGuideline = previewGuideline;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
  }

  /**
   * Implementations store the model and mark every binding dirty, so the next rebind re-registers
   * its live data.
   */
  public abstract void setViewModel(@Nullable IOrderDetailsViewModel viewModel);

  @Nullable
  public IOrderDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves with the default component from DataBindingUtil, or null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates order_details_fragment and returns the binding class registered for it.
    return ViewDataBinding.<OrderDetailsFragmentBinding>inflateInternal(inflater, R.layout.order_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static OrderDetailsFragmentBinding bind(@NonNull View view) {
    // Uses the same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Only views inflated from order_details_fragment map to this binding.
    return (OrderDetailsFragmentBinding) bind(component, view, R.layout.order_details_fragment);
  }
}
