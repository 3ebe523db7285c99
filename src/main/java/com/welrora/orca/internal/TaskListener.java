/*
 * Adds nothing to ScreenComponent3; its nested callback likewise only extends
 * ScreenComponentBuilder.
 */
package com.welrora.orca.internal;

public interface TaskListener extends ScreenComponent3 {

  interface TaskListenerCallback extends ScreenComponentBuilder {
  }
}
