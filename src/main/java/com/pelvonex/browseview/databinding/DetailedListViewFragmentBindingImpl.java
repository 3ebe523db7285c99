/*
 * Finds the frame container and the list by their ids and stores the view model without binding
 * anything from it, so a binding pass only clears the dirty flag. The stored view model is read
 * back only through getViewModel.
 */
package com.pelvonex.browseview.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.browseview.BR;
import com.pelvonex.browseview.R;
import com.pelvonex.browseview.ui.details.IDetailsInstrumentsViewModel;

public class DetailedListViewFragmentBindingImpl extends DetailedListViewFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each id to its slot in the bindings array, so mapBindings puts the frame at index 1 and
    // the list at index 2, with the root at index 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frameContainer, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  private long mDirtyFlags;

  public DetailedListViewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DetailedListViewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
    );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only this one bit is used. Nothing reads it except hasPendingBindings, which reports true
      // until the next pass clears it.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  /** The layout binds no expressions: the fragment fills the list itself. */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((IDetailsInstrumentsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable IDetailsInstrumentsViewModel viewModel) {
    // No dirty bit and no rebind, since no binding in this layout reads the view model.
    this.mViewModel = viewModel;
  }
}
