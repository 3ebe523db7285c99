/*
 * Fills the eight row fields of SentimentItemBinding from the views of sentiment_item and tracks
 * pending binds in mDirtyFlags. mapBindings walks the inflated tree into a nine-slot array ordered
 * by sViewsWithIds, and the private constructor casts slots 1 to 8 into the superclass.
 * invalidateAll, hasPendingBindings and executeBindings set, read and clear the flags. The layout
 * declares no variables, so setVariable and onFieldChange accept nothing.
 */
package com.pelvonex.xmobile2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.xmobile2.R;

/**
 * Maps the views of sentiment_item by id; the row holder binds them.
 */
public class SentimentItemBindingImpl extends SentimentItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers here are the indexes the private constructor casts; changing one side without
    // the other hands a view to the wrong field or fails the cast.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sentimentName, 1);
    sViewsWithIds.put(R.id.sentimentFriendlyName, 2);
    sViewsWithIds.put(R.id.buyersPercentage, 3);
    sViewsWithIds.put(R.id.sellersPercentage, 4);
    sViewsWithIds.put(R.id.buyersProgress, 5);
    sViewsWithIds.put(R.id.sellersProgress, 6);
    sViewsWithIds.put(R.id.sentimentPriceChange, 7);
    sViewsWithIds.put(R.id.addToGroupButton, 8);
  }

  private long mDirtyFlags = -1L;

  public SentimentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: slot 0 for the root and one for each of the eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private SentimentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (ProgressBar) bindings[5], (ProgressBar) bindings[6], (TextView) bindings[7], (ImageView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks every binding dirty and schedules a rebind so the first executeBindings runs.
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
      // Read under the same lock that invalidateAll and executeBindings write under.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // False for any id tells the caller this binding has no such variable.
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
