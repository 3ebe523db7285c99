/*
 * Abstract base type for the date picker package, with no members yet.
 */
package com.pelvonex.xui.datepicker;

public abstract class DatePickerBase {
}
