/*
 * Builds the price alert row binding. The constructor maps the layout's views into a five-slot
 * array, routes the row click and the remove click to callbacks of the current PriceAlertRow, and
 * marks everything dirty. Each setter stores its variable and calls invalidateAll, which sets
 * every dirty bit and schedules executeBindings. That method clears the flags and copies the row's
 * side text, side color, side background, price and comment into the views. hasPendingBindings
 * reports whether any dirty bit is still set.
 */
package com.pelvonex.xmobile2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.neworderlegacy.pricealerts.PriceAlertRow;
import com.pelvonex.xui.extensions.ViewExtKt;
import com.pelvonex.xui.list.IItemActions;

/**
 * Maps the views of price_alert_item by id and binds its variables.
 */
public class PriceAlertItemBindingImpl extends PriceAlertItemBinding {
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
    // mapBindings puts these four views in slots 1 to 4 of its array, and the root goes in slot 0.
    sViewsWithIds.put(R.id.priceAlertSide, 1);
    sViewsWithIds.put(R.id.priceAlertPrice, 2);
    sViewsWithIds.put(R.id.priceAlertComment, 3);
    sViewsWithIds.put(R.id.priceAlertRemove, 4);
  }

  private long mDirtyFlags = -1L;

  public PriceAlertItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private PriceAlertItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // mData is read when the click happens, so a row rebound to new data fires the new row's
    // callback. A click made while there is no data does nothing.
    root.setOnClickListener(v -> {
      if (mData != null) {
        mData.getClick().invoke();
      }
    });
    priceAlertRemove.setOnClickListener(v -> {
      if (mData != null) {
        mData.getRemove().invoke();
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
    // These ids must match the layout's variable ids. Any other id returns false so the caller can
    // tell it was not handled.
    if (DATA_ID == variableId) {
      setData((PriceAlertRow) variable);
      return true;
    }
    if (ACTIONS_ID == variableId) {
      setActions((IItemActions) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setData(@Nullable PriceAlertRow data) {
    this.mData = data;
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
      // The flags are cleared before the variables are read. A setter called during this pass
      // therefore marks the binding dirty again, and it rebinds once more.
      mDirtyFlags = 0;
    }
    PriceAlertRow data = mData;
    IItemActions actions = mActions;
    // When data is null, the views keep the text and colors they last showed.
    if (data != null) {
      priceAlertSide.setText(data.getSideText());
      // The text color is the result of resolveThemeAttr applied to the row's value with the root
      // view's context, not the row's value itself.
      priceAlertSide.setTextColor(ViewExtKt.resolveThemeAttr(getRoot().getContext(), data.getSideTextColor()));
      priceAlertSide.setBackgroundResource(data.getSideBackground());
      // If the price is a BigDecimal, toPlainString writes 0.00001 where toString would write
      // 1E-5.
      priceAlertPrice.setText(data.getPrice().toPlainString());
      priceAlertComment.setText(data.getComment());
    }
  }
}
