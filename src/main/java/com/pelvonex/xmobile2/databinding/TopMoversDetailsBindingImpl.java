/*
 * Fills the typed view fields of top_movers_details. A static table maps each view id to a slot,
 * mapBindings walks the inflated tree into an array of eight slots, and the constructor casts
 * slots 1 to 7 into the fields. The layout has no variables, so a rebind only clears the dirty
 * flags.
 */
package com.pelvonex.xmobile2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xui.empty.EmptyView;

/**
 * Maps the views of top_movers_details by id.
 */
public class TopMoversDetailsBindingImpl extends TopMoversDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The slot numbers here must match the indices cast in the private constructor; slot 0 is kept
    // for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topMoversBack, 1);
    sViewsWithIds.put(R.id.topMoversTitle, 2);
    sViewsWithIds.put(R.id.topMoversCategory, 3);
    sViewsWithIds.put(R.id.topMoversPeriod, 4);
    sViewsWithIds.put(R.id.topMoversDirection, 5);
    sViewsWithIds.put(R.id.topMoversList, 6);
    sViewsWithIds.put(R.id.topMoversEmptyView, 7);
  }

  private long mDirtyFlags = -1L;

  public TopMoversDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0 plus the seven ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private TopMoversDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, the view with id topMoversList lands in slot 6 and is cast to RecyclerView. A
    // view of another type under that id would fail here with a ClassCastException.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (Switch) bindings[5], (RecyclerView) bindings[6], (EmptyView) bindings[7]);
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
