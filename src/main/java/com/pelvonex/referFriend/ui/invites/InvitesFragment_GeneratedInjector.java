/*
 * Entry point installed in Hilt's fragment component; Hilt_InvitesFragment.inject casts its
 * component to this interface and calls injectInvitesFragment to fill the fragment's fields.
 */
package com.pelvonex.referFriend.ui.invites;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = InvitesFragment.class
)
public interface InvitesFragment_GeneratedInjector {
  void injectInvitesFragment(InvitesFragment invitesFragment);
}
