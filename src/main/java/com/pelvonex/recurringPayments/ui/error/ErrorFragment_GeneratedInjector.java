/*
 * Declares the Hilt entry point, installed in the fragment component, that the base class uses to
 * fill an ErrorFragment's fields.
 */
package com.pelvonex.recurringPayments.ui.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = ErrorFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ErrorFragment_GeneratedInjector {
    void inject(ErrorFragment errorFragment);
}
