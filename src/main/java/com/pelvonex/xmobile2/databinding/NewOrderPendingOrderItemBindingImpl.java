/*
 * Binds a pending order row. mapBindings fills five slots, with the root at 0 and the checkbox,
 * side, volume and open price at 1 to 4. Setting the item or the actions marks everything dirty
 * and requests a rebind. executeBindings then copies the item into the views and, when actions are
 * present, installs click listeners on the checkbox and the row root. Those listeners capture the
 * item and actions of that pass, so each rebind with both set replaces them.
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
import com.pelvonex.xmobile2.ui.neworderlegacy.pendingorders.IPendingOrderRowActions;
import com.pelvonex.xmobile2.ui.pendingorders.PendingOrderItem;

/**
 * Shows the item's side, volume and open price and its selection; a tap on the box reports the
 * new selection and a tap on the row opens the order, through the row actions.
 */
public class NewOrderPendingOrderItemBindingImpl extends NewOrderPendingOrderItemBinding {
  /**
   * Id of the item variable; setVariable compares incoming ids against it.
   */
  private static final int ITEM_VARIABLE_ID = 4;

  /**
   * Id of the actions variable, also matched in setVariable.
   */
  private static final int ACTIONS_VARIABLE_ID = 1;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkbox, 1);
    sViewsWithIds.put(R.id.side, 2);
    sViewsWithIds.put(R.id.volume, 3);
    sViewsWithIds.put(R.id.openPrice, 4);
  }

  private long mDirtyFlags = -1L;

  public NewOrderPendingOrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 covers the root slot plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private NewOrderPendingOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (CheckBox) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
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
    // Sends ids 4 and 1 to their setters; any other id returns false.
    if (variableId == ITEM_VARIABLE_ID) {
      setItem((PendingOrderItem) variable);
      return true;
    }
    if (variableId == ACTIONS_VARIABLE_ID) {
      setActions((IPendingOrderRowActions) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable PendingOrderItem item) {
    this.mItem = item;
    synchronized (this) {
      // Marks all bindings dirty before asking for the rebind, so the next pass sees the new item.
      mDirtyFlags = -1L;
    }
    super.requestRebind();
  }

  @Override
  public void setActions(@Nullable IPendingOrderRowActions actions) {
    this.mActions = actions;
    synchronized (this) {
      mDirtyFlags = -1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Sets the bit 1L << localFieldId; for example, field 3 gives bit value 8. Returning true
      // makes the base class schedule a rebind.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    PendingOrderItem item = mItem;
    IPendingOrderRowActions actions = mActions;
    // With no item, the flags are already cleared and the views keep their last content.
    if (item == null) {
      return;
    }
    side.setText(item.getSideText());
    side.setBackgroundResource(item.getSideBg());
    volume.setText(item.getVolume());
    openPrice.setText(item.getOpenPrice());
    checkbox.setChecked(item.isChecked());
    if (actions != null) {
      // A CheckBox toggles before its click listener runs, so isChecked passes the new state along
      // with the order.
      checkbox.setOnClickListener(v -> actions.onOrderCheckedChanged(item.getOrder(), checkbox.isChecked(), true));
      // A tap on the row reports the item's instrument id and its order.
      getRoot().setOnClickListener(v -> actions.onInstrumentOrderTapped(item.getInstrumentId(), item.getOrder()));
    }
  }
}
