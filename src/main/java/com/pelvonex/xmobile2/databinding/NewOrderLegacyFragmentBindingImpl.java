/*
 * Builds the binding for the legacy new order screen. The public constructor walks the inflated
 * tree with mapBindings into a 21-slot array, and the private constructor casts each slot into the
 * typed fields of the base binding. Slot 0 is the root ConstraintLayout, and slots 1 to 20 follow
 * sViewsWithIds. The view model is stored, but executeBindings reads nothing from it, so a rebind
 * only resets the dirty flags. setVariable accepts no id, so callers must use setViewModel.
 */
package com.pelvonex.xmobile2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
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
 * Maps the views of new_order_legacy_fragment by id; the fragment binds each of them to its view
 * model, so this binding holds the new order view model and binds no expressions itself.
 */
public class NewOrderLegacyFragmentBindingImpl extends NewOrderLegacyFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the bindings array, and these slots must match the casts in the
    // private constructor; for example R.id.ticketDetails is slot 11, which the constructor wraps
    // as TicketDetailsBinding.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chartGuideline, 1);
    sViewsWithIds.put(R.id.chart_layout, 2);
    sViewsWithIds.put(R.id.chart_fragment_container, 3);
    sViewsWithIds.put(R.id.chartOverlay, 4);
    sViewsWithIds.put(R.id.detailsGuideline, 5);
    sViewsWithIds.put(R.id.scrollView, 6);
    sViewsWithIds.put(R.id.contentLayout, 7);
    sViewsWithIds.put(R.id.headerView, 8);
    sViewsWithIds.put(R.id.closedMarketBar, 9);
    sViewsWithIds.put(R.id.detailsLayout, 10);
    sViewsWithIds.put(R.id.ticketDetails, 11);
    sViewsWithIds.put(R.id.expirationDateView, 12);
    sViewsWithIds.put(R.id.minMaxView, 13);
    sViewsWithIds.put(R.id.statisticsView, 14);
    sViewsWithIds.put(R.id.openPositionsView, 15);
    sViewsWithIds.put(R.id.instrumentOpenPositionsView, 16);
    sViewsWithIds.put(R.id.pendingOrdersView, 17);
    sViewsWithIds.put(R.id.instrumentPendingOrdersView, 18);
    sViewsWithIds.put(R.id.priceAlertsView, 19);
    sViewsWithIds.put(R.id.newsSectionView, 20);
  }

  /**
   * -1L sets all 64 bits, which marks everything dirty; hasPendingBindings reports true until
   * executeBindings sets the flags to zero.
   */
  private long mDirtyFlags = -1L;

  public NewOrderLegacyFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is one slot for the root plus the 20 mapped ids. It must be at least one more than the
    // highest slot in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private NewOrderLegacyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 11 holds the root view of an included layout. Since sIncludes is null, it is mapped as
    // a plain view and wrapped here by TicketDetailsBinding.bind, which gives a null ticket
    // details binding when the layout has no such view.
    super(bindingComponent, root, 0, (Guideline) bindings[1], (View) bindings[4],
        (ClosedMarketBarView) bindings[9], (ConstraintLayout) bindings[0],
        (LinearLayout) bindings[7], (Guideline) bindings[5], (LinearLayout) bindings[10],
        (ExpirationDateView) bindings[12], (View) bindings[8],
        (InstrumentOpenPositionsBridge) bindings[16], (InstrumentPendingOrdersBridge) bindings[18],
        (MinMaxView) bindings[13], (NewsSectionView) bindings[20],
        (OpenPositionsView) bindings[15], (PendingOrdersView) bindings[17],
        (PriceAlertsView) bindings[19], (NestedScrollView) bindings[6],
        (StatisticsView) bindings[14],
        (bindings[11] != null) ? TicketDetailsBinding.bind((View) bindings[11]) : null);
    // Clears the plain tag that mapBindings read off the root. setRootTag then stores this binding
    // on the root view, so a later binding lookup on that view finds this instance.
    this.constraintLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules the first rebind, so the first frame runs
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = -1L;
    }
    // requestRebind schedules executeBindings rather than running it at once, so several
    // invalidations in a row lead to one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable id is accepted, so setting the view model through the generic setVariable path
    // returns false and leaves mViewModel unchanged.
    return false;
  }

  @Override
  public void setViewModel(@Nullable INewOrderLegacyViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false tells the base class that no observed field change needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the dirty flags; nothing on the views is bound from the view model.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
