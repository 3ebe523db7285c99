/*
 * Six boolean queries, plus email, name and gender accessors; of the flags, only the enabled flag
 * has a setter.
 */
package com.welrora.orca.internal;

import com.welrora.core.Gender;

public interface ProfileState {
  boolean isActive();

  boolean isEnabled();

  boolean isBlocked();

  boolean isReady();

  boolean isChecked();

  boolean isRequired();

  String getEmail();

  void setEmail(String email);

  String getName();

  void setName(String name);

  Gender getGender();

  void setGender(Gender gender);

  void setEnabled(boolean enabled);
}
