/*
 * Declares the final view handles and the view model slot for the unlock method settings screen;
 * setViewModel is left abstract. The handles are fixed in the constructor after the base class
 * records the component, the root and the observed-field count.
 */
package com.pelvonex.unlock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.unlock.R;
import com.pelvonex.unlock.ui.method.IUnlockMethodViewModel;

/**
 * Data binding of unlock_method_fragment: back, the passcode and fingerprint switches, the
 * passcode setup row and the loader, bound to the unlock method view model.
 */
public abstract class UnlockMethodFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final SwitchCompat passcodeSwitch;

  @NonNull
  public final SwitchCompat fingerprintSwitch;

  @NonNull
  public final TextView setupPasscode;

  @NonNull
  public final ProgressBar progress;

  @Nullable
  protected IUnlockMethodViewModel viewModel;

  /**
   * Takes the handles in the order the layout binding passes them. The two switches share a type,
   * so swapping those arguments would still compile.
   */
  protected UnlockMethodFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, LinearLayout content, SwitchCompat passcodeSwitch,
      SwitchCompat fingerprintSwitch, TextView setupPasscode, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.content = content;
    this.passcodeSwitch = passcodeSwitch;
    this.fingerprintSwitch = fingerprintSwitch;
    this.setupPasscode = setupPasscode;
    this.progress = progress;
  }

  public abstract void setViewModel(@Nullable IUnlockMethodViewModel viewModel);

  @Nullable
  public IUnlockMethodViewModel getViewModel() {
    // Returns the protected field as last assigned, which is null until a view model is set.
    return viewModel;
  }

  @NonNull
  public static UnlockMethodFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnlockMethodFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The no-component overload delegates here with DataBindingUtil's default component, and the
    // binding looked up for this layout is cast to this type.
    return (UnlockMethodFragmentBinding) bind(component, view, R.layout.unlockMethodFragment);
  }
}
