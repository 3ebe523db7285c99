/*
 * Binds the unlock method screen to an IUnlockMethodViewModel. Four LiveData flags drive the two
 * switches, the setup row, the content and the loader, and clicks and toggles go back to the view
 * model. Each change marks bits in dirtyFlags under a lock. executeBindings later takes and clears
 * those bits and touches only the views whose bits are set. The view model's LiveData are
 * registered as local fields 0 to 3 only when the view model changes or everything is invalidated;
 * after that, value changes come back through onFieldChange.
 */
package com.pelvonex.unlock.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.pelvonex.unlock.BR;
import com.pelvonex.unlock.R;
import com.pelvonex.unlock.generated.callback.OnCheckedChangeListener;
import com.pelvonex.unlock.generated.callback.OnClickListener;
import com.pelvonex.unlock.ui.method.IUnlockMethodViewModel;

/**
 * The passcode switch shows passcodeEnabled and the fingerprint switch passcodeSet, usable while
 * biometricUnlockReady; a switch the user presses reports the toggle as the user's. The setup row
 * shows while the passcode is on, the content once settingsLoaded, the loader before. Dirty bits:
 * 0x1 passcodeEnabled, 0x2 passcodeSet, 0x4 biometricUnlockReady, 0x8 settingsLoaded, 0x10 view
 * model, 0x20 everything.
 */
public class UnlockMethodFragmentBindingImpl extends UnlockMethodFragmentBinding
    implements OnClickListener.Listener, OnCheckedChangeListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private static final int BACK = 1;

  private static final int SETUP_PASSCODE = 2;

  private static final int PASSCODE = 3;

  private static final int FINGERPRINT = 4;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backButton, 1);
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.passcodeSwitch, 3);
    sViewsWithIds.put(R.id.fingerprintSwitch, 4);
    sViewsWithIds.put(R.id.setupPasscode, 5);
    sViewsWithIds.put(R.id.progress, 6);
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 0x20, and
   * executeBindings resets it to 0 under the lock.
   */
  private long dirtyFlags = -1;

  public UnlockMethodFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private UnlockMethodFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 4,
        (ImageView) bindings[1],
        (LinearLayout) bindings[2],
        (SwitchCompat) bindings[3],
        (SwitchCompat) bindings[4],
        (TextView) bindings[5],
        (ProgressBar) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Each listener carries a position constant, and onClick4 and onCheckedChanged2 switch on it
    // to pick the view model call.
    backButton.setOnClickListener(new OnClickListener(this, BACK));
    setupPasscode.setOnClickListener(new OnClickListener(this, SETUP_PASSCODE));
    passcodeSwitch.setOnCheckedChangeListener(new OnCheckedChangeListener(this, PASSCODE));
    fingerprintSwitch.setOnCheckedChangeListener(new OnCheckedChangeListener(this, FINGERPRINT));
    invalidateAll();
  }

  @Override
  public void onClick4(int position, View view) {
    // Read once, so the null check and the call use the same instance; with no view model the
    // event is dropped.
    IUnlockMethodViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      return;
    }
    if (position == BACK) {
      viewModel.onBackClicked();
    } else if (position == SETUP_PASSCODE) {
      viewModel.onSetupPasscodeClicked();
    }
  }

  @Override
  public void onCheckedChanged2(int position, CompoundButton button, boolean isChecked) {
    IUnlockMethodViewModel viewModel = this.viewModel;
    if (viewModel == null) {
      return;
    }
    // Only a press is the user's; values the binding sets are not.
    if (position == PASSCODE) {
      viewModel.onPasscodeToggled(button.isPressed(), isChecked);
    } else if (position == FINGERPRINT) {
      viewModel.onFingerprintToggled(button.isPressed(), isChecked);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigned rather than OR-ed because every mask in executeBindings includes 0x20, so this
      // bit alone refreshes every view and registration.
      dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the viewModel variable exists here; any other id returns false, and a value of another
    // type fails the cast.
    if (BR.viewModel == variableId) {
      setViewModel((IUnlockMethodViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable IUnlockMethodViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // 0x10 is in every mask, so a new view model rebinds all views and re-registers its four
      // LiveData.
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only whole-object changes of local fields 0 to 3 count, and the bit is 1 shifted by the id;
    // for example, field 2, biometricUnlockReady, sets 0x4.
    if (fieldId != BR._all || localFieldId < 0 || localFieldId > 3) {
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
      // Taken and cleared in one locked step, so a change that arrives during this pass sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    IUnlockMethodViewModel viewModel = this.viewModel;
    // With no view model every LiveData is null, so isTrue gives false below: both switches off,
    // fingerprint disabled, setup row and content gone, loader shown.
    LiveData<Boolean> passcodeEnabled = viewModel == null ? null : viewModel.getPasscodeEnabled();
    LiveData<Boolean> passcodeSet = viewModel == null ? null : viewModel.getPasscodeSet();
    LiveData<Boolean> biometricUnlockReady = viewModel == null ? null : viewModel.getBiometricUnlockReady();
    LiveData<Boolean> settingsLoaded = viewModel == null ? null : viewModel.getSettingsLoaded();
    if ((dirtyFlags & 0x30L) != 0) {
      // Ties each LiveData to a local field id. For example, passcodeSet is id 1, so its changes
      // set bit 0x2 and rerun only the fingerprint checked block.
      updateLiveDataRegistration(0, passcodeEnabled);
      updateLiveDataRegistration(1, passcodeSet);
      updateLiveDataRegistration(2, biometricUnlockReady);
      updateLiveDataRegistration(3, settingsLoaded);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      boolean on = isTrue(passcodeEnabled);
      // setChecked fires the change listener, so the comparison limits that to real changes, and
      // the listener then sees an unpressed button.
      if (passcodeSwitch.isChecked() != on) {
        passcodeSwitch.setChecked(on);
      }
      setupPasscode.setVisibility(on ? View.VISIBLE : View.GONE);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      boolean on = isTrue(passcodeSet);
      if (fingerprintSwitch.isChecked() != on) {
        fingerprintSwitch.setChecked(on);
      }
    }
    if ((dirtyFlags & 0x34L) != 0) {
      fingerprintSwitch.setEnabled(isTrue(biometricUnlockReady));
    }
    if ((dirtyFlags & 0x38L) != 0) {
      // Exactly one of content and progress is visible; a false or unset value shows the loader.
      boolean loaded = isTrue(settingsLoaded);
      content.setVisibility(loaded ? View.VISIBLE : View.GONE);
      progress.setVisibility(loaded ? View.GONE : View.VISIBLE);
    }
  }

  private static boolean isTrue(@Nullable LiveData<Boolean> value) {
    return value != null && Boolean.TRUE.equals(value.getValue());
  }
}
