/*
 * Binds the indicator_pivot_points_time_frame_selector layout. It holds a title, six
 * AppCompatTextView time frame labels (auto, hour, day, week, month and year), five separator
 * views between neighbouring labels and five tab indicator views. bind looks these up in the same
 * order the constructor takes them and stops at the first one absent, throwing
 * NullPointerException with its resource name. The tree must therefore contain all seventeen ids:
 * a variant without, say, the year label cannot be bound at all. Every field is final and public,
 * so callers read the views directly once bind has returned.
 */
package com.pelvonex.xmobile2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.pelvonex.xmobile2.R;

/**
 * View binding of indicator_pivot_points_time_frame_selector.xml: the root and every view with an id.
 */
public final class IndicatorPivotPointsTimeFrameSelectorBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  /**
   * AppCompatTextView, unlike the title, so the lookup for this id casts to that class and rejects
   * a plain TextView.
   */
  @NonNull
  public final AppCompatTextView timeFrameAuto;

  /**
   * Bound as plain View, so any view class is accepted under the separator ids; only their
   * presence is checked.
   */
  @NonNull
  public final View separatorAutoHour;

  @NonNull
  public final AppCompatTextView timeFrameHour;

  @NonNull
  public final View separatorHourDay;

  @NonNull
  public final AppCompatTextView timeFrameDay;

  @NonNull
  public final View separatorDayWeek;

  @NonNull
  public final AppCompatTextView timeFrameWeek;

  @NonNull
  public final View separatorWeekMonth;

  @NonNull
  public final AppCompatTextView timeFrameMonth;

  @NonNull
  public final View separatorMonthYear;

  @NonNull
  public final AppCompatTextView timeFrameYear;

  /**
   * There are five indicator fields beside six time frame labels, so the two groups do not pair
   * one to one by position.
   */
  @NonNull
  public final View fiveMinuteTabIndicator;

  @NonNull
  public final View hourlyTabIndicator;

  @NonNull
  public final View dailyTabIndicator;

  @NonNull
  public final View monthlyTabIndicator;

  @NonNull
  public final View yearlyTabIndicator;

  /**
   * Seventeen views follow the root, and most share a type with several others. The compiler
   * cannot catch two swapped View or AppCompatTextView arguments, so any edit here must keep the
   * positions aligned with the call at the end of bind.
   */
  private IndicatorPivotPointsTimeFrameSelectorBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull AppCompatTextView timeFrameAuto, @NonNull View separatorAutoHour, @NonNull AppCompatTextView timeFrameHour, @NonNull View separatorHourDay, @NonNull AppCompatTextView timeFrameDay, @NonNull View separatorDayWeek, @NonNull AppCompatTextView timeFrameWeek, @NonNull View separatorWeekMonth, @NonNull AppCompatTextView timeFrameMonth, @NonNull View separatorMonthYear, @NonNull AppCompatTextView timeFrameYear, @NonNull View fiveMinuteTabIndicator, @NonNull View hourlyTabIndicator, @NonNull View dailyTabIndicator, @NonNull View monthlyTabIndicator, @NonNull View yearlyTabIndicator) {
    this.rootView = rootView;
    this.title = title;
    this.timeFrameAuto = timeFrameAuto;
    this.separatorAutoHour = separatorAutoHour;
    this.timeFrameHour = timeFrameHour;
    this.separatorHourDay = separatorHourDay;
    this.timeFrameDay = timeFrameDay;
    this.separatorDayWeek = separatorDayWeek;
    this.timeFrameWeek = timeFrameWeek;
    this.separatorWeekMonth = separatorWeekMonth;
    this.timeFrameMonth = timeFrameMonth;
    this.separatorMonthYear = separatorMonthYear;
    this.timeFrameYear = timeFrameYear;
    this.fiveMinuteTabIndicator = fiveMinuteTabIndicator;
    this.hourlyTabIndicator = hourlyTabIndicator;
    this.dailyTabIndicator = dailyTabIndicator;
    this.monthlyTabIndicator = monthlyTabIndicator;
    this.yearlyTabIndicator = yearlyTabIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorPivotPointsTimeFrameSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorPivotPointsTimeFrameSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView runs only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.indicator_pivot_points_time_frame_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorPivotPointsTimeFrameSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Worked case: if time_frame_week is absent, the seven lookups from title through
    // separator_day_week succeed. id is then set to the week id, the lookup returns null and the
    // message names that resource. The nine ids after it are never searched.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.time_frame_auto;
      // The generic return is cast to AppCompatTextView on assignment; a view of another class
      // here throws ClassCastException before any later id is checked.
      AppCompatTextView timeFrameAuto = ViewBindings.findChildViewById(rootView, id);
      if (timeFrameAuto == null) {
        break missingId;
      }

      id = R.id.separator_auto_hour;
      View separatorAutoHour = ViewBindings.findChildViewById(rootView, id);
      if (separatorAutoHour == null) {
        break missingId;
      }

      id = R.id.time_frame_hour;
      AppCompatTextView timeFrameHour = ViewBindings.findChildViewById(rootView, id);
      if (timeFrameHour == null) {
        break missingId;
      }

      id = R.id.separator_hour_day;
      View separatorHourDay = ViewBindings.findChildViewById(rootView, id);
      if (separatorHourDay == null) {
        break missingId;
      }

      id = R.id.time_frame_day;
      AppCompatTextView timeFrameDay = ViewBindings.findChildViewById(rootView, id);
      if (timeFrameDay == null) {
        break missingId;
      }

      id = R.id.separator_day_week;
      View separatorDayWeek = ViewBindings.findChildViewById(rootView, id);
      if (separatorDayWeek == null) {
        break missingId;
      }

      id = R.id.time_frame_week;
      AppCompatTextView timeFrameWeek = ViewBindings.findChildViewById(rootView, id);
      if (timeFrameWeek == null) {
        break missingId;
      }

      id = R.id.separator_week_month;
      View separatorWeekMonth = ViewBindings.findChildViewById(rootView, id);
      if (separatorWeekMonth == null) {
        break missingId;
      }

      id = R.id.time_frame_month;
      AppCompatTextView timeFrameMonth = ViewBindings.findChildViewById(rootView, id);
      if (timeFrameMonth == null) {
        break missingId;
      }

      id = R.id.separator_month_year;
      View separatorMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (separatorMonthYear == null) {
        break missingId;
      }

      id = R.id.time_frame_year;
      AppCompatTextView timeFrameYear = ViewBindings.findChildViewById(rootView, id);
      if (timeFrameYear == null) {
        break missingId;
      }

      // The tab indicators, like the separators, are assigned to View, so none of these five
      // lookups can fail on type.
      id = R.id.fiveMinuteTabIndicator;
      View fiveMinuteTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (fiveMinuteTabIndicator == null) {
        break missingId;
      }

      id = R.id.hourlyTabIndicator;
      View hourlyTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (hourlyTabIndicator == null) {
        break missingId;
      }

      id = R.id.dailyTabIndicator;
      View dailyTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dailyTabIndicator == null) {
        break missingId;
      }

      id = R.id.monthlyTabIndicator;
      View monthlyTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (monthlyTabIndicator == null) {
        break missingId;
      }

      id = R.id.yearlyTabIndicator;
      View yearlyTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (yearlyTabIndicator == null) {
        break missingId;
      }

      // The root cast comes only after all seventeen children resolve, so a wrong root type is
      // reported as ClassCastException, not as a missing id.
      return new IndicatorPivotPointsTimeFrameSelectorBinding((LinearLayout) rootView, title, timeFrameAuto, separatorAutoHour, timeFrameHour, separatorHourDay, timeFrameDay, separatorDayWeek, timeFrameWeek, separatorWeekMonth, timeFrameMonth, separatorMonthYear, timeFrameYear, fiveMinuteTabIndicator, hourlyTabIndicator, dailyTabIndicator, monthlyTabIndicator, yearlyTabIndicator);
    }
    // The name comes from the last value assigned to id, which is why every lookup sets id first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
