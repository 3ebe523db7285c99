package com.pelvonex.login.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvonex.login.ui.R;

/**
 * Binding for the password reset screen. Its root is exposed twice, as rootView and as formLayout.
 */
public final class PasswordResetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final AppCompatTextView submitText;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout formLayout;

  private PasswordResetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImage, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView descriptionText,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText emailInput,
      @NonNull AppCompatTextView submitText, @NonNull AppCompatTextView cancelText,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout formLayout) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.emailLayout = emailLayout;
    this.emailInput = emailInput;
    this.submitText = submitText;
    this.cancelText = cancelText;
    this.contentLayout = contentLayout;
    this.formLayout = formLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Binds the given root view, throwing if a required child view is missing.
   */
  @NonNull
  public static PasswordResetBinding bind(@NonNull View rootView) {
    int id;
    // Nine children are checked in field order, and the first missing one is reported. formLayout
    // is never looked up, so its ID can never be the one named in the error.
    missingId: {
      id = R.id.j;
      AppCompatImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.p;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.s;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.t;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.w;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      // Checked after emailLayout even though its ID comes earlier, so a screen missing both
      // reports R.id.w.
      id = R.id.v;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.A;
      AppCompatTextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.C;
      AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      // contentLayout is found among the descendants, so it is a separate view from formLayout,
      // which is the root itself.
      id = R.id.D;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root view itself is also exposed as a bound layout.
      ConstraintLayout formLayout = (ConstraintLayout) rootView;

      // rootView and formLayout refer to the same ConstraintLayout, so a change made through
      // either field is seen through the other.
      return new PasswordResetBinding((ConstraintLayout) rootView, backImage, titleText,
          subtitleText, descriptionText, emailLayout, emailInput, submitText, cancelText,
          contentLayout, formLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
