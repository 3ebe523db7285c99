/*
 * Holds direct references to the calendar details views so callers skip findViewById. bind looks
 * up each required child under the given root in a fixed order. On the first one not found it
 * throws NullPointerException naming that id; otherwise it builds the binding with the root cast
 * to LinearLayout, which getRoot returns.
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
 * View binding of calendar_details_fragment.xml: the root and every view with an id.
 */
public final class CalendarDetailsFragmentBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  /**
   * Typed as a plain View, so a view of any kind with this id binds.
   */
  @NonNull
  public final View flagView;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final TextView periodText;

  @NonNull
  public final TextView previousText;

  @NonNull
  public final TextView forecastText;

  @NonNull
  public final TextView publishedText;

  @NonNull
  public final TextView impactText;

  /**
   * A custom view class; the view with this id must be of this type or a subclass, or the lookup's
   * result fails its cast.
   */
  @NonNull
  public final ImpactDotsView impactView;

  /**
   * Private, so bind is the only way to make an instance and every field is non-null once built.
   */
  private CalendarDetailsFragmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull TextView titleText, @NonNull TextView dateText, @NonNull TextView timeText,
      @NonNull View flagView, @NonNull TextView countryText, @NonNull TextView periodText,
      @NonNull TextView previousText, @NonNull TextView forecastText, @NonNull TextView publishedText,
      @NonNull TextView impactText, @NonNull ImpactDotsView impactView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.flagView = flagView;
    this.countryText = countryText;
    this.periodText = periodText;
    this.previousText = previousText;
    this.forecastText = forecastText;
    this.publishedText = publishedText;
    this.impactText = impactText;
    this.impactView = impactView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Searches only beneath rootView; rootView itself must be a LinearLayout, or the cast at the end
   * throws ClassCastException.
   */
  @NonNull
  public static CalendarDetailsFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; reaching its
    // end means every view was found and the method has returned.
    missingId: {
      // The lookup order decides which id is reported when several are missing: with titleText and
      // impactView both absent, the message names titleText.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.flagView;
      View flagView = ViewBindings.findChildViewById(rootView, id);
      if (flagView == null) {
        break missingId;
      }

      id = R.id.countryText;
      TextView countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = R.id.periodText;
      TextView periodText = ViewBindings.findChildViewById(rootView, id);
      if (periodText == null) {
        break missingId;
      }

      id = R.id.previousText;
      TextView previousText = ViewBindings.findChildViewById(rootView, id);
      if (previousText == null) {
        break missingId;
      }

      id = R.id.forecastText;
      TextView forecastText = ViewBindings.findChildViewById(rootView, id);
      if (forecastText == null) {
        break missingId;
      }

      id = R.id.publishedText;
      TextView publishedText = ViewBindings.findChildViewById(rootView, id);
      if (publishedText == null) {
        break missingId;
      }

      id = R.id.impactText;
      TextView impactText = ViewBindings.findChildViewById(rootView, id);
      if (impactText == null) {
        break missingId;
      }

      id = R.id.impactView;
      ImpactDotsView impactView = ViewBindings.findChildViewById(rootView, id);
      if (impactView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new CalendarDetailsFragmentBinding((LinearLayout) rootView, backButton, titleText, dateText,
          timeText, flagView, countryText, periodText, previousText, forecastText, publishedText,
          impactText, impactView);
    }
    // getResourceName gives the full name in the form package:type/entry; it throws
    // Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported here as NullPointerException, never as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
