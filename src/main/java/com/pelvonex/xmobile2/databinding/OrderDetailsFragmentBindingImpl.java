package com.pelvonex.xmobile2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.neworderlegacy.expiration.ExpirationDateView;
import com.pelvonex.xmobile2.ui.pendingdetails2.IOrderDetailsViewModel;
import com.pelvonex.xmobile2.ui.pendingdetails2.basic.OrderBasicDetailsView;
import com.pelvonex.xmobile2.ui.view.ClosedMarketBarView;

/**
 * Maps the views of order_details_fragment by id; the fragment binds their contents itself.
 */
public class OrderDetailsFragmentBindingImpl extends OrderDetailsFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.previewGuideline, 1);
    sViewsWithIds.put(R.id.chartLoadingContainer, 2);
    sViewsWithIds.put(R.id.animatedChartView, 3);
    sViewsWithIds.put(R.id.scrollView, 4);
    sViewsWithIds.put(R.id.innerBody, 5);
    sViewsWithIds.put(R.id.closedMarketBarView, 6);
    sViewsWithIds.put(R.id.openPriceView, 7);
    sViewsWithIds.put(R.id.expirationDate, 8);
    sViewsWithIds.put(R.id.advancedTextView, 9);
    sViewsWithIds.put(R.id.detailToggle, 10);
    sViewsWithIds.put(R.id.recyclerView, 11);
    sViewsWithIds.put(R.id.actionButton, 12);
  }

  private long mDirtyFlags = -1L;

  public OrderDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private OrderDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[12], (TextView) bindings[9],
        (View) bindings[3], (ConstraintLayout) bindings[0], (FrameLayout) bindings[2],
        (ClosedMarketBarView) bindings[6], (View) bindings[10], (ExpirationDateView) bindings[8],
        (LinearLayout) bindings[5], (OrderBasicDetailsView) bindings[7], (Guideline) bindings[1],
        (RecyclerView) bindings[11], (NestedScrollView) bindings[4]);
    this.body.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = -1L;
    }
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
    return false;
  }

  @Override
  public void setViewModel(@Nullable IOrderDetailsViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
