/*
 * Declares the entry point through which the fragment component fills a DatePickerBottomSheet's
 * fields. Hilt_DatePickerBottomSheet.inject() casts its component to this interface and calls it.
 */
package com.pelvonex.dialogs.datePicker;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DatePickerBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DatePickerBottomSheet_GeneratedInjector {
  void injectDatePickerBottomSheet(DatePickerBottomSheet datePickerBottomSheet);
}
