/*
 * Finds the title and upload button in the inflated tree, tracks pending work in a dirty mask, and
 * on each rebind attaches one click listener to the upload button. Construction maps the views,
 * tags the root, creates the listener and marks everything dirty. executeBindings later clears the
 * mask and sets the listener. A click then lands in onCallbackClick, which forwards to uploadFiles
 * on the view model set at that moment.
 */
package com.pelvonex.ixsafen.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.ixsafen.BR;
import com.pelvonex.ixsafen.R;
import com.pelvonex.ixsafen.generated.callback.OnClickListener;
import com.pelvonex.ixsafen.ui.type.IIxsafenIdentifyTypeViewModel;

/**
 * Maps the views of verification_client_office_normal by id and binds the viewModel.
 */
public class VerificationClientOfficeNormalBindingImpl extends VerificationClientOfficeNormalBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 of the bindings array is the root, so the two named views take slots 1 and 2 and
    // mapBindings is asked for 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleText, 1);
    sViewsWithIds.put(R.id.uploadButton, 2);
  }

  @Nullable
  private final View.OnClickListener mCallback1;

  /**
   * All bits set means everything is pending; executeBindings resets it to 0, and
   * hasPendingBindings reports true for any nonzero value.
   */
  private long mDirtyFlags = -1L;

  public VerificationClientOfficeNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private VerificationClientOfficeNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[1], (AppCompatButton) bindings[2]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view so a later bind on the same root can find it.
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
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
    if (BR.viewModel == variableId) {
      setViewModel((IIxsafenIdentifyTypeViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable IIxsafenIdentifyTypeViewModel viewModel) {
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
        mDirtyFlags |= 1L << localFieldId;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared under the lock before the views are touched, so a change flagged during the pass
      // keeps its bit for the next one.
      mDirtyFlags = 0;
    }
    uploadButton.setOnClickListener(mCallback1);
  }

  @Override
  public void onCallbackClick(int index, View view) {
    // Read once into a local so the null check and the call use the same model even if
    // setViewModel runs meanwhile; with no model a click does nothing.
    IIxsafenIdentifyTypeViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    switch (index) {
      case 1:
        viewModel.uploadFiles();
        break;
    }
  }
}
