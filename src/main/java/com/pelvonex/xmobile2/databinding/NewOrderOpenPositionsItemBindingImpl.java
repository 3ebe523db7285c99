/*
 * Binds an open position row. mapBindings fills six slots, with the root at 0 and the five row
 * views at 1 to 5. The constructor wires two click listeners that read mData when the click
 * happens, so after setData they act on the new row without being set again. Setting either
 * variable marks the binding dirty. executeBindings then copies the row's texts, colors, side
 * background and checked state into the views, and leaves them as they were when the row is null.
 */
package com.pelvonex.xmobile2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.neworderlegacy.openpositions.OpenPositionRow;
import com.pelvonex.xui.list.IItemActions;

/**
 * Maps the views of new_order_open_positions_item by id and binds its variables.
 */
public class NewOrderOpenPositionsItemBindingImpl extends NewOrderOpenPositionsItemBinding {
  /** Variable id of "data". */
  private static final int DATA_ID = 4;

  /** Variable id of "actions". */
  private static final int ACTIONS_ID = 1;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.openPositionChecked, 1);
    sViewsWithIds.put(R.id.openPositionSide, 2);
    sViewsWithIds.put(R.id.openPositionVolume, 3);
    sViewsWithIds.put(R.id.openPositionOpenPrice, 4);
    sViewsWithIds.put(R.id.openPositionProfit, 5);
  }

  private long mDirtyFlags = -1L;

  public NewOrderOpenPositionsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the root slot plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private NewOrderOpenPositionsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CheckBox) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Row taps go to the row's own callback; with no row set, a tap does nothing.
    root.setOnClickListener(v -> {
      if (mData != null) {
        mData.getOnOpenPositionClick().invoke();
      }
    });
    // A CheckBox has already toggled by the time its click listener runs, so isChecked passes the
    // new state to the row's callback.
    openPositionChecked.setOnClickListener(v -> {
      if (mData != null) {
        mData.getOnCheckboxClick().invoke(openPositionChecked.isChecked());
      }
    });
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
    // Any id other than these two returns false and changes nothing.
    if (DATA_ID == variableId) {
      setData((OpenPositionRow) variable);
      return true;
    }
    if (ACTIONS_ID == variableId) {
      setActions((IItemActions) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setData(@Nullable OpenPositionRow data) {
    this.mData = data;
    // Marks everything dirty, so the next pass rebinds all views from the new row.
    invalidateAll();
  }

  @Override
  public void setActions(@Nullable IItemActions actions) {
    this.mActions = actions;
    invalidateAll();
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
    // Both variables are read once after the flags are cleared. A change made during the pass sets
    // the flags again and gets a later pass.
    OpenPositionRow data = mData;
    IItemActions actions = mActions;
    // With no row, the views keep whatever they showed last.
    if (data != null) {
      openPositionChecked.setChecked(data.isChecked());
      openPositionSide.setText(data.getSideText());
      openPositionSide.setTextColor(data.getSideColor());
      openPositionSide.setBackgroundResource(data.getSideBg());
      openPositionVolume.setText(data.getVolume());
      openPositionOpenPrice.setText(data.getOpenPrice());
      openPositionProfit.setText(data.getProfit());
      openPositionProfit.setTextColor(data.getProfitColor());
    }
  }
}
