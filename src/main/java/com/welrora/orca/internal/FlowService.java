package com.welrora.orca.internal;

/** The flow service a component hands out; nothing in the SDK calls a member of it. */
public interface FlowService {
}
