/*
 * Concrete binding for the price alerts layout. The constructor maps the root and the two views
 * with ids into an array, passes the views to the base class and marks everything dirty. Each
 * rebind, scheduled by invalidateAll or setViewModel, clears the dirty flags and rewires the add
 * button so a click calls refresh on the current view model. When there is no model, the rebind
 * removes the listener.
 */
package com.pelvonex.xmobile2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.neworderlegacy.pricealerts.IPriceAlertsViewModel;

/**
 * Maps the views of u0 by id; the add button asks the view model for a new alert, and the view
 * fills the list.
 */
public class NewOrderPriceAlertsBindingImpl extends NewOrderPriceAlertsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each value is the slot that mapBindings fills for that id in the bindings array; slot 0
    // holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.priceAlertsRecyclerView, 1);
    sViewsWithIds.put(R.id.priceAlertsAddButton, 2);
  }

  /**
   * A bit set of pending changes; -1 sets every bit, and hasPendingBindings reports true until
   * executeBindings zeroes it.
   */
  private long mDirtyFlags = -1L;

  public NewOrderPriceAlertsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the array size: the root plus the two views in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private NewOrderPriceAlertsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root so the library can find it again from the view.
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
    // Accepts no variable by id, so the model can be set only through setViewModel.
    return false;
  }

  @Override
  public void setViewModel(@Nullable IPriceAlertsViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags = -1L;
    }
    super.requestRebind();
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
    IPriceAlertsViewModel viewModel = mViewModel;
    // The lambda captures the local variable, not the field, so a click reaches the model that was
    // current at this rebind until the next rebind replaces the listener.
    priceAlertsAddButton.setOnClickListener(viewModel == null ? null : v -> viewModel.refresh());
  }
}
