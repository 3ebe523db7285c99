/*
 * Declares the binding for the intelligent button layout. It holds the two text views and a
 * bindable IntelligentButtonState, and leaves setState to the subclass, which copies the state
 * into the views.
 */
package com.pelvonex.more.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvonex.more.ui.intelligentbutton.IntelligentButtonState;

public abstract class IntelligentButtonMoreLayoutBinding extends ViewDataBinding {
  @Bindable
  protected IntelligentButtonState state;

  @NonNull
  public final AppCompatTextView primaryButton;

  @NonNull
  public final AppCompatTextView secondaryButton;

  protected IntelligentButtonMoreLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView primaryButton, AppCompatTextView secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  /**
   * The implementation stores the state, null included, and schedules a rebind.
   */
  public abstract void setState(@Nullable IntelligentButtonState state);
}
