/*
 * Declares the Hilt entry point, installed in the fragment component, through which an
 * InvestingMethodFragment receives its injected fields.
 */
package com.pelvonex.recurringPayments.ui.investingMethod;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = InvestingMethodFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InvestingMethodFragment_GeneratedInjector {
    void inject(InvestingMethodFragment investingMethodFragment);
}
