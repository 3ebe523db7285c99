/*
 * Gives typed access to the five text views of verification_office_normal (title, name, address
 * and two buttons) and a bindable IIxsafenIdentifyTypeViewModel slot. The root view is not exposed
 * as a field. The inflate and bind methods hand this layout id to ViewDataBinding, and the
 * concrete subclass supplies setViewModel and the binding pass.
 */
package com.pelvonex.ixsafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.ixsafen.R;
import com.pelvonex.ixsafen.ui.type.IIxsafenIdentifyTypeViewModel;

/**
 * Data binding of verification_office_normal: the in-office method: the office, its address and the two links, which the view fills.
 */
public abstract class VerificationOfficeNormalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView moreInfoButton;

  @NonNull
  public final AppCompatTextView supportButton;

  /**
   * Filled by the subclass's setViewModel; getViewModel returns null until one is set.
   */
  @Bindable
  protected IIxsafenIdentifyTypeViewModel mViewModel;

  /**
   * The five views arrive in the order titleText, nameText, addressText, moreInfoButton,
   * supportButton, and each is final from here on.
   */
  protected VerificationOfficeNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatTextView nameText, AppCompatTextView addressText, AppCompatTextView moreInfoButton, AppCompatTextView supportButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.nameText = nameText;
    this.addressText = addressText;
    this.moreInfoButton = moreInfoButton;
    this.supportButton = supportButton;
  }

  /**
   * Implemented by the subclass, which stores the view model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable IIxsafenIdentifyTypeViewModel viewModel);

  @Nullable
  public IIxsafenIdentifyTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VerificationOfficeNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; otherwise the same as the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerificationOfficeNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by this layout id; attachToRoot false means the root only lends layout params.
    return ViewDataBinding.<VerificationOfficeNormalBinding>inflateInternal(inflater, R.layout.verification_office_normal, root, attachToRoot, component);
  }

  @NonNull
  public static VerificationOfficeNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerificationOfficeNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout; the cast relies on that layout match.
    return (VerificationOfficeNormalBinding) bind(component, view, R.layout.verification_office_normal);
  }
}
