/*
 * Looks up the row's views once, sends row clicks to the actions callback and, on each rebind,
 * copies the row's name and selected state into the name text and the selection mark. Any setter
 * or setVariable call marks every binding dirty and requests a rebind. The library then runs
 * executeBindings, which clears the dirty flags before it reads the current data. From a setter
 * until that pass runs, hasPendingBindings reports true.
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
import com.pelvonex.xmobile2.ui.hotinstruments.filter.category.IInstrumentCategoryFilterRowActions;
import com.pelvonex.xmobile2.ui.hotinstruments.filter.category.InstrumentCategoryFilterRow;

/**
 * Maps the views of instrument_category_filter_item by id and binds its variables.
 */
public class InstrumentCategoryFilterItemBindingImpl extends InstrumentCategoryFilterItemBinding {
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
    // These numbers are the slots mapBindings fills: the root at 0, the name at 1 and the mark at
    // 2, hence the array size of 3 below.
    sViewsWithIds.put(R.id.categoryName, 1);
    sViewsWithIds.put(R.id.categorySelected, 2);
  }

  private long mDirtyFlags = -1L;

  public InstrumentCategoryFilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private InstrumentCategoryFilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (ImageView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // The listener reads mActions and mData at click time, so a later setData or setActions takes
    // effect without rewiring it. A click does nothing until both are set, and it reports the
    // row's name and its selected flag as they stand at the moment of the click.
    root.setOnClickListener(v -> {
      if (mActions != null && mData != null) {
        mActions.onCategoryToggled(mData.getCategoryName(), mData.isSelected());
      }
    });
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // -1 sets every bit, so all bindings count as dirty.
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
    if (DATA_ID == variableId) {
      setData((InstrumentCategoryFilterRow) variable);
      return true;
    }
    if (ACTIONS_ID == variableId) {
      setActions((IInstrumentCategoryFilterRowActions) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setData(@Nullable InstrumentCategoryFilterRow data) {
    this.mData = data;
    invalidateAll();
  }

  @Override
  public void setActions(@Nullable IInstrumentCategoryFilterRowActions actions) {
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
    InstrumentCategoryFilterRow data = mData;
    IInstrumentCategoryFilterRowActions actions = mActions;
    // With null data the views keep whatever they last showed. INVISIBLE rather than GONE keeps
    // the mark's space, so the name does not shift when the selection changes.
    if (data != null) {
      categoryName.setText(data.getCategoryName());
      categorySelected.setVisibility(data.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }
  }
}
