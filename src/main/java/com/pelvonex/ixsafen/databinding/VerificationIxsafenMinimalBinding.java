/*
 * Gives typed access to the single link view of verification_ixsafen_minimal and holds the view
 * model its click goes to. inflate builds the tree from the layout and bind wraps a root already
 * inflated from it. Both forms without a component use DataBindingUtil's default, and each returns
 * the subclass that implements setViewModel.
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
 * Data binding of verification_ixsafen_minimal: the identity-document method as a single link.
 */
public abstract class VerificationIxsafenMinimalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView linkText;

  /**
   * Stays null until setViewModel is called; the subclass ignores a click while no model is set.
   */
  @Bindable
  protected IIxsafenIdentifyTypeViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many live values it may observe; the subclass passes
   * 0 because nothing here is observed.
   */
  protected VerificationIxsafenMinimalBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView linkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkText = linkText;
  }

  public abstract void setViewModel(@Nullable IIxsafenIdentifyTypeViewModel viewModel);

  @Nullable
  public IIxsafenIdentifyTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VerificationIxsafenMinimalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerificationIxsafenMinimalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VerificationIxsafenMinimalBinding>inflateInternal(inflater, R.layout.verification_ixsafen_minimal, root, attachToRoot, component);
  }

  @NonNull
  public static VerificationIxsafenMinimalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerificationIxsafenMinimalBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from this layout, since the result is cast to
    // this type.
    return (VerificationIxsafenMinimalBinding) bind(component, view, R.layout.verification_ixsafen_minimal);
  }
}
