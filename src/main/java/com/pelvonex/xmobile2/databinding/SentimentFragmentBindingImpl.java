/*
 * Connects the six views of sentiment_fragment to the fields of SentimentFragmentBinding and keeps
 * the pending-bind bookkeeping that ViewDataBinding expects. The public constructor has
 * mapBindings fill an array whose slots follow sViewsWithIds, the private one casts each slot into
 * the superclass, and mDirtyFlags records whether a bind is pending. The layout declares no
 * variables or observed fields, so a bind only clears the flags.
 */
package com.pelvonex.xmobile2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.pelvonex.xui.empty.EmptyView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.xmobile2.R;

/**
 * Maps the views of sentiment_fragment by id; the fragment binds them.
 */
public class SentimentFragmentBindingImpl extends SentimentFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the array mapBindings fills; slot 0 holds the root, so
    // these run 1 to 6 and each must match the cast at the same index in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sentimentTitle, 1);
    sViewsWithIds.put(R.id.sentimentBackButton, 2);
    sViewsWithIds.put(R.id.assetClassFilterButton, 3);
    sViewsWithIds.put(R.id.buyersSwitch, 4);
    sViewsWithIds.put(R.id.sentimentList, 5);
    sViewsWithIds.put(R.id.sentimentEmptyView, 6);
  }

  /**
   * All bits set means every binding is dirty; it starts that way so a new binding reports pending
   * work.
   */
  private long mDirtyFlags = -1L;

  public SentimentFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus the six mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private SentimentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2], (Button) bindings[3], (Switch) bindings[4], (RecyclerView) bindings[5], (EmptyView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    // Ties this binding to the root view so a later bind on the same view can find it.
    setRootTag(root);
    // Leaves every flag set and requests a rebind, so the first scheduled pass runs
    // executeBindings.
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
    // True from construction or invalidateAll until executeBindings resets the flags to 0.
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
