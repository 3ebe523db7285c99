/*
 * Creates the performance page binding by finding views through an id-to-index table and passing
 * them to the superclass. The binding has no variables and no observed fields. executeBindings
 * only clears the dirty flags, and setVariable rejects every id. Apart from the views found at
 * construction, the dirty flags are the only state, and hasPendingBindings reads them under the
 * instance lock.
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
import androidx.recyclerview.widget.RecyclerView;
import com.pelvonex.xmobile2.R;

/**
 * Maps the views of performance_fragment by id.
 */
public class PerformanceFragmentBindingImpl extends PerformanceFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each entry maps a view id to its slot in the array that mapBindings fills, so
    // performanceChangeSection goes to index 1 and performanceTotalReturnList to index 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.performanceChangeSection, 1);
    sViewsWithIds.put(R.id.performanceChangeTitle, 2);
    sViewsWithIds.put(R.id.performancePipsHeader, 3);
    sViewsWithIds.put(R.id.performanceChangeList, 4);
    sViewsWithIds.put(R.id.performanceDividendSection, 5);
    sViewsWithIds.put(R.id.performanceDividendList, 6);
    sViewsWithIds.put(R.id.performanceTotalReturnSection, 7);
    sViewsWithIds.put(R.id.performanceTotalReturnList, 8);
  }

  /**
   * Starts with all bits set, so the binding reports pending bindings until the first
   * executeBindings clears them.
   */
  private long mDirtyFlags = -1L;

  public PerformanceFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 9 is one slot per view in the table above plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private PerformanceFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (View) bindings[3], (RecyclerView) bindings[4], (LinearLayout) bindings[5], (RecyclerView) bindings[6], (LinearLayout) bindings[7], (RecyclerView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    // Only the root has its tag cleared, because the other views were found by id rather than by
    // binding tags.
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
    // The layout declares no variables, so every variable id is reported as unknown.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole pass here, since no view receives a bound value.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
