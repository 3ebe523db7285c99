/*
 * Pushes the passcode setup view model into the views. executeBindings reads the subtitle and
 * error LiveData, observes them in local field slots 0 and 1, and writes their values into the
 * dots' title and the error text. Setters and LiveData changes only set dirty bits and request a
 * rebind. executeBindings takes and clears the bits under the lock and updates just the views
 * those bits reach. The nested dots and keyboard bindings are invalidated, rebound and given the
 * lifecycle owner together with this one.
 */
package com.pelvonex.unlock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelvonex.unlock.BR;
import com.pelvonex.unlock.R;
import com.pelvonex.unlock.ui.method.passcode.ISetPasscodeViewModel;

/**
 * The title shows subtitle and the error text errorMessageRes; the keyboard gets the same view
 * model. Dirty bits: 0x1 subtitle, 0x2 errorMessageRes, 0x4 view model, 0x8 everything.
 */
public class SetPasscodeFragmentBindingImpl extends SetPasscodeFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Views with ids take binding slots 1 to 3 of the four slots given to mapBindings; the
    // constructor handles slot 0 on its own.
    sViewsWithIds.put(R.id.passcodeDots, 1);
    sViewsWithIds.put(R.id.errorMessage, 2);
    sViewsWithIds.put(R.id.keyboard, 3);
  }

  private long dirtyFlags = -1;

  public SetPasscodeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SetPasscodeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2,
        new UnlockPasscodeDotsBindingImpl(bindingComponent, (View) bindings[1]),
        (TextView) bindings[2],
        new UnlockKeyboardBindingImpl(bindingComponent, new View[]{(View) bindings[3]}));
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Replaces the starting -1 with only the 0x8 bit and schedules the first full pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either nested binding also counts, since executeBindings drives both.
    return passcodeDots.hasPendingBindings() || keyboard.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x8L;
    }
    passcodeDots.invalidateAll();
    keyboard.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((ISetPasscodeViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ISetPasscodeViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    passcodeDots.setLifecycleOwner(lifecycleOwner);
    keyboard.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-value changes in the two observed LiveData slots set a bit: slot 0 maps to 0x1
    // and slot 1 to 0x2.
    if (fieldId != BR._all || localFieldId < 0 || localFieldId > 1) {
      return false;
    }
    synchronized (this) {
      dirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ISetPasscodeViewModel viewModel = this.viewModel;
    LiveData<Integer> subtitle = viewModel == null ? null : viewModel.getSubtitle();
    LiveData<Integer> errorMessageRes = viewModel == null ? null : viewModel.getErrorMessageRes();
    // Registration and the keyboard's view model are redone only for a new view model or a full
    // invalidation. keyboard.setViewModel accepts this value, so ISetPasscodeViewModel is an
    // IUnlockKeyboard.
    if ((dirtyFlags & 0xcL) != 0) {
      updateLiveDataRegistration(0, subtitle);
      updateLiveDataRegistration(1, errorMessageRes);
      keyboard.setViewModel(viewModel);
    }
    // A new subtitle value sets only 0x1. 0x1 & 0xd is nonzero, so the title is rewritten, while
    // 0x1 & 0xc and 0x1 & 0xe are zero.
    if ((dirtyFlags & 0xdL) != 0) {
      Integer title = subtitle == null ? null : subtitle.getValue();
      // A null subtitle value leaves the title's current text in place; a null error value below
      // does the same to the error text.
      if (title != null) {
        passcodeDots.passcodeTitle.setText(title);
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      Integer message = errorMessageRes == null ? null : errorMessageRes.getValue();
      if (message != null) {
        errorMessage.setText(message);
      }
    }
    executeBindingsOn(passcodeDots);
    executeBindingsOn(keyboard);
  }
}
