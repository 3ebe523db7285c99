/*
 * Shows a ChartShapeRow's name in the row's name view. setItem, or setVariable with the item id,
 * stores the row and marks the binding dirty; the base class later calls executeBindings, which
 * clears the flags and copies the name from the stored row. The container and remove button are
 * only mapped here, with no binding logic of their own.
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
import com.pelvonex.xmobile2.ui.neworderlegacy.chart.menu.shapeslist.ChartShapeRow;

/**
 * Shows the row's name; the adapter sets the clicks of the container and the remove button.
 */
public class TicketChartMenuChartShapeItemBindingImpl extends TicketChartMenuChartShapeItemBinding {
  /**
   * Variable id under which setVariable accepts the row; any other id gets false.
   */
  private static final int ITEM_VARIABLE_ID = 4;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 3 match the casts in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.removeMarkerButton, 3);
  }

  private long mDirtyFlags = -1L;

  public TicketChartMenuChartShapeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root and the three mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TicketChartMenuChartShapeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[2], (ImageView) bindings[3]);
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
    if (variableId == ITEM_VARIABLE_ID) {
      // Throws ClassCastException if the object is not a ChartShapeRow; null passes through.
      setItem((ChartShapeRow) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable ChartShapeRow item) {
    // Stored before the flags change, so the rebind requested below reads the new row.
    this.mItem = item;
    synchronized (this) {
      // Any call, even with the same row or null, dirties every binding.
      mDirtyFlags = -1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Sets the bit for that local field; field 2, for example, sets 1L << 2 = 4.
      mDirtyFlags |= 1L << localFieldId;
    }
    // True asks the base class to rebind.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared first, so a setItem during the bind marks the binding dirty again.
      mDirtyFlags = 0;
    }
    // Read once into a local so the null check and the use see the same row.
    ChartShapeRow item = mItem;
    if (item == null) {
      // Without a row the name view keeps whatever text it had.
      return;
    }
    // The text is taken from getName on each bind.
    name.setText(item.getName());
  }
}
