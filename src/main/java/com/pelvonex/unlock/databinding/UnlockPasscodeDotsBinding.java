/*
 * Typed holder for the dots layout. The four dot images and the title text are fixed in final
 * fields by the constructor, which a concrete subclass calls. The static bind methods hand the
 * view to the data binding library for this layout id and cast the result to this type.
 */
package com.pelvonex.unlock.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.unlock.R;

/**
 * Data binding of unlock_passcode_dots: the title above the passcode and its four dots.
 */
public abstract class UnlockPasscodeDotsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dot1;

  @NonNull
  public final ImageView dot2;

  @NonNull
  public final ImageView dot3;

  @NonNull
  public final ImageView dot4;

  @NonNull
  public final TextView passcodeTitle;

  protected UnlockPasscodeDotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dot1, ImageView dot2, ImageView dot3, ImageView dot4, TextView passcodeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.dot4 = dot4;
    this.passcodeTitle = passcodeTitle;
  }

  @NonNull
  public static UnlockPasscodeDotsBinding bind(@NonNull View view) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UnlockPasscodeDotsBinding bind(@NonNull View view, @Nullable Object component) {
    return (UnlockPasscodeDotsBinding) bind(component, view, R.layout.unlockPasscodeDots);
  }
}
