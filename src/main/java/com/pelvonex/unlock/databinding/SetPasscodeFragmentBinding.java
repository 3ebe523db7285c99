/*
 * Declares the typed view handles and the view model slot for the passcode setup screen. The
 * concrete binding implements setViewModel. The static bind methods attach to an already inflated
 * view, using the default binding component unless one is given, and cast the looked-up binding to
 * this type.
 */
package com.pelvonex.unlock.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.unlock.R;
import com.pelvonex.unlock.ui.method.passcode.ISetPasscodeViewModel;

/**
 * Data binding of set_passcode_fragment: the passcode dots with their title, the error text and
 * the keyboard, bound to the passcode setup view model.
 */
public abstract class SetPasscodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final UnlockPasscodeDotsBinding passcodeDots;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final UnlockKeyboardBinding keyboard;

  @Nullable
  protected ISetPasscodeViewModel viewModel;

  /**
   * The base class takes the component, the root and the number of observed fields, then the three
   * handles are stored; they are final, so they stay fixed for the binding's life.
   */
  protected SetPasscodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnlockPasscodeDotsBinding passcodeDots, TextView errorMessage, UnlockKeyboardBinding keyboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passcodeDots = passcodeDots;
    this.errorMessage = errorMessage;
    this.keyboard = keyboard;
  }

  public abstract void setViewModel(@Nullable ISetPasscodeViewModel viewModel);

  @Nullable
  public ISetPasscodeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SetPasscodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SetPasscodeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SetPasscodeFragmentBinding) bind(component, view, R.layout.setPasscodeFragment);
  }
}
