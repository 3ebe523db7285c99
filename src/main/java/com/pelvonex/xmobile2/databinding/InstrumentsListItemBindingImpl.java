/*
 * Concrete binding for the instrument row. The constructor fills an eight-slot array from the view
 * tree by id, hands slots 1 to 7 to the superclass fields, and marks everything dirty. setItem or
 * setVariable stores an item, marks everything dirty again and schedules a rebind. executeBindings
 * then writes the item's texts, formatted prices, visibilities and opacity into the views. The
 * format helper turns each price into text at the item's precision.
 */
package com.pelvonex.xmobile2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.trading.instrumentlist.TradingInstrumentItem;
import java.math.BigDecimal;

/**
 * Maps the views of instruments_list_item by id and binds the row: name, description (when shown),
 * bid and ask, daily change, the row's dimming and the top and bottom lines.
 */
public class InstrumentsListItemBindingImpl extends InstrumentsListItemBinding {
  /** The variable id the row holder binds the item under. */
  private static final int ITEM_VARIABLE_ID = 4;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to its slot in the bindings array; the numbers match the order the superclass
    // constructor takes the views, with slot 0 left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.topLine, 1);
    sViewsWithIds.put(R.id.instrumentName, 2);
    sViewsWithIds.put(R.id.instrumentDescription, 3);
    sViewsWithIds.put(R.id.instrumentBid, 4);
    sViewsWithIds.put(R.id.instrumentAsk, 5);
    sViewsWithIds.put(R.id.instrumentDailyChange, 6);
    sViewsWithIds.put(R.id.bottomLine, 7);
  }

  private long mDirtyFlags = -1L;

  public InstrumentsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0 plus the seven views in the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private InstrumentsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (View) bindings[7]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first binding pass writes the item once one is set.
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
    // Only the item's id is accepted, and the value is cast to TradingInstrumentItem. Any other id
    // returns false and changes nothing.
    if (ITEM_VARIABLE_ID == variableId) {
      setItem((TradingInstrumentItem) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable TradingInstrumentItem item) {
    // The item is stored before the flags are raised, so the scheduled pass reads the new item.
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags = -1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared under the lock before mItem is read, so a setItem that lands during the
    // pass raises them again and causes another pass.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    TradingInstrumentItem item = mItem;
    // With no item the pass stops here, and the views keep whatever they showed before.
    if (item == null) {
      return;
    }
    instrumentName.setText(item.getFriendlyName());
    instrumentDescription.setText(item.getDescription());
    // GONE takes the description out of the layout, while the two lines below use INVISIBLE and
    // keep their space.
    instrumentDescription.setVisibility(item.getShowDescription() ? View.VISIBLE : View.GONE);
    instrumentBid.setText(format(item.getBid(), item.getPrecision()));
    instrumentAsk.setText(format(item.getAsk(), item.getPrecision()));
    instrumentDailyChange.setText(item.getDailyChange());
    topLine.setVisibility(item.getShouldShowTopLine() ? View.VISIBLE : View.INVISIBLE);
    bottomLine.setVisibility(item.getShouldShowBottomLine() ? View.VISIBLE : View.INVISIBLE);
    // The item's opacity is applied to the whole row root.
    getRoot().setAlpha(item.getOpacity());
  }

  private static String format(@Nullable BigDecimal price, int precision) {
    // Null prints a dash. Otherwise the price is rounded half up to the given precision: 1.23456
    // at precision 3 gives 1.235, and 2 at precision 2 gives 2.00. toPlainString avoids exponent
    // form, so 1234 at precision -2 prints 1200.
    return price == null ? "-" : price.setScale(precision, java.math.RoundingMode.HALF_UP).toPlainString();
  }
}
