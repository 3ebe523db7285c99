package com.welrora.orca.internal;

public interface ObservableStateHolder extends ObservableState {
  /**
   * Adds a settable command slot on top of ObservableState.
   */
  void setCommand(CommandPayload command);

  CommandPayload getCommand();

  /** The countries the command is picked from. */
  java.util.List<CommandPayload> getCountries();
}
