/*
 * Three screen events that take no arguments: screen shown, secondary button clicked and system
 * back. Each is a UiEvent singleton behind a private constructor. Each equals is true for any
 * instance of its own class, and hashCode returns a fixed constant, so equal objects hash alike.
 * toString prefixes the class name with On.
 */
package com.welrora.orca.internal;

public interface ScreenEvent extends UiEvent {
  public static final class ScreenShown implements ScreenEvent {
    public static final ScreenEvent.ScreenShown INSTANCE = new ScreenEvent.ScreenShown();

    private ScreenShown() {
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      // Instances of other ScreenEvent types fail this instanceof check, so each event equals only
      // itself.
      if (!(other instanceof ScreenShown)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return -738737110;
    }

    @Override
    public String toString() {
      // SettingsEvent.ScreenShownEvent prints the same text, yet equals keeps the two apart
      // because it checks the class, not the string.
      return "OnScreenShown";
    }
  }

  public static final class SecondaryButtonClicked implements ScreenEvent {
    public static final ScreenEvent.SecondaryButtonClicked INSTANCE = new ScreenEvent.SecondaryButtonClicked();

    private SecondaryButtonClicked() {
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof SecondaryButtonClicked)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return -1626244548;
    }

    @Override
    public String toString() {
      return "OnSecondaryButtonClicked";
    }
  }

  public static final class SystemBackTriggered implements ScreenEvent {
    public static final ScreenEvent.SystemBackTriggered INSTANCE = new ScreenEvent.SystemBackTriggered();

    private SystemBackTriggered() {
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof SystemBackTriggered)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return 1354112102;
    }

    @Override
    public String toString() {
      return "OnSystemBackTriggered";
    }
  }
}
