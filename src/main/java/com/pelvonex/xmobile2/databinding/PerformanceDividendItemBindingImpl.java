/*
 * Connects the dividend row's views to its variables using dirty flags. Calling setData or
 * setActions stores the value, marks every flag and asks ViewDataBinding for a rebind. The later
 * executeBindings call clears the flags and copies the item's value, ex-date, pay date and
 * currency into the four text views. The views are located by mapBindings from binding tags in the
 * layout, since no view is listed by id.
 */
package com.pelvonex.xmobile2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.instrumentinfo2.performance.dividend.DividendItem;
import com.pelvonex.xui.list.IItemActions;

/**
 * Maps the views of performance_dividend_item by id and binds its variables.
 */
public class PerformanceDividendItemBindingImpl extends PerformanceDividendItemBinding {
  /** Variable id of "data". */
  private static final int DATA_ID = 4;

  /** Variable id of "actions". */
  private static final int ACTIONS_ID = 1;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  /**
   * -1L has every bit set, so the binding begins with all bindings pending and the first
   * executeBindings fills every view.
   */
  private long mDirtyFlags = -1L;

  public PerformanceDividendItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 5 covers the root at index 0 and the four text views at indexes 1 to 4. A null id
    // table means the views are found by their binding tags alone.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PerformanceDividendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 0 is the root, so the views passed to the superclass start at index 1.
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    ((View) bindings[4]).setTag(null);
    // Clearing the binding tags after mapping leaves each view's tag free for other use.
    setRootTag(root);
    // The constructor invalidates everything, so a fresh binding has a pending rebind even before
    // any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flags are written under the same lock that hasPendingBindings and executeBindings use,
    // so reads on other threads see a consistent value.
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
    // A matching id returns true, and any other id returns false, which tells the caller that the
    // variable does not belong to this layout.
    if (DATA_ID == variableId) {
      setData((DividendItem) variable);
      return true;
    }
    if (ACTIONS_ID == variableId) {
      setActions((IItemActions) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setData(@Nullable DividendItem data) {
    this.mData = data;
    // Any change, including one back to null, marks the whole binding dirty, not only the views
    // that depend on data.
    invalidateAll();
  }

  @Override
  public void setActions(@Nullable IItemActions actions) {
    this.mActions = actions;
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0, no observable field is watched, so there is never a field
    // change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Flags are cleared before reading the variables, so a set that happens during this pass
      // marks the binding dirty again and schedules one more pass.
      mDirtyFlags = 0;
    }
    DividendItem data = mData;
    IItemActions actions = mActions;
    // When data is null, no setText runs, so the four views keep whatever text they showed before.
    if (data != null) {
      dividendValue.setText(data.getValue());
      dividendExpirationDate.setText(data.getExpirationDate());
      dividendPayDate.setText(data.getPayDate());
      dividendCurrency.setText(data.getCurrency());
    }
  }
}
