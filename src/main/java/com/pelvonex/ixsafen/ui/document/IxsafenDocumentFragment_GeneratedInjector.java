/*
 * Entry point the fragment component implements; Hilt_IxsafenDocumentFragment.inject() casts the
 * component to this type and calls injectFragment to fill the fragment's fields.
 */
package com.pelvonex.ixsafen.ui.document;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = IxsafenDocumentFragment.class
)
@GeneratedEntryPoint
public interface IxsafenDocumentFragment_GeneratedInjector {
  void injectFragment(IxsafenDocumentFragment fragment);
}
