/*
 * Data binding for min_max_lay that extends ViewDataBinding directly and holds the same six views
 * as MinMaxLayBinding. The constructor fills a seven-slot array through the id map, keeps slots 1
 * to 6 as fields, clears the root tag and schedules a rebind. There are no variables, so a binding
 * pass only clears the dirty flag.
 */
package com.pelvonex.xmobile2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.bigdecimal.ui.BigDecimalNoPipsTextView;
import com.pelvonex.xmobile2.R;

/**
 * Data binding of min_max_lay for the app's data-binding mapper (its view binding MinMaxLayBinding serves the min/max view): maps its views by id.
 */
public class MinMaxLayBindingImpl extends ViewDataBinding {
  @NonNull
  public final TextView minLabel;

  @NonNull
  public final TextView currentLabel;

  @NonNull
  public final TextView maxLabel;

  @NonNull
  public final BigDecimalNoPipsTextView minValue;

  @NonNull
  public final BigDecimalNoPipsTextView maxValue;

  @NonNull
  public final View currentIndicator;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The numbers are slot indexes, each used for the cast of the matching field in the
    // constructor; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.minLabel, 1);
    sViewsWithIds.put(R.id.currentLabel, 2);
    sViewsWithIds.put(R.id.maxLabel, 3);
    sViewsWithIds.put(R.id.minValue, 4);
    sViewsWithIds.put(R.id.maxValue, 5);
    sViewsWithIds.put(R.id.currentIndicator, 6);
  }

  private long mDirtyFlags = -1L;

  public MinMaxLayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MinMaxLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast must match the view class in the layout, or construction throws
    // ClassCastException.
    this.minLabel = (TextView) bindings[1];
    this.currentLabel = (TextView) bindings[2];
    this.maxLabel = (TextView) bindings[3];
    this.minValue = (BigDecimalNoPipsTextView) bindings[4];
    this.maxValue = (BigDecimalNoPipsTextView) bindings[5];
    this.currentIndicator = (View) bindings[6];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // The first pass has nothing to write and only clears the flag.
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
      // Nonzero means a pass is still due; only executeBindings sets it back to zero.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables exist, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag is the whole pass.
      mDirtyFlags = 0;
    }
  }
}
