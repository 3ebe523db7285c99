/*
 * Concrete binding for the demo registration layout that forwards its view model to the included
 * content binding. The constructor maps six view slots and then calls invalidateAll. setViewModel
 * and changes reported by the content binding set bits in mDirtyFlags. executeBindings clears
 * those bits, pushes the view model down when needed and runs the content binding's pending
 * bindings.
 */
package com.pelvonex.onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.onboarding.BR;
import com.pelvonex.onboarding.R;

public class DemoRegistrationBindingImpl extends DemoRegistrationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Six slots: 0 is the root, 1 is the form layout holding the include, and 2, 4 and 5 are
    // listed below. The included demo_registration_content fills slot 3 inside slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(
        1,
        new String[] {"demo_registration_content"},
        new int[] {3},
        new int[] {R.layout.demoRegistrationContentLayout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.errorMessageContainer, 2);
    sViewsWithIds.put(R.id.closeButton, 4);
    sViewsWithIds.put(R.id.errorMessageText, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DemoRegistrationBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private DemoRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 is wrapped in ErrorMessageContentBinding only when present, which is why
    // errorMessageBinding may be null. Slot 4 (closeButton id) becomes closeIcon, and slot 5
    // (errorMessageText id) becomes titleText.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.pelvonex.onboarding.databinding.DemoRegistrationContentBinding) bindings[3]
        , bindings[2] != null ? com.pelvonex.onboarding.databinding.ErrorMessageContentBinding.bind((View) bindings[2]) : null
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.formLayout.setTag(null);
    setContainedBinding(this.contentBinding);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR: any pending bits are replaced by the single invalidate-all bit,
        // which executeBindings treats like a view model change.
        mDirtyFlags = 0x4L;
    }
    contentBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (contentBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel (3) is accepted. Any other id, for example 1, returns false and leaves the
    // binding unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((com.pelvonex.onboarding.legacy.registration.ui.demo.IDemoRegistrationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.pelvonex.onboarding.legacy.registration.ui.demo.IDemoRegistrationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // The view model reaches contentBinding only in the next executeBindings, because bit 0x2
      // falls within the 0x6 mask checked there.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onContentBindingChanged((com.pelvonex.onboarding.databinding.DemoRegistrationContentBinding) object, fieldId);
    }
    return false;
  }
  private boolean onContentBindingChanged(com.pelvonex.onboarding.databinding.DemoRegistrationContentBinding contentBinding, int fieldId) {
    // Only a whole-object change (BR.all, which is 0) in the content binding sets bit 0x1. A
    // specific field id returns false.
    if (fieldId == BR.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    contentBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so bits set while the bindings run stay for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.pelvonex.onboarding.legacy.registration.ui.demo.IDemoRegistrationViewModel viewModel = mViewModel;
    // Mask 0x6 covers the view model and invalidate-all bits. Flags 0x2 or 0x4 push the view
    // model, while 0x1 alone (content binding changed) skips this and only runs the content
    // binding below.
    if ((dirtyFlags & 0x6L) != 0) {
      this.contentBinding.setViewModel(viewModel);
    }
    ViewDataBinding.executeBindingsOn(contentBinding);
  }
  // dirty flags: 0x1L contentBinding, 0x2L viewModel, 0x4L invalidate all
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
