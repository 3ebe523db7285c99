/*
 * Abstract data binding for the legacy new order screen. Its fields are the layout's views with
 * ids, plus a nested TicketDetailsBinding for an included layout, and the bindable
 * INewOrderLegacyViewModel. The subclass constructor fills these fields, and a caller inflates or
 * binds through the layout id new_order_legacy_fragment, which selects the implementation. The
 * caller then supplies the view model through setViewModel. Only constraintLayout is non-null, so
 * code that reads the other fields must check for null first.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.news.ui.newsSection.NewsSectionView;
import com.pelvonex.portfolio.openPositions.ui.instrumentOpenPositions.InstrumentOpenPositionsBridge;
import com.pelvonex.portfolio.pendingOrders.ui.instrumentPendingOrders.InstrumentPendingOrdersBridge;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.neworderlegacy.INewOrderLegacyViewModel;
import com.pelvonex.xmobile2.ui.neworderlegacy.expiration.ExpirationDateView;
import com.pelvonex.xmobile2.ui.neworderlegacy.minmax.MinMaxView;
import com.pelvonex.xmobile2.ui.neworderlegacy.openpositions.OpenPositionsView;
import com.pelvonex.xmobile2.ui.neworderlegacy.pendingorders.PendingOrdersView;
import com.pelvonex.xmobile2.ui.neworderlegacy.pricealerts.PriceAlertsView;
import com.pelvonex.xmobile2.ui.neworderlegacy.statistics.StatisticsView;
import com.pelvonex.xmobile2.ui.view.ClosedMarketBarView;

/**
 * Data binding of new_order_legacy_fragment, the legacy new order screen: the chart above its
 * guideline with the overlay, and the scrolling part with the header, market bar, ticket details
 * and the instrument's sections, bound to the new order view model. The views other than the root
 * are nullable, as the fragment reads them: a layout variant without the chart guideline has none.
 */
public abstract class NewOrderLegacyFragmentBinding extends ViewDataBinding {
  /**
   * Guideline that sets the chart's extent in the constraint layout.
   */
  @Nullable
  public final Guideline chartGuideline;

  @Nullable
  public final View chartOverlay;

  @Nullable
  public final ClosedMarketBarView closedMarketBar;

  /**
   * The only view declared non-null, so it exists in every variant of the layout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @Nullable
  public final LinearLayout contentLayout;

  /**
   * Guideline that positions the details area.
   */
  @Nullable
  public final Guideline detailsGuideline;

  @Nullable
  public final LinearLayout detailsLayout;

  @Nullable
  public final ExpirationDateView expirationDateView;

  @Nullable
  public final View headerView;

  /**
   * Typed as the portfolio module's bridge, not as a view class of this package, unlike
   * openPositionsView.
   */
  @Nullable
  public final InstrumentOpenPositionsBridge instrumentOpenPositionsView;

  /**
   * Typed as the portfolio module's bridge, as with the open positions field above.
   */
  @Nullable
  public final InstrumentPendingOrdersBridge instrumentPendingOrdersView;

  @Nullable
  public final MinMaxView minMaxView;

  @Nullable
  public final NewsSectionView newsSectionView;

  @Nullable
  public final OpenPositionsView openPositionsView;

  @Nullable
  public final PendingOrdersView pendingOrdersView;

  @Nullable
  public final PriceAlertsView priceAlertsView;

  @Nullable
  public final NestedScrollView scrollView;

  @Nullable
  public final StatisticsView statisticsView;

  /**
   * A binding object for an included layout, not a view; its own fields give the ticket's views,
   * and it is null wherever the variant lacks the include.
   */
  @Nullable
  public final TicketDetailsBinding ticketDetails;

  /**
   * Written by the implementation's setViewModel. getViewModel returns it, null until first set.
   */
  @Bindable
  protected INewOrderLegacyViewModel mViewModel;

  protected NewOrderLegacyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline chartGuideline, View chartOverlay, ClosedMarketBarView closedMarketBar,
      ConstraintLayout constraintLayout, LinearLayout contentLayout, Guideline detailsGuideline,
      LinearLayout detailsLayout, ExpirationDateView expirationDateView, View headerView,
      InstrumentOpenPositionsBridge instrumentOpenPositionsView,
      InstrumentPendingOrdersBridge instrumentPendingOrdersView, MinMaxView minMaxView,
      NewsSectionView newsSectionView, OpenPositionsView openPositionsView,
      PendingOrdersView pendingOrdersView, PriceAlertsView priceAlertsView,
      NestedScrollView scrollView, StatisticsView statisticsView,
      TicketDetailsBinding ticketDetails) {
    // The local field count goes to the base class, which uses it to size its table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.chartGuideline = chartGuideline;
    this.chartOverlay = chartOverlay;
    this.closedMarketBar = closedMarketBar;
    this.constraintLayout = constraintLayout;
    this.contentLayout = contentLayout;
    this.detailsGuideline = detailsGuideline;
    this.detailsLayout = detailsLayout;
    this.expirationDateView = expirationDateView;
    this.headerView = headerView;
    this.instrumentOpenPositionsView = instrumentOpenPositionsView;
    this.instrumentPendingOrdersView = instrumentPendingOrdersView;
    this.minMaxView = minMaxView;
    this.newsSectionView = newsSectionView;
    this.openPositionsView = openPositionsView;
    this.pendingOrdersView = pendingOrdersView;
    this.priceAlertsView = priceAlertsView;
    this.scrollView = scrollView;
    this.statisticsView = statisticsView;
    this.ticketDetails = ticketDetails;
  }

  /**
   * The implementation stores the model; the views update on the next binding pass, not during
   * this call.
   */
  public abstract void setViewModel(@Nullable INewOrderLegacyViewModel viewModel);

  @Nullable
  public INewOrderLegacyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NewOrderLegacyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The two-argument forms use the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewOrderLegacyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the mapper creates for that
    // layout id.
    return ViewDataBinding.<NewOrderLegacyFragmentBinding>inflateInternal(inflater, R.layout.new_order_legacy_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NewOrderLegacyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewOrderLegacyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from new_order_legacy_fragment.
    return (NewOrderLegacyFragmentBinding) bind(component, view, R.layout.new_order_legacy_fragment);
  }
}
