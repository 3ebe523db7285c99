/*
 * Joins FlowStepBase and FlowDelegate; Default is a memberless singleton implementation reached
 * through INSTANCE.
 */
package com.welrora.orca.internal;

public interface FlowStepAndDelegate extends FlowStepBase, FlowDelegate {
  final class Default implements FlowStepAndDelegate {
    public static final Default INSTANCE = new Default();

    private Default() {}
  }
}
