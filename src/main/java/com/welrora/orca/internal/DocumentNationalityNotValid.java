/*
 * Singleton RetryableThrowable built with two null constructor arguments. equals holds for any
 * instance of this class, and toString gives the bare class name.
 */
package com.welrora.orca.internal;

public final class DocumentNationalityNotValid extends RetryableThrowable {
  public static final DocumentNationalityNotValid INSTANCE = new DocumentNationalityNotValid();

  private DocumentNationalityNotValid() {
    super(null, null);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DocumentNationalityNotValid)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return 372256468;
  }

  @Override
  public String toString() {
    return "DocumentNationalityNotValid";
  }
}
