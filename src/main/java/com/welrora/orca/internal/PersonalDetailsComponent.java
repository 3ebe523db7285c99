/*
 * Lists the objects a personal details graph hands out, and a Builder whose build() yields the
 * component; the Builder declares no inputs.
 */
package com.welrora.orca.internal;

import androidx.lifecycle.ViewModelStoreOwner;

public interface PersonalDetailsComponent {
  NationalityPresenter nationalityPresenter();

  ViewModelStoreOwner viewModelStoreOwner();

  PersonalDetailsCoordinator personalDetailsCoordinator();

  CountrySelectionCoordinator countrySelectionCoordinator();

  EventRouter eventRouter();

  interface Builder {
    PersonalDetailsComponent build();
  }
}
