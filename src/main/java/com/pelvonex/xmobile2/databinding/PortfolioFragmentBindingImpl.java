/*
 * Builds the portfolio binding by mapping views from their ids. The static table gives each id a
 * slot, mapBindings fills an array of 15 from the view tree, and the constructor hands slots 1 to
 * 14 to the parent's fields. No variables or observed fields exist, so setVariable and
 * onFieldChange refuse everything and a rebind just clears the dirty flags.
 */
package com.pelvonex.xmobile2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xui.empty.EmptyView;

/**
 * Maps the views of portfolio_fragment by id.
 */
public class PortfolioFragmentBindingImpl extends PortfolioFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is reserved for the root, so the id slots start at 1. The array size of 15 passed
    // below must stay one more than the largest slot, 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.portfolioContent, 1);
    sViewsWithIds.put(R.id.portfolioSectorsTab, 2);
    sViewsWithIds.put(R.id.portfolioHoldingsTab, 3);
    sViewsWithIds.put(R.id.portfolioBar1, 4);
    sViewsWithIds.put(R.id.portfolioBar2, 5);
    sViewsWithIds.put(R.id.portfolioBar3, 6);
    sViewsWithIds.put(R.id.portfolioBar4, 7);
    sViewsWithIds.put(R.id.portfolioBar5, 8);
    sViewsWithIds.put(R.id.portfolioLabel1, 9);
    sViewsWithIds.put(R.id.portfolioLabel2, 10);
    sViewsWithIds.put(R.id.portfolioLabel3, 11);
    sViewsWithIds.put(R.id.portfolioLabel4, 12);
    sViewsWithIds.put(R.id.portfolioLabel5, 13);
    sViewsWithIds.put(R.id.portfolioEmptyView, 14);
  }

  /**
   * Starts as -1L, with every bit set, so the first executeBindings runs. Afterwards it stays zero
   * until invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public PortfolioFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private PortfolioFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7], (View) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (EmptyView) bindings[14]);
    ((View) bindings[0]).setTag(null);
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
    // Returning false tells the caller that the variable id is not known to this layout.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
