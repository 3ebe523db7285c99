package com.ixsafen.hosted.web.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ixsafen.hosted.web.module.R;

/**
 * Holds the required views of the bottom sheet layout, whose root must be a LinearLayout.
 */
public final class HostedWebModuleBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final WebView webView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  private final LinearLayout rootView;

  private HostedWebModuleBottomSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeButton, @NonNull WebView webView,
      @NonNull CircularProgressIndicator progressIndicator,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.webView = webView;
    this.progressIndicator = progressIndicator;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up each required view in turn; the first one that is absent ends the search and is
   * reported by name.
   */
  @NonNull
  public static HostedWebModuleBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // This layout's web view is found under bottomSheetWebView, not R.id.webView, yet it is
      // exposed as the webView field.
      id = R.id.bottomSheetWebView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.progressIndicator;
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      // Likewise, contentLayout is found under bottomSheetContentLayout.
      id = R.id.bottomSheetContentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new HostedWebModuleBottomSheetLayoutBinding((LinearLayout) rootView, closeButton,
          webView, progressIndicator, contentLayout);
    }
    // Here id still holds the missing view's id, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the specified {@code layoutInflater} to create a new
   * {@link HostedWebModuleBottomSheetLayoutBinding} instance.
   *
   * @param layoutInflater the layout inflater to use in inflating this {@link HostedWebModuleBottomSheetLayoutBinding} instance
   * @throws NullPointerException if the specified layout inflater argument is {@code null}
   * @return a new {@link HostedWebModuleBottomSheetLayoutBinding} instance
   */
  @NonNull
  public static HostedWebModuleBottomSheetLayoutBinding inflate(
      @NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates the specified {@code layoutInflater} with the specified {@code parent}
   * to create a new {@link HostedWebModuleBottomSheetLayoutBinding} instance.
   *
   * @param layoutInflater the layout inflater to use in inflating this {@link HostedWebModuleBottomSheetLayoutBinding} instance
   * @param parent the parent to supply to the LayoutInflater
   * @param attachToParent whether the inflated view is added to {@code parent}
   * @throws NullPointerException if the layout inflater is {@code null}, or if {@code parent} is
   *     {@code null} while {@code attachToParent} is set
   * @return a new {@link HostedWebModuleBottomSheetLayoutBinding} instance
   */
  @SuppressWarnings("unused")
  @NonNull
  public static HostedWebModuleBottomSheetLayoutBinding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it. Passing false makes inflate
    // return the layout root rather than the parent, which bind needs.
    View root = layoutInflater.inflate(R.layout.hostedWebModuleBottomSheetLayout, parent, false);
    // A null parent with attachToParent set throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
