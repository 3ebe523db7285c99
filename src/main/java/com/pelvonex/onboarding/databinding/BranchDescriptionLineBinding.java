/*
 * View binding for the branch description layout. inflate builds the layout and hands the root to
 * bind. bind looks up the text and icon children by id and throws with the missing view's resource
 * name if either is absent. The resulting object holds the root LinearLayout plus both children.
 */
package com.pelvonex.onboarding.databinding;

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

import com.pelvonex.onboarding.R;

public final class BranchDescriptionLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView descriptionIcon;

  private BranchDescriptionLineBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descriptionText, @NonNull ImageView descriptionIcon) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.descriptionIcon = descriptionIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BranchDescriptionLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BranchDescriptionLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, and the view is added below only when asked. With a null
    // parent, attachToParent must be false, because addView is called on parent.
    View root = inflater.inflate(R.layout.branchDescriptionLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BranchDescriptionLineBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was looked up last.
    int id;
    missingId: {
      // Lookups run in field order, so if both children are missing the error names
      // descriptionText.
      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.descriptionIcon;
      ImageView descriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (descriptionIcon == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException.
      return new BranchDescriptionLineBinding((LinearLayout) rootView, descriptionText,
          descriptionIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
