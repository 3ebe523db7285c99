/*
 * View binding for one dropdown row of the dates spinner: a text, a selection icon and two bottom
 * views under a LinearLayout root. inflate always inflates detached and then adds the root to the
 * parent when asked, so during inflation the parent only supplies layout parameters. bind looks up
 * the four child views in a fixed order and throws with the resource name of the first one absent.
 * The root must be a LinearLayout or the cast fails.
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
 * View binding of dates_spinner_dropdown_item.xml (wallet filters: a date-range row of the spinner's list): the root and every view with an id.
 */
public final class DatesSpinnerDropdownItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateSpinnerText;

  @NonNull
  public final ImageView iconSelected;

  @NonNull
  public final View bottomDark;

  @NonNull
  public final View bottomLight;

  private DatesSpinnerDropdownItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dateSpinnerText, @NonNull ImageView iconSelected, @NonNull View bottomDark, @NonNull View bottomLight) {
    this.rootView = rootView;
    this.dateSpinnerText = dateSpinnerText;
    this.iconSelected = iconSelected;
    this.bottomDark = bottomDark;
    this.bottomLight = bottomLight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatesSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the row detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatesSpinnerDropdownItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters and addView below does
    // the attaching; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dates_spinner_dropdown_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatesSpinnerDropdownItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before looking it up, so a break reports exactly the view that failed.
    missingId: {
      id = R.id.dateSpinnerText;
      TextView dateSpinnerText = ViewBindings.findChildViewById(rootView, id);
      if (dateSpinnerText == null) {
        break missingId;
      }

      id = R.id.iconSelected;
      ImageView iconSelected = ViewBindings.findChildViewById(rootView, id);
      if (iconSelected == null) {
        break missingId;
      }

      id = R.id.bottomDark;
      View bottomDark = ViewBindings.findChildViewById(rootView, id);
      if (bottomDark == null) {
        break missingId;
      }

      id = R.id.bottomLight;
      View bottomLight = ViewBindings.findChildViewById(rootView, id);
      if (bottomLight == null) {
        break missingId;
      }

      // Passing a root that is not a LinearLayout throws ClassCastException here.
      return new DatesSpinnerDropdownItemBinding((LinearLayout) rootView, dateSpinnerText, iconSelected, bottomDark, bottomLight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a missing bottomLight gives the fixed prefix followed by that view's full resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
