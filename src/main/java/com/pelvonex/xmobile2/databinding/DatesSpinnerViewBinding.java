/*
 * View binding for the closed dates spinner: a FrameLayout root holding one text view. inflate
 * inflates detached, adds the root to the parent only when attachToParent is true, then binds.
 * bind finds the text view by id and throws with its resource name when it is absent.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.xmobile2.R;

/**
 * View binding of dates_spinner_view.xml (wallet filters: the closed date-range spinner): the root and every view with an id.
 */
public final class DatesSpinnerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dateSpinnerText;

  private DatesSpinnerViewBinding(@NonNull FrameLayout rootView, @NonNull TextView dateSpinnerText) {
    this.rootView = rootView;
    this.dateSpinnerText = dateSpinnerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatesSpinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatesSpinnerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView rather than the inflater, so attachToParent true with a
    // null parent is not allowed.
    View root = inflater.inflate(R.layout.dates_spinner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatesSpinnerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dateSpinnerText;
      TextView dateSpinnerText = ViewBindings.findChildViewById(rootView, id);
      if (dateSpinnerText == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type fails the cast.
      return new DatesSpinnerViewBinding((FrameLayout) rootView, dateSpinnerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
