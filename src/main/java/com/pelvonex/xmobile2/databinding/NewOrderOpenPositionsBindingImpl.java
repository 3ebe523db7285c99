/*
 * Binds new_order_open_positions. mapBindings fills a four-slot array with the root at slot 0 and
 * the list and the two buttons at slots 1 to 3, which the private constructor passes to the base
 * fields in that order. setViewModel stores the model and marks the binding fully dirty, while
 * executeBindings only clears the flags. setVariable accepts no id.
 */
package com.pelvonex.xmobile2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.neworderlegacy.openpositions.IOpenPositionsViewModel;

/**
 * Maps the views of new_order_open_positions by id; the view fills the list and sets the buttons'
 * clicks, so nothing is bound from the view model.
 */
public class NewOrderOpenPositionsBindingImpl extends NewOrderOpenPositionsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.list, 1);
    sViewsWithIds.put(R.id.buttonCloseAll, 2);
    sViewsWithIds.put(R.id.buttonBackToNewOrder, 3);
  }

  /**
   * -1 sets every bit, so the binding reports pending work until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public NewOrderOpenPositionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the root slot plus the three mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private NewOrderOpenPositionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1, 2 and 3 must match the order in sViewsWithIds; otherwise the casts throw
    // ClassCastException or the fields get the wrong views.
    super(bindingComponent, root, 0, (RecyclerView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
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
    // Any id returns false, so the view model can only be set through setViewModel.
    return false;
  }

  @Override
  public void setViewModel(@Nullable IOpenPositionsViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Marks everything dirty directly and then asks the base class for a rebind, which has the
      // same effect as invalidateAll.
      mDirtyFlags = -1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Sets the bit of the changed local field; for example, field 2 sets bit value 4. Returning
      // true makes the base class schedule a rebind.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
