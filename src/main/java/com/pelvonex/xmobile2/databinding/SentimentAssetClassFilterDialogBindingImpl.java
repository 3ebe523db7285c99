/*
 * Maps the root and the two id views into a three-slot array and passes slots 1 and 2 to the
 * superclass as the list and the button. It then clears the root's layout tag, records itself on
 * the root and marks every flag dirty. Later passes change nothing: setVariable accepts no id, and
 * executeBindings only resets the flags to 0, which makes hasPendingBindings false.
 */
package com.pelvonex.xmobile2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelvonex.xmobile2.R;

/**
 * Maps the views of sentiment_asset_class_filter_dialog by id; the sheet binds no variables.
 */
public class SentimentAssetClassFilterDialogBindingImpl extends SentimentAssetClassFilterDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Indexes 1 and 2 are the slots the private constructor casts to RecyclerView and Button.
    sViewsWithIds.put(R.id.assetClassList, 1);
    sViewsWithIds.put(R.id.confirmButton, 2);
  }

  private long mDirtyFlags = -1L;

  public SentimentAssetClassFilterDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private SentimentAssetClassFilterDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RecyclerView) bindings[1], (Button) bindings[2]);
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
    // Nothing observable is registered, because the local field count is 0, so no change triggers
    // a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
