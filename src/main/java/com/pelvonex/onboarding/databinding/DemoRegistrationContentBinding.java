/*
 * Abstract data binding for the registration form content. It holds the header, email, country,
 * password, confirmation and footer views plus the view model. The constructor passes the binding
 * component, root and observed-field count to ViewDataBinding and assigns every view field.
 * setViewModel is left abstract, and DemoRegistrationBindingImpl calls it during its
 * executeBindings to pass its own view model down.
 */
package com.pelvonex.onboarding.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvonex.onboarding.legacy.registration.ui.demo.IDemoRegistrationViewModel;

public abstract class DemoRegistrationContentBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a binding's views cannot be
   * swapped after creation.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final AppCompatImageView leadingIcon;

  @NonNull
  public final AppCompatImageView trailingIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatImageView emailIcon;

  @NonNull
  public final AppCompatImageView passwordIcon;

  @NonNull
  public final AppCompatTextView emailLabel;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextView emailError;

  @NonNull
  public final AppCompatImageView countryIcon;

  @NonNull
  public final AppCompatImageView countryFlag;

  @NonNull
  public final AppCompatTextView countryLabel;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final AppCompatImageView visibilityIcon;

  @NonNull
  public final AppCompatTextView submitLabel;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final AppCompatTextView passwordLabel;

  @NonNull
  public final TextInputEditText confirmInput;

  @NonNull
  public final TextInputLayout confirmInputLayout;

  @NonNull
  public final TextView confirmError;

  /**
   * Declared as AppCompatTextView rather than a button class, so callers reach it through TextView
   * APIs.
   */
  @NonNull
  public final AppCompatTextView closeButton;

  @NonNull
  public final LinearLayout branchesLayout;

  @NonNull
  public final LinearLayout agreementsContainer;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View progressView;

  @Bindable
  protected IDemoRegistrationViewModel mViewModel;

  /**
   * Views arrive in the same order as the fields, so a subclass must pass its mapped views in
   * exactly this order. Swapping two parameters of the same type, such as the several
   * AppCompatImageView or TextInputEditText ones, compiles but binds the wrong views.
   */
  protected DemoRegistrationContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout headerLayout, LinearLayout footerLayout,
      AppCompatImageView leadingIcon, AppCompatImageView trailingIcon,
      AppCompatTextView titleText, TextView subtitleText, ConstraintLayout formLayout,
      ScrollView scrollView, AppCompatImageView emailIcon, AppCompatImageView passwordIcon,
      AppCompatTextView emailLabel, TextInputEditText emailInput,
      TextInputLayout emailInputLayout, TextView emailError, AppCompatImageView countryIcon,
      AppCompatImageView countryFlag, AppCompatTextView countryLabel,
      AppCompatImageView clearIcon, AppCompatImageView visibilityIcon,
      AppCompatTextView submitLabel, TextInputEditText passwordInput,
      TextInputLayout passwordInputLayout, AppCompatTextView passwordLabel,
      TextInputEditText confirmInput, TextInputLayout confirmInputLayout, TextView confirmError,
      AppCompatTextView closeButton, LinearLayout branchesLayout, LinearLayout agreementsContainer,
      View progressView) {
    // The superclass call must come first. _localFieldCount tells ViewDataBinding how many
    // observable local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.formLayout = formLayout;
    this.scrollView = scrollView;
    this.emailIcon = emailIcon;
    this.passwordIcon = passwordIcon;
    this.emailLabel = emailLabel;
    this.emailInput = emailInput;
    this.emailInputLayout = emailInputLayout;
    this.emailError = emailError;
    this.countryIcon = countryIcon;
    this.countryFlag = countryFlag;
    this.countryLabel = countryLabel;
    this.clearIcon = clearIcon;
    this.visibilityIcon = visibilityIcon;
    this.submitLabel = submitLabel;
    this.passwordInput = passwordInput;
    this.passwordInputLayout = passwordInputLayout;
    this.passwordLabel = passwordLabel;
    this.confirmInput = confirmInput;
    this.confirmInputLayout = confirmInputLayout;
    this.confirmError = confirmError;
    this.closeButton = closeButton;
    this.branchesLayout = branchesLayout;
    this.agreementsContainer = agreementsContainer;
    this.progressView = progressView;
  }

  /**
   * Abstract, so each concrete binding decides how the view model reaches the views.
   * DemoRegistrationBindingImpl calls it only when its view model or invalidate-all bit is dirty.
   */
  public abstract void setViewModel(@Nullable IDemoRegistrationViewModel viewModel);
}
