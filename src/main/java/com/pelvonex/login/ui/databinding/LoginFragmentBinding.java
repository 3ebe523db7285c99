/*
 * Typed access to the login screen's root ScrollView and its thirteen required children. These
 * include the username and password fields with their layouts, two guidelines, the buttons, the
 * logo and the error text. bind looks the children up one by one in field order and, if every one
 * exists, passes them with the cast root to the private constructor. The first absent child stops
 * the lookups and is named in a NullPointerException. Callers keep the returned object and read
 * its public final fields, which do not change after construction.
 */
package com.pelvonex.login.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvonex.login.ui.R;

public final class LoginFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView loginBtn;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final AppCompatTextView createAccount;

  @NonNull
  public final AppCompatTextView helpChatBtn;

  @NonNull
  public final AppCompatTextView forgotPasswordBtn;

  @NonNull
  public final TextInputLayout usernameLayout;

  @NonNull
  public final TextInputEditText usernameInput;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Private, so bind is the way in; each argument is stored as given in a final field.
   */
  private LoginFragmentBinding(@NonNull ScrollView rootView, @NonNull AppCompatTextView loginBtn,
      @NonNull Guideline topGuideline, @NonNull AppCompatTextView createAccount,
      @NonNull AppCompatTextView helpChatBtn, @NonNull AppCompatTextView forgotPasswordBtn,
      @NonNull TextInputLayout usernameLayout, @NonNull TextInputEditText usernameInput,
      @NonNull ImageView logoImage, @NonNull TextInputLayout passwordLayout,
      @NonNull TextInputEditText passwordInput, @NonNull Guideline bottomGuideline,
      @NonNull TextView errorText, @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.loginBtn = loginBtn;
    this.topGuideline = topGuideline;
    this.createAccount = createAccount;
    this.helpChatBtn = helpChatBtn;
    this.forgotPasswordBtn = forgotPasswordBtn;
    this.usernameLayout = usernameLayout;
    this.usernameInput = usernameInput;
    this.logoImage = logoImage;
    this.passwordLayout = passwordLayout;
    this.passwordInput = passwordInput;
    this.bottomGuideline = bottomGuideline;
    this.errorText = errorText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Binds the given root view, throwing if a required child view is missing.
   */
  @NonNull
  public static LoginFragmentBinding bind(@NonNull View rootView) {
    // Lookup order decides which ID is reported. For example, with both loginBtn and errorText
    // absent, the block stops at loginBtn, the first lookup, and only its ID reaches the message.
    int id;
    missingId: {
      id = R.id.m;
      AppCompatTextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.n;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.q;
      AppCompatTextView createAccount = ViewBindings.findChildViewById(rootView, id);
      if (createAccount == null) {
        break missingId;
      }

      id = R.id.s;
      AppCompatTextView helpChatBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpChatBtn == null) {
        break missingId;
      }

      id = R.id.u;
      AppCompatTextView forgotPasswordBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordBtn == null) {
        break missingId;
      }

      id = R.id.w;
      TextInputLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      // The text input is looked up separately from its TextInputLayout, so each needs its own ID
      // in the layout, and a missing input is reported even when its layout was found.
      id = R.id.v;
      TextInputEditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      id = R.id.x;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.z;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      // As with the username pair, the password input is a separate required child from its
      // layout.
      id = R.id.y;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.B;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.E;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.F;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The root is cast to ScrollView; any other root type throws ClassCastException here, after
      // all thirteen children were found.
      return new LoginFragmentBinding((ScrollView) rootView, loginBtn, topGuideline, createAccount,
          helpChatBtn, forgotPasswordBtn, usernameLayout, usernameInput, logoImage, passwordLayout,
          passwordInput, bottomGuideline, errorText, contentLayout);
    }
    // Reached only after a break, when id holds the ID of the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
