/*
 * Abstract data-binding base for the filter's country row. It holds the row's flag, check mark and
 * name views as final fields, which a concrete subclass passes in after finding them by id. The
 * root and local field count go straight to ViewDataBinding.
 */
package com.pelvonex.calendar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding of the filter's country row (calendar R.layout.calendarFilterCountry): its flag,
 * its check mark and the country's name. It has no variables.
 */
public abstract class CalendarFilterCountryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calendarFilterCountryImage;

  @NonNull
  public final AppCompatImageView calendarFilterCountryCheckMark;

  @NonNull
  public final TextView calendarFilterCountryName;

  /**
   * The fields are set once here; the layout has no variables, so nothing binds values into these
   * views later.
   */
  protected CalendarFilterCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView calendarFilterCountryImage, AppCompatImageView calendarFilterCountryCheckMark,
      TextView calendarFilterCountryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarFilterCountryImage = calendarFilterCountryImage;
    this.calendarFilterCountryCheckMark = calendarFilterCountryCheckMark;
    this.calendarFilterCountryName = calendarFilterCountryName;
  }
}
