/*
 * Sets DatePickerBottomSheet's time field. injectMembers takes an ITime from the stored provider
 * and passes it to the static injectTime, which assigns the field directly, so the field cannot be
 * private.
 */
package com.pelvonex.dialogs.datePicker;

import com.pelvonex.utils.time.ITime;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatePickerBottomSheet_MembersInjector implements MembersInjector<DatePickerBottomSheet> {
  private javax.inject.Provider<ITime> timeProvider;

  public DatePickerBottomSheet_MembersInjector(javax.inject.Provider<ITime> timeProvider) {
    this.timeProvider = timeProvider;
  }

  public static MembersInjector<DatePickerBottomSheet> create(
      javax.inject.Provider<ITime> timeProvider) {
    return new DatePickerBottomSheet_MembersInjector(timeProvider);
  }

  @Override
  public void injectMembers(DatePickerBottomSheet instance) {
    // The provider is asked on each call. The injected flag in Hilt_DatePickerBottomSheet keeps
    // this to once per instance.
    injectTime(instance, timeProvider.get());
  }

  public static void injectTime(DatePickerBottomSheet instance, ITime time) {
    instance.time = time;
  }
}
