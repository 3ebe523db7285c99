/*
 * View binding for the indicator edit screen. bind looks up the back button, title, parameters
 * container, delete button and submit button under the root, in that order, and returns them
 * together with the root. The first lookup that comes back null ends bind with a
 * NullPointerException naming that id, so a finished binding never holds a null view. inflate
 * creates the tree from indicator_edit_fragment and hands it to bind.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.xmobile2.R;

/**
 * View binding of indicator_edit_fragment.xml: the root and every view with an id.
 */
public final class IndicatorEditFragmentBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as LinearLayout, so bind fails with a cast error if the layout gives this id to another
   * view class.
   */
  @NonNull
  public final LinearLayout parametersContainer;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView submitButton;

  private IndicatorEditFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull TextView titleText, @NonNull LinearLayout parametersContainer, @NonNull TextView deleteButton, @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.parametersContainer = parametersContainer;
    this.deleteButton = deleteButton;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorEditFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated on its own and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorEditFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at inflation; it is added to parent below when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.indicator_edit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorEditFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first failure decides which id the exception names. For
    // example, a layout lacking both deleteButton and submitButton reports deleteButton.
    missingId: {
      id = R.id.backButton;
      // Searches only beneath rootView, so the root cannot stand in for any of these views.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.parametersContainer;
      LinearLayout parametersContainer = ViewBindings.findChildViewById(rootView, id);
      if (parametersContainer == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      TextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new IndicatorEditFragmentBinding((LinearLayout) rootView, backButton, titleText, parametersContainer, deleteButton, submitButton);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
