/*
 * Declares the typed handles for the unlock screen's views plus two bindable variables, the view
 * model and a string formatter, whose abstract setters the concrete binding implements. The
 * handles are set once in the constructor. The static bind methods attach to an already inflated
 * view with the given or default binding component and cast the result to this type.
 */
package com.pelvonex.unlock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.localizations.IStringFormatter;
import com.pelvonex.unlock.R;
import com.pelvonex.unlock.ui.unlock.IUnlockViewModel;

/**
 * Data binding of unlock_fragment: the passcode dots with their title, the fingerprint icon, the
 * error text and the keyboard, bound to the unlock view model.
 */
public abstract class UnlockFragmentBinding extends ViewDataBinding {
  /**
   * The concrete binding fills this from binding slot 0.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final UnlockPasscodeDotsBinding passcodeDots;

  @NonNull
  public final ImageView fingerprintIcon;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final UnlockKeyboardBinding keyboard;

  @Nullable
  protected IUnlockViewModel viewModel;

  /**
   * The shown binding uses this only to turn the current error into its message text; while it is
   * null, the error text is set empty.
   */
  @Nullable
  protected IStringFormatter stringFormatter;

  protected UnlockFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, UnlockPasscodeDotsBinding passcodeDots, ImageView fingerprintIcon,
      TextView errorMessage, UnlockKeyboardBinding keyboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.passcodeDots = passcodeDots;
    this.fingerprintIcon = fingerprintIcon;
    this.errorMessage = errorMessage;
    this.keyboard = keyboard;
  }

  public abstract void setViewModel(@Nullable IUnlockViewModel viewModel);

  public abstract void setStringFormatter(@Nullable IStringFormatter stringFormatter);

  @Nullable
  public IUnlockViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Returns the field as last stored, which is null before a formatter is set.
   */
  @Nullable
  public IStringFormatter getStringFormatter() {
    return stringFormatter;
  }

  @NonNull
  public static UnlockFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnlockFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (UnlockFragmentBinding) bind(component, view, R.layout.unlockFragment);
  }
}
