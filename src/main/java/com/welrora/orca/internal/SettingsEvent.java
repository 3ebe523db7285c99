/*
 * Five settings events that take no arguments: back from settings, close clicked, screen
 * dismissed, screen shown and video finished. Each is a UiEvent singleton with a private
 * constructor. Each equals is true only for an instance of the same class, and hashCode returns a
 * fixed constant, which keeps the pair consistent because all instances of a class are equal. Most
 * toString values are On followed by the class name; two differ, as noted where they occur.
 */
package com.welrora.orca.internal;

public interface SettingsEvent extends UiEvent {
  public static final class BackFromSettings implements SettingsEvent {
    public static final SettingsEvent.BackFromSettings INSTANCE = new SettingsEvent.BackFromSettings();

    private BackFromSettings() {
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof BackFromSettings)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return 324128453;
    }

    @Override
    public String toString() {
      return "OnBackFromSettings";
    }
  }

  public static final class CloseClicked implements SettingsEvent {
    public static final SettingsEvent.CloseClicked INSTANCE = new SettingsEvent.CloseClicked();

    private CloseClicked() {
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof CloseClicked)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return -1191862816;
    }

    @Override
    public String toString() {
      return "OnCloseClicked";
    }
  }

  public static final class ScreenDismissed implements SettingsEvent {
    public static final SettingsEvent.ScreenDismissed INSTANCE = new SettingsEvent.ScreenDismissed();

    private ScreenDismissed() {
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ScreenDismissed)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return 723428652;
    }

    @Override
    public String toString() {
      return "OnScreenDismissed";
    }
  }

  public static final class ScreenShownEvent implements SettingsEvent {
    public static final SettingsEvent.ScreenShownEvent INSTANCE = new SettingsEvent.ScreenShownEvent();

    private ScreenShownEvent() {
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      // Only ScreenShownEvent passes; ScreenEvent.ScreenShown fails this check even though both
      // print the same text.
      if (!(other instanceof ScreenShownEvent)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return -1047159020;
    }

    @Override
    public String toString() {
      // Drops the Event suffix of the class name and matches the text of ScreenEvent.ScreenShown.
      // Logs cannot tell the two apart by string, while equals still separates them by class.
      return "OnScreenShown";
    }
  }

  public static final class VideoFinished implements SettingsEvent {
    public static final SettingsEvent.VideoFinished INSTANCE = new SettingsEvent.VideoFinished();

    private VideoFinished() {
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof VideoFinished)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return -1798538446;
    }

    @Override
    public String toString() {
      // Adds Playing to the class name, so a search of the output for VideoFinished still finds it
      // but an exact match does not.
      return "OnVideoFinishedPlaying";
    }
  }
}
