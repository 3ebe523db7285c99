/*
 * Declares the one method the fragment component exposes to inject a TextInputDialog, which
 * Hilt_TextInputDialog calls during attach.
 */
package com.pelvonex.instrumentGroups.ui.textInput;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TextInputDialog.class
)
public interface TextInputDialog_GeneratedInjector {
  void injectTextInputDialog(TextInputDialog textInputDialog);
}
