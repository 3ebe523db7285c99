/*
 * Finds the layout's views by id, marks every binding dirty and asks for a first rebind. Setting a
 * view model marks everything dirty again. Each binding pass reads the view model's state LiveData
 * and registers it as observed field 0. A later change to that value reaches onFieldChange and
 * schedules another pass. The only view written is titleText, with the state's title, and the
 * steps container gets nothing from here.
 */
package com.pelvonex.ixsafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import com.pelvonex.ixsafen.BR;
import com.pelvonex.ixsafen.R;
import com.pelvonex.ixsafen.ui.office.IOfficeDetailsViewModel;
import com.pelvonex.ixsafen.ui.office.OfficeMoreState;

/**
 * Maps the views of verification_office_details_fragment by id and binds the viewModel and its live values.
 */
public class VerificationOfficeDetailsFragmentBindingImpl extends VerificationOfficeDetailsFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 of the mapped array is the root frame, 1 is titleText and 2 is stepsContainer, which
    // matches the count 3 passed to mapBindings.
    sViewsWithIds.put(R.id.titleText, 1);
    sViewsWithIds.put(R.id.stepsContainer, 2);
  }

  /**
   * -1L sets every bit, so the first pass binds everything; 0 means nothing is pending.
   */
  private long mDirtyFlags = -1L;

  public VerificationOfficeDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private VerificationOfficeDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the single observed value, the state LiveData, which gets local field id 0.
    super(bindingComponent, root, 1, (FrameLayout) bindings[0], (AppCompatTextView) bindings[1], (LinearLayout) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Forces the first pass, so the title is set even before any value changes.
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
      // Any bit still set, whether from construction, setViewModel or a changed value, counts as
      // pending.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel variable is known; any other id returns false and is left to the caller.
    if (BR.viewModel == variableId) {
      setViewModel((IOfficeDetailsViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable IOfficeDetailsViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Everything is marked dirty, because a new view model brings a different state LiveData to
      // watch.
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
        // For the state LiveData, localFieldId 0 sets bit 1. executeBindings does not read the
        // bits and rebinds the title whatever they are.
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // The flags are cleared before the values are read. A change that arrives during the pass
      // sets a bit again and leaves a rebind pending.
      mDirtyFlags = 0;
    }
    LiveData<OfficeMoreState> state = mViewModel != null ? mViewModel.getState() : null;
    // Registering on every pass keeps field 0 on the current view model's LiveData; a null state
    // leaves nothing observed.
    updateLiveDataRegistration(0, state);
    OfficeMoreState value = state != null ? state.getValue() : null;
    // With no view model, no LiveData or no value yet, the text is set to null, which clears the
    // title.
    titleText.setText(value != null ? value.getTitle() : null);
  }

}
