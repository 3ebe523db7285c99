/*
 * Gives typed access to the web screen's views. Both inflate overloads build the layout and end in
 * bind. bind finds the back button, title text, chat and close buttons and the frame container by
 * id, fails if any is absent, and keeps them in final fields next to the root.
 */
package com.pelvonex.webview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.pelvonex.webview.R;

/**
 * View binding of web_activity: the web screen: a toolbar with back, title, chat and close, over the frame that holds the web view.
 */
public final class WebActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton webBackButton;

  @NonNull
  public final AppCompatTextView text;

  @NonNull
  public final AppCompatImageButton toolbarChatBtn;

  @NonNull
  public final AppCompatImageButton toolbarCloseBtn;

  @NonNull
  public final FrameLayout containerTwo;

  private WebActivityBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageButton webBackButton, @NonNull AppCompatTextView text, @NonNull AppCompatImageButton toolbarChatBtn, @NonNull AppCompatImageButton toolbarCloseBtn, @NonNull FrameLayout containerTwo) {
    this.rootView = rootView;
    this.webBackButton = webBackButton;
    this.text = text;
    this.toolbarChatBtn = toolbarChatBtn;
    this.toolbarCloseBtn = toolbarCloseBtn;
    this.containerTwo = containerTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and its root layout attributes have no container
    // to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a given parent only supplies layout params. The binding adds
    // the view itself when asked, and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.web_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebActivityBinding bind(@NonNull View rootView) {
    AppCompatImageButton webBackButton = rootView.findViewById(R.id.webBackButton);
    AppCompatTextView text = rootView.findViewById(R.id.text);
    AppCompatImageButton toolbarChatBtn = rootView.findViewById(R.id.toolbarChatBtn);
    AppCompatImageButton toolbarCloseBtn = rootView.findViewById(R.id.toolbarCloseBtn);
    FrameLayout containerTwo = rootView.findViewById(R.id.containerTwo);
    // All five views are required; the exception names the layout rather than the missing id.
    if (webBackButton == null || text == null || toolbarChatBtn == null || toolbarCloseBtn == null || containerTwo == null) {
      throw new NullPointerException("Missing required view in web_activity");
    }
    // The cast expects the layout's root to be a LinearLayout; getRoot returns this same view.
    return new WebActivityBinding((LinearLayout) rootView, webBackButton, text, toolbarChatBtn, toolbarCloseBtn, containerTwo);
  }
}
