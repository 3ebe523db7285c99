/*
 * Gives typed access to the title and upload button of verification_client_office_normal and holds
 * the view model their clicks go to. An instance comes either from inflate, which builds the view
 * tree from the layout, or from bind, which wraps a root already inflated from it. The overloads
 * without a component pass DataBindingUtil's default component. The view model is set only through
 * the abstract setViewModel, which the concrete subclass implements to store it and schedule a
 * rebind.
 */
package com.pelvonex.ixsafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.pelvonex.ixsafen.R;
import com.pelvonex.ixsafen.ui.type.IIxsafenIdentifyTypeViewModel;

/**
 * Data binding of verification_client_office_normal: the upload-in-client-office method: its title and the upload button.
 */
public abstract class VerificationClientOfficeNormalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatButton uploadButton;

  /**
   * The subclass reads this when a click arrives, so a click reaches whichever model was set last;
   * it stays null until setViewModel runs.
   */
  @Bindable
  protected IIxsafenIdentifyTypeViewModel mViewModel;

  protected VerificationClientOfficeNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatButton uploadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.uploadButton = uploadButton;
  }

  public abstract void setViewModel(@Nullable IIxsafenIdentifyTypeViewModel viewModel);

  @Nullable
  public IIxsafenIdentifyTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VerificationClientOfficeNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerificationClientOfficeNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<VerificationClientOfficeNormalBinding>inflateInternal(inflater, R.layout.verification_client_office_normal, root, attachToRoot, component);
  }

  @NonNull
  public static VerificationClientOfficeNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerificationClientOfficeNormalBinding bind(@NonNull View view, @Nullable Object component) {
    return (VerificationClientOfficeNormalBinding) bind(component, view, R.layout.verification_client_office_normal);
  }
}
