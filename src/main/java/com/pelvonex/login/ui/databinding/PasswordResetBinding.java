/*
 * Typed access to the password reset screen's root ConstraintLayout and its children: the back
 * button, title, subtitle, error text, email field with its layout, reset and help chat buttons,
 * and the content layout. bind finds these nine children by ID and then exposes the root a second
 * time as formLayout, so formLayout and getRoot return the same object. A missing child stops the
 * lookups and raises a NullPointerException naming its resource.
 */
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

public final class PasswordResetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView errorsTxt;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText loginTxt;

  @NonNull
  public final AppCompatTextView resetPasswordBtn;

  @NonNull
  public final AppCompatTextView helpChatBtn;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout formLayout;

  /**
   * When built through bind, formLayout receives the same instance as rootView.
   */
  private PasswordResetBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backBtn, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView errorsTxt,
      @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText loginTxt,
      @NonNull AppCompatTextView resetPasswordBtn, @NonNull AppCompatTextView helpChatBtn,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout formLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.errorsTxt = errorsTxt;
    this.emailLayout = emailLayout;
    this.loginTxt = loginTxt;
    this.resetPasswordBtn = resetPasswordBtn;
    this.helpChatBtn = helpChatBtn;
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
    // id holds the last ID tried, so after a break it names the absent view. For example, if only
    // helpChatBtn is missing, the first seven lookups pass and the error names helpChatBtn's ID.
    int id;
    missingId: {
      id = R.id.j;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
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
      AppCompatTextView errorsTxt = ViewBindings.findChildViewById(rootView, id);
      if (errorsTxt == null) {
        break missingId;
      }

      id = R.id.w;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      // The edit text field loginTxt is looked up after emailLayout, and each of the two is
      // required on its own.
      id = R.id.v;
      TextInputEditText loginTxt = ViewBindings.findChildViewById(rootView, id);
      if (loginTxt == null) {
        break missingId;
      }

      id = R.id.A;
      AppCompatTextView resetPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordBtn == null) {
        break missingId;
      }

      id = R.id.C;
      AppCompatTextView helpChatBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpChatBtn == null) {
        break missingId;
      }

      id = R.id.D;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root view itself is also exposed as a bound layout.
      ConstraintLayout formLayout = (ConstraintLayout) rootView;

      // The root has already been cast once for formLayout above, so a root that is not a
      // ConstraintLayout fails at that earlier cast, before this line.
      return new PasswordResetBinding((ConstraintLayout) rootView, backBtn, titleText,
          subtitleText, errorsTxt, emailLayout, loginTxt, resetPasswordBtn, helpChatBtn,
          contentLayout, formLayout);
    }
    // Builds the exception message from the failing ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
