package com.welrora.orca.internal;

import java.util.Date;

/**
 * Single-method contract that renders a Date as a String.
 */
public interface DateFormatter {
    String formatDate(Date date);
}
