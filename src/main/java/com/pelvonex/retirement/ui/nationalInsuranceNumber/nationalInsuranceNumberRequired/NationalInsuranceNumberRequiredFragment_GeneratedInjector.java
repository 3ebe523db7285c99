/*
 * Declares the entry point, installed in the fragment component, through which the fragment's base
 * class inject() fills the fragment's injected members.
 */
package com.pelvonex.retirement.ui.nationalInsuranceNumber.nationalInsuranceNumberRequired;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = NationalInsuranceNumberRequiredFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface NationalInsuranceNumberRequiredFragment_GeneratedInjector {
    // Reached once per fragment instance; the base class's injected flag guards it.
    void injectFragment(NationalInsuranceNumberRequiredFragment fragment);
}
