package com.welrora.orca.internal;

/**
 * What a flow graph is built from: KycComponent exposes it, DaggerOrcaComponent3's builder takes
 * it. No member of it is called yet.
 */
public interface FlowDependencies {
}
