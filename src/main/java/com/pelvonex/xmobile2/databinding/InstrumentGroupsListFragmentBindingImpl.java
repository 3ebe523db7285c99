/*
 * Looks up the three views once and, on each rebind, wires the add button to the current view
 * model. setVm stores the model, marks every binding dirty and requests a rebind. executeBindings
 * then clears the flags and replaces the button's click listener, so after that pass the button
 * calls the most recently bound model.
 */
package com.pelvonex.xmobile2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.Button;
import android.widget.FrameLayout;
import com.pelvonex.xui.header.HeaderAction;
import com.pelvonex.xmobile2.R;
import com.pelvonex.xmobile2.ui.instrumentgroups.IInstrumentGroupsListViewModel;

/**
 * Maps the views of instrument_groups_list_fragment by id; the fragment fills the list and the
 * screen's loader shows the view model's loading state; the header's add button takes the view
 * model's secondary (add) action.
 */
public class InstrumentGroupsListFragmentBindingImpl extends InstrumentGroupsListFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These numbers are indices into the array mapBindings fills, with the root at 0; they differ
    // from the order in which the base constructor takes its views.
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.groupsList, 2);
    sViewsWithIds.put(R.id.addButton, 3);
  }

  private long mDirtyFlags = -1L;

  public InstrumentGroupsListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private InstrumentGroupsListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments are picked by slot: the button from 3, the frame from 1 and the list from 2;
    // renumbering the slots above means changing these indices too.
    super(bindingComponent, root, 0, (Button) bindings[3], (FrameLayout) bindings[1], (RecyclerView) bindings[2]);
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
    return false;
  }

  @Override
  public void setVm(@Nullable IInstrumentGroupsListViewModel vm) {
    this.mVm = vm;
    synchronized (this) {
      mDirtyFlags = -1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Sets the changed field's bit, for example field 2 sets bit 4; returning true asks the
      // library to rebind.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    IInstrumentGroupsListViewModel vm = mVm;
    // The lambda captures the local vm, not the field, so a later setVm takes effect only after
    // the next pass; with no model the listener is removed and taps do nothing.
    addButton.setOnClickListener(vm == null ? null : v -> vm.handleSecondaryAction(HeaderAction.ADD));
  }
}
