/*
 * Finds the empty view's image, title, message, button, button icon and button text under a root
 * and keeps them in final fields. inflate binds the very parent it inflated into, so that parent
 * becomes the binding's root. bind looks the ids up one by one and throws at the first that is
 * absent.
 */
package com.pelvonex.xui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvonex.xui.R;

/**
 * View binding of empty_view_layout.xml: the root and every view with an id.
 */
public final class EmptyViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ViewGroup rootView;

  @NonNull
  public final AppCompatImageView emptyViewImage;

  @NonNull
  public final AppCompatTextView emptyViewTitle;

  @NonNull
  public final AppCompatTextView emptyViewMessage;

  @NonNull
  public final LinearLayout emptyViewButton;

  @NonNull
  public final AppCompatImageView emptyViewButtonIcon;

  @NonNull
  public final AppCompatTextView emptyViewButtonText;

  private EmptyViewLayoutBinding(@NonNull ViewGroup rootView, @NonNull AppCompatImageView emptyViewImage, @NonNull AppCompatTextView emptyViewTitle, @NonNull AppCompatTextView emptyViewMessage, @NonNull LinearLayout emptyViewButton, @NonNull AppCompatImageView emptyViewButtonIcon, @NonNull AppCompatTextView emptyViewButtonText) {
    this.rootView = rootView;
    this.emptyViewImage = emptyViewImage;
    this.emptyViewTitle = emptyViewTitle;
    this.emptyViewMessage = emptyViewMessage;
    this.emptyViewButton = emptyViewButton;
    this.emptyViewButtonIcon = emptyViewButtonIcon;
    this.emptyViewButtonText = emptyViewButtonText;
  }

  @Override
  @NonNull
  public ViewGroup getRoot() {
    return rootView;
  }

  /**
   * The layout's root is a merge tag, so its views always go into the given parent.
   */
  @NonNull
  public static EmptyViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // With a non-null parent, the two-argument inflate attaches the views to parent, which is what
    // lets bind find them among its children.
    inflater.inflate(R.layout.empty_view_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static EmptyViewLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // Any break leaves this block for the error below; the binding is returned only when all six
    // views are found.
    missingId: {
      id = R.id.emptyViewImage;
      // Searches the root's children and their descendants, not the root itself; a root that is
      // not a ViewGroup yields null.
      AppCompatImageView emptyViewImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewImage == null) {
        break missingId;
      }

      id = R.id.emptyViewTitle;
      AppCompatTextView emptyViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewTitle == null) {
        break missingId;
      }

      id = R.id.emptyViewMessage;
      AppCompatTextView emptyViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewMessage == null) {
        break missingId;
      }

      id = R.id.emptyViewButton;
      LinearLayout emptyViewButton = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewButton == null) {
        break missingId;
      }

      id = R.id.emptyViewButtonIcon;
      AppCompatImageView emptyViewButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewButtonIcon == null) {
        break missingId;
      }

      id = R.id.emptyViewButtonText;
      AppCompatTextView emptyViewButtonText = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewButtonText == null) {
        break missingId;
      }

      // The cast holds here: views were found among rootView's children, so it is a ViewGroup.
      return new EmptyViewLayoutBinding((ViewGroup) rootView, emptyViewImage, emptyViewTitle, emptyViewMessage, emptyViewButton, emptyViewButtonIcon, emptyViewButtonText);
    }
    // getResourceName gives the full package:type/entry name, so a missing title is reported with
    // a name ending in id/emptyViewTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
