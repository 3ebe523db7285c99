/*
 * View binding for the disclaimer fragment's layout. bind() looks up each child view by its
 * resource ID under a given root and, only after every lookup succeeds, passes them all to the
 * private constructor, so a binding never holds a null child. The root must be a ConstraintLayout
 * because bind() casts it, and getRoot() returns that same view. All child fields are public and
 * final, set once at construction.
 */
package com.pelvonex.spanishDisclaimer.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvonex.spanishDisclaimer.R;

public final class SpanishDisclaimerFragmentBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(), which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final AppCompatImageView imageView;

  public final Guideline guidelineTop;

  public final Guideline guidelineBottom;

  public final Guideline guidelineStart;

  public final Guideline guidelineEnd;

  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  public final AppCompatTextView titleText;

  public final TextInputEditText inputEditText;

  public final TextInputLayout inputLayout;

  public final AppCompatTextView descriptionText;

  /**
   * Private, so bind() is the only way to create a binding; it stores each argument without checks
   * of its own.
   */
  private SpanishDisclaimerFragmentBinding(ConstraintLayout rootView,
      AppCompatImageView imageView, Guideline guidelineTop,
      Guideline guidelineBottom, Guideline guidelineStart,
      Guideline guidelineEnd, AppCompatButton primaryButton,
      AppCompatButton secondaryButton, AppCompatTextView titleText,
      TextInputEditText inputEditText, TextInputLayout inputLayout,
      AppCompatTextView descriptionText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
    this.descriptionText = descriptionText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SpanishDisclaimerFragmentBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The id variable always holds the ID of the lookup in progress, so a break leaves the block
    // with the ID of the child that was null. For example, if imageView is found but guidelineTop
    // is not, id equals R.id.guidelineTop when the message is built.
    missingId: {
      id = R.id.imageView;
      // The generic result is checked against the local variable's type, so a view with this ID
      // but a different class raises ClassCastException instead of the missing-view error.
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      TextInputEditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new SpanishDisclaimerFragmentBinding((ConstraintLayout) rootView, imageView,
          guidelineTop, guidelineBottom, guidelineStart, guidelineEnd, primaryButton,
          secondaryButton, titleText, inputEditText, inputLayout, descriptionText);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
