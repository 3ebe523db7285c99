/*
 * Holds no navigation actions: it has a private constructor and an empty companion.
 */
package com.pelvonex.accountDialogs.ui.accountStatus

class OnboardingActivateAccountDialogDirections private constructor() {
  companion object

}
