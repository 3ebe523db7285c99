/*
 * Three stateless UI events for the back click, the next click and the screen being shown. Each is
 * a singleton with a private constructor, equality by type and a fixed hash.
 */
package com.welrora.orca.internal;

public interface ScreenEvent3 extends UiEvent {
  final class OnBackButtonClicked implements ScreenEvent3 {
    public static final OnBackButtonClicked INSTANCE = new OnBackButtonClicked();

    private OnBackButtonClicked() {
    }

    /**
     * Equality by type agrees with the constant hashCode, so equals and == give the same answer
     * for the single instance.
     */
    @Override
    public boolean equals(Object o) {
      return this == o || o instanceof OnBackButtonClicked;
    }

    @Override
    public int hashCode() {
      return -1732158320;
    }

    @Override
    public String toString() {
      return "OnBackButtonClicked";
    }
  }

  final class OnNextButtonClicked implements ScreenEvent3 {
    public static final OnNextButtonClicked INSTANCE = new OnNextButtonClicked();

    private OnNextButtonClicked() {
    }

    @Override
    public boolean equals(Object o) {
      return this == o || o instanceof OnNextButtonClicked;
    }

    @Override
    public int hashCode() {
      return 919276036;
    }

    @Override
    public String toString() {
      return "OnNextButtonClicked";
    }
  }

  /**
   * Same pattern as the other two; toString returns the bare class name because there are no
   * fields to print.
   */
  final class OnScreenShown implements ScreenEvent3 {
    public static final OnScreenShown INSTANCE = new OnScreenShown();

    private OnScreenShown() {
    }

    @Override
    public boolean equals(Object o) {
      return this == o || o instanceof OnScreenShown;
    }

    @Override
    public int hashCode() {
      return 36599591;
    }

    @Override
    public String toString() {
      return "OnScreenShown";
    }
  }
}
