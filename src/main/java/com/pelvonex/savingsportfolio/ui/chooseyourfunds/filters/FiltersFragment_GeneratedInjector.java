/*
 * Installed in Hilt's FragmentComponent. Hilt_FiltersFragment.inject casts the component to this
 * entry point and calls its single method to fill FiltersFragment's fields.
 */
package com.pelvonex.savingsportfolio.ui.chooseyourfunds.filters;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Lets the fragment component inject FiltersFragment's fields.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FiltersFragment.class
)
@GeneratedEntryPoint
public interface FiltersFragment_GeneratedInjector {
  void injectFiltersFragment(FiltersFragment filtersFragment);
}
