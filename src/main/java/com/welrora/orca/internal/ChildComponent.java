package com.welrora.orca.internal;

/**
 * Child graph of ViewModelComponent2, built from the builder it hands out.
 */
public interface ChildComponent {
    interface Builder {
        ChildComponent build();
    }
}
