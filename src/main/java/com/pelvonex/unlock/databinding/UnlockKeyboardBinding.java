/*
 * Declares handles for the unlock keyboard: the ten digit keys as one array, plus the backspace,
 * fingerprint and forgot views, and the keyboard view model slot whose abstract setter the
 * concrete binding implements. The parent screen bindings pass their own view model into that
 * setter. The static bind methods cast the binding of an inflated keyboard view to this type.
 */
package com.pelvonex.unlock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.unlock.R;
import com.pelvonex.unlock.ui.unlock.IUnlockKeyboard;

/**
 * Data binding of unlock_keyboard: ten digit keys, the backspace key, the fingerprint key and the
 * forgot key, bound to the keyboard's view model.
 */
public abstract class UnlockKeyboardBinding extends ViewDataBinding {
  /**
   * Indexed by digit, so digitKeys[3] is the key for 3; the shown binding fills it from binding
   * slots 1 to 10.
   */
  @NonNull
  public final TextView[] digitKeys;

  @NonNull
  public final ImageView backspace;

  @NonNull
  public final ImageView fingerprintKeyboard;

  @NonNull
  public final TextView forgot;

  @Nullable
  protected IUnlockKeyboard viewModel;

  protected UnlockKeyboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView[] digitKeys, ImageView backspace, ImageView fingerprintKeyboard, TextView forgot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.digitKeys = digitKeys;
    this.backspace = backspace;
    this.fingerprintKeyboard = fingerprintKeyboard;
    this.forgot = forgot;
  }

  public abstract void setViewModel(@Nullable IUnlockKeyboard viewModel);

  @Nullable
  public IUnlockKeyboard getViewModel() {
    return viewModel;
  }

  @NonNull
  public static UnlockKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnlockKeyboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (UnlockKeyboardBinding) bind(component, view, R.layout.unlockKeyboard);
  }
}
