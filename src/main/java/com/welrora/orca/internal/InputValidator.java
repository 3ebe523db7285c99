package com.welrora.orca.internal;

/**
 * Checks what the user enters in a picker or form.
 */
public interface InputValidator {
}
