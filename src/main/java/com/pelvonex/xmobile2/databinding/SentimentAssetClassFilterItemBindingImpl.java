/*
 * The check box is the layout root itself, so mapBindings needs only one slot, and slot 0 becomes
 * the assetClassCheckBox field. setData, or setVariable with id 4, stores the row, sets every
 * dirty bit and schedules a rebind. executeBindings then clears the flags and copies the row's
 * label, checked state and enabled state into the check box.
 */
package com.pelvonex.xmobile2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.xmobile2.ui.sentiment.filter.AssetClassRow;

/**
 * Binds an asset class row of sentiment_asset_class_filter_item: the check box shows the class's
 * label, its membership in the selection and whether it may be toggled.
 */
public class SentimentAssetClassFilterItemBindingImpl extends SentimentAssetClassFilterItemBinding {
  /** The variable id ("data") the row is bound under. */
  private static final int DATA_VARIABLE_ID = 4;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * There are no ids to map, because the only bound view is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public SentimentAssetClassFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private SentimentAssetClassFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CheckBox) bindings[0]);
    // The root's layout tag is cleared through the field, because the root and the check box are
    // the same view.
    this.assetClassCheckBox.setTag(null);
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
    if (DATA_VARIABLE_ID == variableId) {
      setData((AssetClassRow) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setData(@Nullable AssetClassRow data) {
    this.mData = data;
    synchronized (this) {
      mDirtyFlags = -1L;
    }
    // Does the same as invalidateAll, written out: all bits are set, then a rebind is requested.
    super.requestRebind();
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
    AssetClassRow data = mData;
    // When data is null, the check box keeps the label and states it showed last.
    if (data == null) {
      return;
    }
    assetClassCheckBox.setText(data.getLabel());
    assetClassCheckBox.setChecked(data.isChecked());
    assetClassCheckBox.setEnabled(data.isEnabled());
  }
}
