package com.pelvonex.retirement.ui.institutionList;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used to inject {@link InstitutionListFragment}.
 */
@OriginatingElement(topLevelClass = InstitutionListFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface InstitutionListFragment_GeneratedInjector {
  /**
   * Injects the dependencies into {@link InstitutionListFragment}.
   */
  void injectInstitutionListFragment(InstitutionListFragment institutionListFragment);
}
