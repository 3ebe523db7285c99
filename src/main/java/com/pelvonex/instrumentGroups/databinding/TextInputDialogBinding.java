/*
 * Binds the text input dialog layout to typed fields for its title, input field, input layout,
 * negative button, and positive button with its label. inflate loads the layout detached, adds it
 * to a parent when asked, then calls bind. bind finds the six views by id in declaration order and
 * constructs the binding only when all are found. A missing view produces a NullPointerException
 * naming its resource.
 */
package com.pelvonex.instrumentGroups.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvonex.instrumentGroups.R;

/**
 * View binding of text_input_dialog.xml: the root and every view with an id.
 */
public final class TextInputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextInputLayout dialogInputLayout;

  @NonNull
  public final TextInputEditText dialogInput;

  @NonNull
  public final Button dialogNegativeButton;

  /**
   * The positive action is a FrameLayout rather than a Button; its label is the separate
   * dialogPositiveButtonText view.
   */
  @NonNull
  public final FrameLayout dialogPositiveButton;

  @NonNull
  public final TextView dialogPositiveButtonText;

  private TextInputDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTitle, @NonNull TextInputLayout dialogInputLayout, @NonNull TextInputEditText dialogInput, @NonNull Button dialogNegativeButton, @NonNull FrameLayout dialogPositiveButton, @NonNull TextView dialogPositiveButtonText) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.dialogInputLayout = dialogInputLayout;
    this.dialogInput = dialogInput;
    this.dialogNegativeButton = dialogNegativeButton;
    this.dialogPositiveButton = dialogPositiveButton;
    this.dialogPositiveButtonText = dialogPositiveButtonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller positions the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextInputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the return value is this layout's root. When attachToParent is true,
    // parent must not be null for addView.
    View root = inflater.inflate(R.layout.text_input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextInputDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that failed. For
    // example, if only dialogPositiveButtonText is missing, the five earlier views are found and
    // the error names that last id.
    missingId: {
      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialogInputLayout;
      TextInputLayout dialogInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogInputLayout == null) {
        break missingId;
      }

      id = R.id.dialogInput;
      TextInputEditText dialogInput = ViewBindings.findChildViewById(rootView, id);
      if (dialogInput == null) {
        break missingId;
      }

      id = R.id.dialogNegativeButton;
      Button dialogNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.dialogPositiveButton;
      FrameLayout dialogPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveButton == null) {
        break missingId;
      }

      id = R.id.dialogPositiveButtonText;
      TextView dialogPositiveButtonText = ViewBindings.findChildViewById(rootView, id);
      if (dialogPositiveButtonText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another top-level type throws
      // ClassCastException here.
      return new TextInputDialogBinding((LinearLayout) rootView, dialogTitle, dialogInputLayout, dialogInput, dialogNegativeButton, dialogPositiveButton, dialogPositiveButtonText);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
