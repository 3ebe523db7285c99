/*
 * Typed access to the invalid-file notice. The title, message and two buttons are found by id in
 * bind, where both inflate overloads end, and are kept in final fields with the LinearLayout root.
 */
package com.pelvonex.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.pelvonex.webview.R;

/**
 * View binding of web_invalid_file: the invalid-file notice: title, message and its buttons.
 */
public final class WebInvalidFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView message;

  /**
   * Two separate buttons: positiveButton and button map to different ids, so a handler set on one
   * does not reach the other.
   */
  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final AppCompatButton button;

  private WebInvalidFileBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView title, @NonNull AppCompatTextView message, @NonNull AppCompatButton positiveButton, @NonNull AppCompatButton button) {
    this.rootView = rootView;
    this.title = title;
    this.message = message;
    this.positiveButton = positiveButton;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebInvalidFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebInvalidFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards only when attachToParent is true, so bind always
    // receives the notice's own root view.
    View root = inflater.inflate(R.layout.web_invalid_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebInvalidFileBinding bind(@NonNull View rootView) {
    AppCompatTextView title = rootView.findViewById(R.id.title);
    AppCompatTextView message = rootView.findViewById(R.id.message);
    AppCompatButton positiveButton = rootView.findViewById(R.id.positiveButton);
    AppCompatButton button = rootView.findViewById(R.id.button);
    // All four views must exist; any missing one throws, and the message names the layout, not the
    // view.
    if (title == null || message == null || positiveButton == null || button == null) {
      throw new NullPointerException("Missing required view in web_invalid_file");
    }
    // The root cast requires a LinearLayout at the top of web_invalid_file.
    return new WebInvalidFileBinding((LinearLayout) rootView, title, message, positiveButton, button);
  }
}
