/*
 * View binding of one impact level's row. bind finds the dots indicator, label and check mark by
 * id under the given root. Only when all three exist does it keep them, with the root cast to
 * LinearLayout. The filter screen's binding calls bind once per included row, so each row gets its
 * own instance. The first absent id ends the lookup and is named in a NullPointerException.
 */
package com.pelvonex.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvonex.calendar.R;
import com.pelvonex.calendar.ui.view.ImpactDotsView;

/**
 * View binding of calendar_filter_impact.xml, one impact level's row of the filter screen (the
 * screen includes it three times).
 */
public final class CalendarFilterImpactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImpactDotsView calendarFilterImpactIndicator;

  @NonNull
  public final TextView calendarFilterImpactLabel;

  @NonNull
  public final ImageView calendarFilterImpactCheckMark;

  private CalendarFilterImpactBinding(@NonNull LinearLayout rootView,
      @NonNull ImpactDotsView calendarFilterImpactIndicator, @NonNull TextView calendarFilterImpactLabel,
      @NonNull ImageView calendarFilterImpactCheckMark) {
    this.rootView = rootView;
    this.calendarFilterImpactIndicator = calendarFilterImpactIndicator;
    this.calendarFilterImpactLabel = calendarFilterImpactLabel;
    this.calendarFilterImpactCheckMark = calendarFilterImpactCheckMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarFilterImpactBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null. The error therefore names only the
    // first missing id, even when several are absent.
    missingId: {
      id = R.id.calendarFilterImpactIndicator;
      ImpactDotsView calendarFilterImpactIndicator = ViewBindings.findChildViewById(rootView, id);
      if (calendarFilterImpactIndicator == null) {
        break missingId;
      }

      id = R.id.calendarFilterImpactLabel;
      TextView calendarFilterImpactLabel = ViewBindings.findChildViewById(rootView, id);
      if (calendarFilterImpactLabel == null) {
        break missingId;
      }

      id = R.id.calendarFilterImpactCheckMark;
      ImageView calendarFilterImpactCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (calendarFilterImpactCheckMark == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, for example when the screen's
      // root is passed instead of the included row's root.
      return new CalendarFilterImpactBinding((LinearLayout) rootView, calendarFilterImpactIndicator,
          calendarFilterImpactLabel, calendarFilterImpactCheckMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
