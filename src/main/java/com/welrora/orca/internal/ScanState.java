/*
 * Adds readiness, current and last steps, pages and document options to ScanStateBase; only the
 * active flag and current step have setters.
 */
package com.welrora.orca.internal;

import com.welrora.core.CountryNetworkModel;
import java.util.List;

public interface ScanState extends ScanStateBase {
  public abstract boolean isReady();

  public abstract void setActive(boolean value);

  public abstract CommandPayload currentStep();

  public abstract CommandPayload lastStep();

  public abstract List<CommandPayload> getPages();

  public abstract void setCurrentStep(CommandPayload value);

  public abstract CountryNetworkModel.Document options();
}
