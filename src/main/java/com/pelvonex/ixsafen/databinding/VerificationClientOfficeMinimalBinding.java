/*
 * Declares the binding type for the single-link layout: the linkText view and the viewModel that
 * receives its clicks, plus static inflate and bind factories. The factories go through
 * ViewDataBinding and the module's mapper, which builds VerificationClientOfficeMinimalBindingImpl
 * for this layout.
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
 * Data binding of verification_client_office_minimal: the upload-in-client-office method as a single link.
 */
public abstract class VerificationClientOfficeMinimalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView linkText;

  /**
   * Set by setViewModel in the subclass, and read at click time rather than bound into views.
   */
  @Bindable
  protected IIxsafenIdentifyTypeViewModel mViewModel;

  protected VerificationClientOfficeMinimalBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView linkText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkText = linkText;
  }

  public abstract void setViewModel(@Nullable IIxsafenIdentifyTypeViewModel viewModel);

  @Nullable
  public IIxsafenIdentifyTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VerificationClientOfficeMinimalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerificationClientOfficeMinimalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VerificationClientOfficeMinimalBinding>inflateInternal(inflater, R.layout.verification_client_office_minimal, root, attachToRoot, component);
  }

  @NonNull
  public static VerificationClientOfficeMinimalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerificationClientOfficeMinimalBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper checks the root tag for this layout and throws if it is missing or different, so
    // the cast only ever sees the Impl type.
    return (VerificationClientOfficeMinimalBinding) bind(component, view, R.layout.verification_client_office_minimal);
  }
}
