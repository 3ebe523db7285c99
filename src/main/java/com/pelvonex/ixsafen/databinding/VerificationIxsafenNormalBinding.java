/*
 * Gives typed access to the title, consent text, more/less toggle and start button of
 * verification_ixsafen_normal, and holds the view model that supplies their state. inflate builds
 * the tree from the layout and bind wraps a root already inflated from it; the overloads without a
 * component use DataBindingUtil's default. The subclass sets the consent text and the toggle from
 * the model's live state and sends clicks of both buttons to the model.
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
 * Data binding of verification_ixsafen_normal: the identity-document method: consent text with its more/less toggle and the start button.
 */
public abstract class VerificationIxsafenNormalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Its text is replaced on each pass of the subclass, so text set on it directly lasts only until
   * the next rebind.
   */
  @NonNull
  public final AppCompatTextView descriptionText;

  /**
   * Both its visibility and its label are driven by the subclass, which hides it whenever no state
   * is available.
   */
  @NonNull
  public final AppCompatTextView showMoreButton;

  @NonNull
  public final AppCompatButton verifyButton;

  @Bindable
  protected IIxsafenIdentifyTypeViewModel mViewModel;

  protected VerificationIxsafenNormalBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatTextView descriptionText, AppCompatTextView showMoreButton, AppCompatButton verifyButton) {
    // Fields are final and set once here; the subclass passes each view from its fixed slot in the
    // bindings array.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.showMoreButton = showMoreButton;
    this.verifyButton = verifyButton;
  }

  public abstract void setViewModel(@Nullable IIxsafenIdentifyTypeViewModel viewModel);

  @Nullable
  public IIxsafenIdentifyTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VerificationIxsafenNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerificationIxsafenNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VerificationIxsafenNormalBinding>inflateInternal(inflater, R.layout.verification_ixsafen_normal, root, attachToRoot, component);
  }

  @NonNull
  public static VerificationIxsafenNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerificationIxsafenNormalBinding bind(@NonNull View view, @Nullable Object component) {
    return (VerificationIxsafenNormalBinding) bind(component, view, R.layout.verification_ixsafen_normal);
  }
}
