/*
 * Entry point installed in the fragment component; Hilt_SelectLanguageFragment.inject casts the
 * component to this type and calls injectFragment to fill the fragment's injected fields.
 */
package com.pelvonex.centralLanguage.ui.selectLanguage;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SelectLanguageFragment.class
)
@GeneratedEntryPoint
public interface SelectLanguageFragment_GeneratedInjector {
  void injectFragment(SelectLanguageFragment selectLanguageFragment);
}
