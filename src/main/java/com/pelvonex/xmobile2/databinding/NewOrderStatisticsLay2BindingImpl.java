/*
 * Concrete binding for the statistics layout. It maps the root and three views by id, passes them
 * to the base class, and tracks pending rebinds in a dirty bit set. executeBindings only clears
 * that set, so a rebind triggered by setting a view model or invalidating leaves every view as it
 * was.
 */
package com.pelvonex.xmobile2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.neworderlegacy.statistics.IStatisticsViewModel;

/**
 * Maps the views of new_order_statistics_lay_2 by id; the view fills them from the view model's
 * live data, so nothing is bound here.
 */
public class NewOrderStatisticsLay2BindingImpl extends NewOrderStatisticsLay2Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Values 1 to 3 are the array slots that mapBindings fills; slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.buyers_value, 1);
    sViewsWithIds.put(R.id.price_changes, 2);
    sViewsWithIds.put(R.id.sellers_value, 3);
  }

  /**
   * Starts with every bit set, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public NewOrderStatisticsLay2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root plus the three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private NewOrderStatisticsLay2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observable fields, since executeBindings registers none.
    super(bindingComponent, root, 0, (TextView) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    // Attaches this binding to the root so the library can look it up from the view.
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
    // Returns false for every id; setViewModel is the only way to set the model.
    return false;
  }

  @Override
  public void setViewModel(@Nullable IStatisticsViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags = -1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Sets the changed field's bit; returning true asks the library to rebind.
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
