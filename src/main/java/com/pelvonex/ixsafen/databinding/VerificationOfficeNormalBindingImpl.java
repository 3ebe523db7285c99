/*
 * Finds the five text views by id, marks all bindings dirty and asks for a first rebind. It
 * watches no observable values. Setting a view model stores it and marks everything dirty. The
 * binding pass only clears the flags, so no view text comes from the view model through this
 * class.
 */
package com.pelvonex.ixsafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.ixsafen.BR;
import com.pelvonex.ixsafen.R;
import com.pelvonex.ixsafen.ui.type.IIxsafenIdentifyTypeViewModel;

/**
 * Maps the views of verification_office_normal by id and binds the viewModel.
 */
public class VerificationOfficeNormalBindingImpl extends VerificationOfficeNormalBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 5 are the five text views; slot 0 is the root, which the count 6 passed to
    // mapBindings covers.
    sViewsWithIds.put(R.id.titleText, 1);
    sViewsWithIds.put(R.id.nameText, 2);
    sViewsWithIds.put(R.id.addressText, 3);
    sViewsWithIds.put(R.id.moreInfoButton, 4);
    sViewsWithIds.put(R.id.supportButton, 5);
  }

  /**
   * -1L means everything is dirty; it is cleared to 0 by each binding pass.
   */
  private long mDirtyFlags = -1L;

  public VerificationOfficeNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private VerificationOfficeNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is passed to no field. The 0 observed values means no LiveData is registered here.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets every dirty bit and requests the first pass.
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
      // True until the first pass clears the flags, and again after each setViewModel.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The viewModel id is the only variable this binding accepts; other ids return false.
    if (BR.viewModel == variableId) {
      setViewModel((IIxsafenIdentifyTypeViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable IIxsafenIdentifyTypeViewModel viewModel) {
    // Stored for getViewModel; the binding pass below does not read it.
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags = -1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // A live value changed: everything is bound again on the next frame.
    if (fieldId == BR._all) {
      synchronized (this) {
        // The same bit scheme as the office-details binding, one bit per local field id; the
        // binding pass here does not look at the bits.
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flags is the whole pass; no view is written from here.
      mDirtyFlags = 0;
    }
  }

}
