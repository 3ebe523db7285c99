/*
 * Data-binding form of the same row layout, extending ViewDataBinding directly. The public
 * constructor has mapBindings collect the root and the row's views into an array, placed by the
 * indices in sViewsWithIds. The private constructor copies them into final fields. There are no
 * variables and no observed fields, so its one scheduled pass only resets the dirty flags.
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
 * Data binding of history_position_item for the app's data-binding mapper (its view binding HistoryPositionItemBinding serves the history list): maps its views by id.
 */
public class HistoryPositionItemBindingImpl extends ViewDataBinding {
  @NonNull
  public final TextView instrumentName;

  @NonNull
  public final TextView assetClass;

  @NonNull
  public final TextView side;

  @NonNull
  public final BigDecimalNoPipsTextView profit;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView closeDate;

  @NonNull
  public final TextView closeTime;

  @NonNull
  public final BigDecimalNoPipsTextView closePrice;

  @NonNull
  public final TextView openDate;

  @NonNull
  public final TextView openTime;

  @NonNull
  public final BigDecimalNoPipsTextView openPrice;

  @NonNull
  public final TextView position;

  @NonNull
  public final BigDecimalNoPipsTextView lots;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to the array slot the constructor reads: R.id.lots maps to 13, and bindings[13]
    // is cast to BigDecimalNoPipsTextView, so both sides must change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.instrumentName, 1);
    sViewsWithIds.put(R.id.assetClass, 2);
    sViewsWithIds.put(R.id.side, 3);
    sViewsWithIds.put(R.id.profit, 4);
    sViewsWithIds.put(R.id.currency, 5);
    sViewsWithIds.put(R.id.closeDate, 6);
    sViewsWithIds.put(R.id.closeTime, 7);
    sViewsWithIds.put(R.id.closePrice, 8);
    sViewsWithIds.put(R.id.openDate, 9);
    sViewsWithIds.put(R.id.openTime, 10);
    sViewsWithIds.put(R.id.openPrice, 11);
    sViewsWithIds.put(R.id.position, 12);
    sViewsWithIds.put(R.id.lots, 13);
  }

  private long mDirtyFlags = -1L;

  public HistoryPositionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 14 covers the root at index 0 plus the mapped indices 1 through 13.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private HistoryPositionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observable-field slots are reserved.
    super(bindingComponent, root, 0);
    this.instrumentName = (TextView) bindings[1];
    this.assetClass = (TextView) bindings[2];
    this.side = (TextView) bindings[3];
    this.profit = (BigDecimalNoPipsTextView) bindings[4];
    this.currency = (TextView) bindings[5];
    this.closeDate = (TextView) bindings[6];
    this.closeTime = (TextView) bindings[7];
    this.closePrice = (BigDecimalNoPipsTextView) bindings[8];
    this.openDate = (TextView) bindings[9];
    this.openTime = (TextView) bindings[10];
    this.openPrice = (BigDecimalNoPipsTextView) bindings[11];
    this.position = (TextView) bindings[12];
    this.lots = (BigDecimalNoPipsTextView) bindings[13];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks everything dirty and requests the first pass.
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
    // No variables exist, so every id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound; clearing the flags makes hasPendingBindings report false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
