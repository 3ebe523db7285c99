/*
 * Combines frame processing, step tracking and a start/stop lifecycle into one scanner step that
 * reports its StepConfig and whether it has completed. The frame is processed through a
 * suspend-style call that takes a continuation.
 */
package com.welrora.vision.internal;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ScannerStep extends FrameProcessor, StepProcessor, Startable {

  @NotNull
  StepConfig getStepConfig();

  @Override
  boolean isCompleted();

  @Override
  @Nullable
  Object process(Object frame, @NotNull Continuation continuation);

  /**
   * Redeclared because both FrameProcessor and Startable declare start and stop. This gives the
   * step a single pair to implement.
   */
  @Override
  void start();

  @Override
  void stop();

  /**
   * Implementations can forward start and stop here to reuse the FrameProcessor.DefaultImpls behaviour.
   */
  abstract class Delegates {
    /**
     * Passes the step itself as the receiver, so FrameProcessor's default logic runs against this
     * step's state.
     */
    public static <SCANNER_STEP extends ScannerStep> void start(@NotNull SCANNER_STEP processor) {
      FrameProcessor.DefaultImpls.start(processor);
    }

    public static <SCANNER_STEP extends ScannerStep> void stop(@NotNull SCANNER_STEP processor) {
      FrameProcessor.DefaultImpls.stop(processor);
    }
  }
}
