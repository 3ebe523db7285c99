/*
 * Single-method contract that maps a status string to a ValidationResult.
 */
package com.welrora.orca.internal;

public interface StatusParser {
	ValidationResult parseStatus(String status);
}
