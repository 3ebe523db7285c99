/*
 * Exposes twelve views of the position details layout as final fields and holds the position
 * details view model in a bindable field. The constructor takes the views in alphabetical field
 * order after the three values for ViewDataBinding. setViewModel is left to a subclass, while
 * getViewModel only returns the stored field. The inflate and bind overloads resolve the layout by
 * R.layout.position_details_fragment and fall back to DataBindingUtil's default component.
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
import com.pelvonex.xmobile2.ui.positiondetails.IPositionDetailsViewModel;
import com.pelvonex.xmobile2.ui.positiondetails.basic.BasicDetailsView;
import com.pelvonex.xmobile2.ui.view.ClosedMarketBarView;

/**
 * Data binding of O0, the position details screen: the chart layout, its overlay and guideline,
 * the scrolling part with the market bar, basic details, details toggle and list, and the modify
 * button, bound to the position details view model.
 */
public abstract class PositionDetailsFragmentBinding extends ViewDataBinding {
  /**
   * Typed as the app's BasicDetailsView, so the layout must place that class or a subclass at this
   * id.
   */
  @NonNull
  public final BasicDetailsView basicDetailsView;

  /**
   * A ConstraintLayout Guideline is laid out but draws nothing. It serves as a positioning anchor
   * for other views.
   */
  @NonNull
  public final Guideline chartGuideline;

  @NonNull
  public final FrameLayout chartLayout;

  /**
   * Typed as plain View, so any view class at this id fits.
   */
  @NonNull
  public final View chartOverlay;

  @NonNull
  public final ClosedMarketBarView closedMarketBar;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final View detailsDivider;

  @NonNull
  public final RecyclerView detailsRecyclerView;

  @NonNull
  public final TextView detailsToggle;

  /**
   * Typed as AppCompatTextView rather than a button class, so the layout's view must be that class
   * or a subclass.
   */
  @NonNull
  public final AppCompatTextView modifyButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Starts as null. getViewModel returns whatever the subclass's setViewModel last stored here.
   */
  @Bindable
  protected IPositionDetailsViewModel mViewModel;

  /**
   * The first three arguments go to ViewDataBinding, and the twelve views follow in the same order
   * as the fields. A subclass passing its mapped views must keep that order, or its casts fail.
   */
  protected PositionDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BasicDetailsView basicDetailsView, Guideline chartGuideline, FrameLayout chartLayout,
      View chartOverlay, ClosedMarketBarView closedMarketBar, LinearLayout contentContainer,
      View detailsDivider, RecyclerView detailsRecyclerView, TextView detailsToggle,
      AppCompatTextView modifyButton, ConstraintLayout rootLayout, NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicDetailsView = basicDetailsView;
    this.chartGuideline = chartGuideline;
    this.chartLayout = chartLayout;
    this.chartOverlay = chartOverlay;
    this.closedMarketBar = closedMarketBar;
    this.contentContainer = contentContainer;
    this.detailsDivider = detailsDivider;
    this.detailsRecyclerView = detailsRecyclerView;
    this.detailsToggle = detailsToggle;
    this.modifyButton = modifyButton;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
  }

  /**
   * Abstract, so binding the model and scheduling the rebind is left to the concrete binding.
   */
  public abstract void setViewModel(@Nullable IPositionDetailsViewModel viewModel);

  @Nullable
  public IPositionDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PositionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PositionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PositionDetailsFragmentBinding>inflateInternal(inflater, R.layout.position_details_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PositionDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PositionDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PositionDetailsFragmentBinding) bind(component, view, R.layout.position_details_fragment);
  }
}
