package com.ixsafen.hosted.web.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsafen.android.sdk.capture.ui.widget.IxsafenButton;
import com.ixsafen.android.sdk.capture.ui.widget.WatermarkView;
import com.ixsafen.hosted.web.module.R;

/**
 * Holds the six required views of the full-screen layout, whose root must be a LinearLayout.
 */
public final class HostedWebModuleFragmentLayoutBinding implements ViewBinding {
  @NonNull
  public final IxsafenButton actionButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final WatermarkView watermark;

  @NonNull
  public final WebView webView;

  private final LinearLayout rootView;

  /**
   * Constructor parameters are ordered differently from the fields, so callers must keep to this
   * order.
   */
  private HostedWebModuleFragmentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView logoImage, @NonNull TextView titleText, @NonNull WebView webView,
      @NonNull IxsafenButton actionButton, @NonNull WatermarkView watermark,
      @NonNull ConstraintLayout contentLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.watermark = watermark;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks views in the order logoImage, titleText, webView, actionButton, watermark and
   * contentLayout. If several are absent, only the first in that order is reported.
   */
  @NonNull
  public static HostedWebModuleFragmentLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.logoImage;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.actionButton;
      IxsafenButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.watermark;
      WatermarkView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all six children
      // are present.
      return new HostedWebModuleFragmentLayoutBinding((LinearLayout) rootView, logoImage,
          titleText, webView, actionButton, watermark, contentLayout);
    }
    // Here id still holds the missing view's id, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the specified {@code layoutInflater} to create a new
   * {@link HostedWebModuleFragmentLayoutBinding} instance.
   *
   * @param layoutInflater the layout inflater to use in inflating this {@link HostedWebModuleFragmentLayoutBinding} instance
   * @throws NullPointerException if the specified layout inflater argument is {@code null}
   * @return a new {@link HostedWebModuleFragmentLayoutBinding} instance
   */
  @NonNull
  public static HostedWebModuleFragmentLayoutBinding inflate(
      @NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  /**
   * Inflates the specified {@code layoutInflater} with the specified {@code parent}
   * to create a new {@link HostedWebModuleFragmentLayoutBinding} instance.
   *
   * @param layoutInflater the layout inflater to use in inflating this {@link HostedWebModuleFragmentLayoutBinding} instance
   * @param parent the parent to supply to the LayoutInflater
   * @param attachToParent whether the inflated view is added to {@code parent}
   * @throws NullPointerException if the layout inflater is {@code null}, or if {@code parent} is
   *     {@code null} while {@code attachToParent} is set
   * @return a new {@link HostedWebModuleFragmentLayoutBinding} instance
   */
  @SuppressWarnings("unused")
  @NonNull
  public static HostedWebModuleFragmentLayoutBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, is returned to bind;
    // parent is still used for layout params.
    View root = layoutInflater.inflate(R.layout.hostedWebModuleFragmentLayout, parent, false);
    // If attachToParent is set while parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
