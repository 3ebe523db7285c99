/*
 * Wraps the layout of an unselected group tab: inflate makes the tree, and bind requires the group
 * icon below the LinearLayout root, failing with the icon's resource name when it is absent.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.xmobile2.R;

/**
 * View binding of instrument_group_tab_unselected.xml: the root and the group icon.
 */
public final class InstrumentGroupTabUnselectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView groupIcon;

  private InstrumentGroupTabUnselectedBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView groupIcon) {
    this.rootView = rootView;
    this.groupIcon = groupIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstrumentGroupTabUnselectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstrumentGroupTabUnselectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params here; the root is added to it below, once, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.instrument_group_tab_unselected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstrumentGroupTabUnselectedBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before the lookup so that the error path after a break can name the view it
    // could not find.
    missingId: {
      id = R.id.groupIcon;
      AppCompatImageView groupIcon = ViewBindings.findChildViewById(rootView, id);
      if (groupIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a LinearLayout.
      return new InstrumentGroupTabUnselectedBinding((LinearLayout) rootView, groupIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
