/*
 * Groups four UiEvent kinds that take no arguments: back, confirm, cancel and retry. Each nested
 * class has a private constructor and one shared INSTANCE. None overrides equals or hashCode, so
 * comparison falls back to identity, which works because only INSTANCE exists.
 */
package com.welrora.orca.internal;

public interface NavigationEvent2 extends UiEvent {
  public static final class BackEvent implements NavigationEvent2 {
    public static final NavigationEvent2.BackEvent INSTANCE = new NavigationEvent2.BackEvent();

    private BackEvent() {
    }
  }

  public static final class ConfirmEvent implements NavigationEvent2 {
    public static final NavigationEvent2.ConfirmEvent INSTANCE = new NavigationEvent2.ConfirmEvent();

    private ConfirmEvent() {
    }
  }

  public static final class CancelEvent implements NavigationEvent2 {
    public static final NavigationEvent2.CancelEvent INSTANCE = new NavigationEvent2.CancelEvent();

    private CancelEvent() {
    }
  }

  public static final class RetryEvent implements NavigationEvent2 {
    public static final NavigationEvent2.RetryEvent INSTANCE = new NavigationEvent2.RetryEvent();

    private RetryEvent() {
    }
  }
}
