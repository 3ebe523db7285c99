// Stand-in for SlyCalendarView's date range dialog (ru.slybeaver:slycalendarview, not served): a
// month calendar whose first tap picks the start and second tap the end of the range, shown in a
// header above it; OK hands the range to the callback (a lone start is a one-day range), cancel or
// back reports the cancellation. The header and background colours are applied; the calendar's
// day colours follow the theme, so the text and selection colours are taken and have no effect.
// Only the members the app calls. Time picking is not offered, so the callback gets dates only.
package ru.slybeaver.slycalendarview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import java.text.DateFormat;
import java.util.Calendar;

public class SlyCalendarDialog extends DialogFragment {

  public interface Callback {
    void onCancelled();

    void onDataSelected(Calendar firstDate, Calendar secondDate);
  }

  private boolean single = false;
  @Nullable private Callback callback;
  @Nullable private Integer backgroundColor;
  @Nullable private Integer headerColor;
  @Nullable private Integer headerTextColor;
  @Nullable private Integer selectedColor;
  @Nullable private Integer selectedTextColor;
  @Nullable private Integer textColor;

  @Nullable private Calendar firstDate;
  @Nullable private Calendar secondDate;

  public SlyCalendarDialog setSingle(boolean single) {
    this.single = single;
    return this;
  }

  public SlyCalendarDialog setCallback(Callback callback) {
    this.callback = callback;
    return this;
  }

  public SlyCalendarDialog setBackgroundColor(Integer backgroundColor) {
    this.backgroundColor = backgroundColor;
    return this;
  }

  public SlyCalendarDialog setHeaderColor(Integer headerColor) {
    this.headerColor = headerColor;
    return this;
  }

  public SlyCalendarDialog setHeaderTextColor(Integer headerTextColor) {
    this.headerTextColor = headerTextColor;
    return this;
  }

  public SlyCalendarDialog setSelectedColor(Integer selectedColor) {
    this.selectedColor = selectedColor;
    return this;
  }

  public SlyCalendarDialog setSelectedTextColor(Integer selectedTextColor) {
    this.selectedTextColor = selectedTextColor;
    return this;
  }

  public SlyCalendarDialog setTextColor(Integer textColor) {
    this.textColor = textColor;
    return this;
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
    LinearLayout root = new LinearLayout(requireContext());
    root.setOrientation(LinearLayout.VERTICAL);
    if (backgroundColor != null) root.setBackgroundColor(backgroundColor);

    TextView header = new TextView(requireContext());
    int padding = Math.round(16 * getResources().getDisplayMetrics().density);
    header.setPadding(padding, padding, padding, padding);
    header.setTextSize(18);
    if (headerColor != null) header.setBackgroundColor(headerColor);
    if (headerTextColor != null) header.setTextColor(headerTextColor);
    root.addView(header);

    CalendarView calendarView = new CalendarView(requireContext());
    firstDate = dayOf(calendarView.getDate());
    secondDate = null;
    calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
      Calendar picked = Calendar.getInstance();
      picked.clear();
      picked.set(year, month, dayOfMonth);
      onDayPicked(picked);
      showRange(header);
    });
    root.addView(calendarView);
    showRange(header);

    return new AlertDialog.Builder(requireContext())
        .setView(root)
        .setPositiveButton(android.R.string.ok, (dialog, which) -> deliver())
        .setNegativeButton(android.R.string.cancel, (dialog, which) -> cancelled())
        .create();
  }

  @Override
  public void onCancel(@NonNull DialogInterface dialog) {
    super.onCancel(dialog);
    cancelled();
  }

  /** Single mode keeps one day; a range restarts at a day before its start or once complete. */
  private void onDayPicked(Calendar picked) {
    if (single || firstDate == null || secondDate != null || picked.before(firstDate)) {
      firstDate = picked;
      secondDate = null;
    } else {
      secondDate = picked;
    }
  }

  private void showRange(TextView header) {
    DateFormat format = DateFormat.getDateInstance(DateFormat.MEDIUM);
    String text = firstDate == null ? "" : format.format(firstDate.getTime());
    if (!single && secondDate != null) text += " – " + format.format(secondDate.getTime());
    header.setText(text);
  }

  private void deliver() {
    if (callback == null || firstDate == null) return;
    callback.onDataSelected(firstDate, single ? null : (secondDate != null ? secondDate : (Calendar) firstDate.clone()));
  }

  private void cancelled() {
    if (callback != null) callback.onCancelled();
  }

  private static Calendar dayOf(long millis) {
    Calendar source = Calendar.getInstance();
    source.setTimeInMillis(millis);
    Calendar day = Calendar.getInstance();
    day.clear();
    day.set(source.get(Calendar.YEAR), source.get(Calendar.MONTH), source.get(Calendar.DAY_OF_MONTH));
    return day;
  }
}
