/*
 * Keeps the all-instruments check in step with the view model. executeBindings registers the
 * allItem LiveData, then the isChecked LiveData of its current value, and sets the check from the
 * latter. A change in either calls onFieldChange, which marks a dirty bit and returns true so a
 * rebind follows. The click listener passes the new checked state to the current item's check
 * callback.
 */
package com.pelvonex.xmobile2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import com.pelvonex.portfolio.ui.history.legacy.cashOperations.filters.instrument.IFilterInstrumentSearchViewModel;
import com.pelvonex.portfolio.ui.history.legacy.filters.AllItemViewData;
import com.pelvonex.xmobile2.R;

/**
 * Binds portfolio_instrument_filter_fragment: the "all instruments" check follows the view model's
 * allItem and reports the user's taps to it. The LiveData is observed with the lifecycle owner.
 */
public class PortfolioInstrumentFilterFragmentBindingImpl extends PortfolioInstrumentFilterFragmentBinding {
  /** Variable id of "viewModel". */
  private static final int VIEW_MODEL_VARIABLE_ID = 25;

  /**
   * Local field slots for the two observed LiveData. The 2 passed to super sizes these slots, and
   * each slot's dirty bit is 1L shifted by the slot number, so slot 0 is bit 1 and slot 1 is bit
   * 2.
   */
  private static final int FIELD_ALL_CHECKED = 0;
  private static final int FIELD_ALL_ITEM = 1;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.allCheckbox, 1);
    sViewsWithIds.put(R.id.search, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }

  private long mDirtyFlags = -1L;

  public PortfolioInstrumentFilterFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private PortfolioInstrumentFilterFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (LinearLayout) bindings[0], (CheckBox) bindings[1], (AppCompatEditText) bindings[2],
        (RecyclerView) bindings[3]);
    this.container.setTag(null);
    setRootTag(root);
    // This is a click listener, not a checked-change listener, so setChecked in executeBindings
    // does not call back into the view model. By the time the listener runs, the CheckBox has
    // already toggled, so isChecked gives the new state.
    allCheckbox.setOnClickListener(v -> {
      IFilterInstrumentSearchViewModel viewModel = mViewModel;
      AllItemViewData allItem = viewModel == null ? null : viewModel.getAllItem().getValue();
      if (allItem != null) {
        allItem.getCheck().invoke(true, allCheckbox.isChecked());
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
    if (VIEW_MODEL_VARIABLE_ID == variableId) {
      setViewModel((IFilterInstrumentSearchViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable IFilterInstrumentSearchViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Marks the slot's bit. executeBindings then clears all flags and rebinds everything rather
      // than reading which bit was set.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    IFilterInstrumentSearchViewModel viewModel = mViewModel;
    // Registering allItem before reading its value means a new item triggers a rebind, which then
    // moves the isChecked registration to that item. A null view model unregisters the slot.
    updateLiveDataRegistration(FIELD_ALL_ITEM, viewModel == null ? null : viewModel.getAllItem());
    AllItemViewData allItem = viewModel == null ? null : viewModel.getAllItem().getValue();
    LiveData<Boolean> allChecked = allItem == null ? null : allItem.isChecked();
    updateLiveDataRegistration(FIELD_ALL_CHECKED, allChecked);
    // The box is checked only when the LiveData exists and holds TRUE. A null value, a false value
    // or no item all leave it unchecked.
    allCheckbox.setChecked(allChecked != null && Boolean.TRUE.equals(allChecked.getValue()));
  }
}
