/*
 * Defines six UiEvent markers, each a stateless singleton reachable only through INSTANCE, so
 * instances can be compared by identity.
 */
package com.welrora.orca.internal;

/**
 * Nested classes are implicitly static and public as interface members.
 */
public interface StateMarker extends UiEvent {

  /**
   * Every nested class follows this shape: private constructor, one public INSTANCE, no state.
   */
  final class StateA implements StateMarker {
    public static final StateA INSTANCE = new StateA();

    private StateA() {
    }
  }

  final class StateB implements StateMarker {
    public static final StateB INSTANCE = new StateB();

    private StateB() {
    }
  }

  final class StateC implements StateMarker {
    public static final StateC INSTANCE = new StateC();

    private StateC() {
    }
  }

  final class StateD implements StateMarker {
    public static final StateD INSTANCE = new StateD();

    private StateD() {
    }
  }

  final class StateE implements StateMarker {
    public static final StateE INSTANCE = new StateE();

    private StateE() {
    }
  }

  final class StateF implements StateMarker {
    public static final StateF INSTANCE = new StateF();

    private StateF() {
    }
  }
}
