/*
 * Gives typed access to the five views of verification_client_office_preferred and holds the view
 * model their clicks go to. Instances come from inflate, which builds the tree from
 * R.layout.verification_client_office_preferred, or from bind, which wraps a root already inflated
 * from it. The overloads without a component pass DataBindingUtil's default. The subclass attaches
 * clicks only to howUploadButton and uploadButton, so titleText, documentsPrompt and documentsList
 * are exposed as fields that code holding the binding can fill.
 */
package com.pelvonex.ixsafen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * Data binding of verification_client_office_preferred: the recommended upload-in-client-office method: the documents prompt and list, which the view fills, the tutorial link and the upload button.
 */
public abstract class VerificationClientOfficePreferredBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView documentsPrompt;

  /**
   * A plain container; nothing in this binding adds children to it.
   */
  @NonNull
  public final LinearLayout documentsList;

  @NonNull
  public final AppCompatTextView howUploadButton;

  @NonNull
  public final AppCompatButton uploadButton;

  /**
   * Null until setViewModel runs; the subclass reads it when a click arrives, not when the
   * listener is attached.
   */
  @Bindable
  protected IIxsafenIdentifyTypeViewModel mViewModel;

  /**
   * Each view argument comes from a fixed slot of the bindings array the subclass maps, slots 1 to
   * 5 in parameter order.
   */
  protected VerificationClientOfficePreferredBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatTextView documentsPrompt, LinearLayout documentsList, AppCompatTextView howUploadButton, AppCompatButton uploadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.documentsPrompt = documentsPrompt;
    this.documentsList = documentsList;
    this.howUploadButton = howUploadButton;
    this.uploadButton = uploadButton;
  }

  public abstract void setViewModel(@Nullable IIxsafenIdentifyTypeViewModel viewModel);

  @Nullable
  public IIxsafenIdentifyTypeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VerificationClientOfficePreferredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerificationClientOfficePreferredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<VerificationClientOfficePreferredBinding>inflateInternal(inflater, R.layout.verification_client_office_preferred, root, attachToRoot, component);
  }

  @NonNull
  public static VerificationClientOfficePreferredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerificationClientOfficePreferredBinding bind(@NonNull View view, @Nullable Object component) {
    return (VerificationClientOfficePreferredBinding) bind(component, view, R.layout.verification_client_office_preferred);
  }
}
