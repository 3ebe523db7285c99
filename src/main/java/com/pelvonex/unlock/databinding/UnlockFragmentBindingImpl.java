/*
 * Feeds the unlock view model and the string formatter into the unlock screen's views. Three
 * LiveData of the view model (title text, error and fingerprint status) are observed in local
 * field slots 0 to 2. Their values drive the dots' title, the error text and the fingerprint
 * icon's visibility. Each setter or LiveData change only ORs in a dirty bit and requests a rebind.
 * executeBindings swaps the bits to zero under the lock and rewrites only the views whose mask
 * they hit, and the nested bindings follow this one's invalidation, lifecycle owner and execution.
 */
package com.pelvonex.unlock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.unlock.BR;
import com.pelvonex.unlock.R;
import com.pelvonex.unlock.ui.unlock.IUnlockViewModel;

/**
 * The title shows titleText, the error text the current error as its message, and the
 * fingerprint icon shows while the status lets it be seen on this screen; the keyboard gets the
 * same view model. Dirty bits: 0x1 titleText, 0x2 error, 0x4 fingerprintStatus, 0x8 view model,
 * 0x10 string formatter, 0x20 everything.
 */
public class UnlockFragmentBindingImpl extends UnlockFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.passcodeDots, 1);
    sViewsWithIds.put(R.id.fingerprintIcon, 2);
    sViewsWithIds.put(R.id.errorMessage, 3);
    // Views with ids take slots 1 to 4 of the five given to mapBindings; the constructor reads
    // slot 0 as the container.
    sViewsWithIds.put(R.id.keyboard, 4);
  }

  private long dirtyFlags = -1;

  public UnlockFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private UnlockFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 3 reserves one observed-field slot for each LiveData registered in executeBindings.
    super(bindingComponent, root, 3,
        (ConstraintLayout) bindings[0],
        new UnlockPasscodeDotsBindingImpl(bindingComponent, (View) bindings[1]),
        (ImageView) bindings[2],
        (TextView) bindings[3],
        new UnlockKeyboardBindingImpl(bindingComponent, new View[]{(View) bindings[4]}));
    setRootTag(root);
    // Overwrites the initial -1 with the lone 0x20 bit and schedules the first pass.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return passcodeDots.hasPendingBindings() || keyboard.hasPendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x20L;
    }
    passcodeDots.invalidateAll();
    keyboard.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((IUnlockViewModel) variable);
      return true;
    }
    if (BR.stringFormatter == variableId) {
      setStringFormatter((IStringFormatter) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable IUnlockViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setStringFormatter(@Nullable IStringFormatter stringFormatter) {
    this.stringFormatter = stringFormatter;
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.stringFormatter);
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
    // Slots 0 to 2 map to bits 0x1, 0x2 and 0x4; any other slot, or a change to a single property,
    // is ignored.
    if (fieldId != BR._all || localFieldId < 0 || localFieldId > 2) {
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
    IUnlockViewModel viewModel = this.viewModel;
    IStringFormatter stringFormatter = this.stringFormatter;
    LiveData<Integer> titleText = viewModel == null ? null : viewModel.getTitleText();
    LiveData<IUnlockViewModel.UnlockError> error = viewModel == null ? null : viewModel.getError();
    LiveData<IUnlockViewModel.FingerprintStatus> fingerprintStatus =
        viewModel == null ? null : viewModel.getFingerprintStatus();
    // Only a new view model or a full invalidation re-registers the three LiveData and hands the
    // view model on. The call compiles only because IUnlockViewModel is an IUnlockKeyboard.
    if ((dirtyFlags & 0x28L) != 0) {
      updateLiveDataRegistration(0, titleText);
      updateLiveDataRegistration(1, error);
      updateLiveDataRegistration(2, fingerprintStatus);
      keyboard.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x29L) != 0) {
      Integer title = titleText == null ? null : titleText.getValue();
      if (title != null) {
        passcodeDots.passcodeTitle.setText(title);
      }
    }
    // The mask 0x3a is 0x20, 0x10, 0x8 and 0x2. Setting only the formatter (0x10) therefore
    // recomputes the error text, while 0x10 & 0x29 and 0x10 & 0x2c are zero, so the title and the
    // icon stay as they are.
    if ((dirtyFlags & 0x3aL) != 0) {
      IUnlockViewModel.UnlockError value = error == null ? null : error.getValue();
      // Unlike the title, a missing error LiveData, a null value or a null formatter clears the
      // text by setting null.
      errorMessage.setText(value == null || stringFormatter == null ? null : value.resolveMessage(stringFormatter));
    }
    if ((dirtyFlags & 0x2cL) != 0) {
      IUnlockViewModel.FingerprintStatus status = fingerprintStatus == null ? null : fingerprintStatus.getValue();
      // Anything but a non-null status whose visible flag is true hides the icon with INVISIBLE,
      // which keeps its layout space.
      fingerprintIcon.setVisibility(status != null && status.getFingerprintVisibleOnUnlockScreen() ? View.VISIBLE : View.INVISIBLE);
    }
    // The nested bindings run after this one, so the keyboard view model handed on above is bound
    // in the same pass.
    executeBindingsOn(passcodeDots);
    executeBindingsOn(keyboard);
  }
}
