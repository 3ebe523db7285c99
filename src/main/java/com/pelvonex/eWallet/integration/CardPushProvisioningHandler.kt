/*
 * Checks Google Wallet through the Tap and Pay client for a Mastercard identified by its last four
 * digits, then starts or resumes provisioning it. getGoogleWalletStatus is meant to run before
 * provisionCard: it clears activeToken and, while scanning tokens, stores the issuer token id of a
 * matching token that awaits identity verification. provisionCard then resumes that token with
 * tokenize, or else pushes a new opaque payment card with pushTokenize. Failed lookups are logged
 * and read as false, but a cancelled coroutine still propagates. logResult logs the activity
 * result code that comes back.
 */
package com.pelvonex.eWallet.integration

import androidx.fragment.app.FragmentActivity
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.TapAndPay.CARD_NETWORK_MASTERCARD
import com.google.android.gms.tapandpay.TapAndPay.TOKEN_PROVIDER_MASTERCARD
import com.google.android.gms.tapandpay.TapAndPayClient
import com.google.android.gms.tapandpay.TapAndPayStatusCodes
import com.google.android.gms.tapandpay.issuer.IsTokenizedRequest
import com.google.android.gms.tapandpay.issuer.PushTokenizeRequest
import com.google.android.gms.tapandpay.issuer.UserAddress
import com.pelvonex.eWallet.domain.model.GoogleWalletOpc
import com.pelvonex.monitoring.logger.ILogger
import com.pelvonex.monitoring.logger.loggerTypes.featureKey.FeatureKey
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.tasks.await

internal class CardPushProvisioningHandler(
  private val activity: FragmentActivity,
  private val logger: ILogger,
) {

  /**
   * Bound to the activity given to the constructor, which also hosts the tokenize and pushTokenize
   * flows.
   */
  private var tapAndPayClient: TapAndPayClient = TapAndPay.getClient(activity)

  /**
   * Issuer token id from the last status check; null makes provisionCard push a new card.
   */
  private var activeToken: String? = null

  /**
   * Asks whether a Mastercard token with these last digits exists; any failure gives false.
   */
  private suspend fun isTokenized(last4digits: String): Boolean = try {
    tapAndPayClient.isTokenized(
      IsTokenizedRequest.Builder()
        .setIdentifier(last4digits)
        .setNetwork(CARD_NETWORK_MASTERCARD)
        .setTokenServiceProvider(TOKEN_PROVIDER_MASTERCARD)
        .build()
    ).await()
  } catch(ex: Exception) {
    // If the coroutine was cancelled, ensureActive throws, so a caught cancellation propagates
    // instead of becoming a logged false.
    coroutineContext.ensureActive()
    logger.logFeatureError(ex, FeatureKey.EWALLET)
    false
  }

  /**
   * The second address line and state are set only when non-null, leaving the builder's defaults
   * otherwise.
   */
  private fun buildUserAddress(opc: GoogleWalletOpc): UserAddress =
    with(UserAddress.Builder()) {
      setAddress1(opc.userData.addressFirstLine)
      setCountryCode(opc.userData.countryCode)
      setName(opc.userData.name)
      setPhoneNumber(opc.userData.phoneNumber)
      setLocality(opc.userData.city)
      setPostalCode(opc.userData.zipCode)

      if (opc.userData.addressSecondLine != null) {
        setAddress2(opc.userData.addressSecondLine)
      }

      if (opc.userData.state != null) {
        setAdministrativeArea(opc.userData.state)
      }

      build()
    }

  /**
   * Sets activeToken as a side effect; if several tokens match, the last one listed wins.
   */
  private suspend fun isProvisioningInProgress(last4digits: String): Boolean {
    var isInProgress = false

    try {
      tapAndPayClient
        .listTokens()
        .await()
        .forEach {
          if (it.fpanLastFour == last4digits && it.tokenServiceProvider == TOKEN_PROVIDER_MASTERCARD &&
            it.tokenState == TapAndPay.TOKEN_STATE_NEEDS_IDENTITY_VERIFICATION) {
            isInProgress = true
            activeToken = it.issuerTokenId
          }
        }
    } catch (ex: Exception) {
      coroutineContext.ensureActive()
      logger.logFeatureError(ex, FeatureKey.EWALLET)
    }

    // Tokens matched before a failure still count
    return isInProgress
  }

  /**
   * The wallet counts as active only when getActiveWalletId yields a non-null id; errors give
   * false.
   */
  private suspend fun isWalletActive(): Boolean =
    try {
      val walletId = tapAndPayClient.getActiveWalletId().await()

      walletId != null
    } catch (ex: Exception) {
      coroutineContext.ensureActive()
      logger.logFeatureError(ex, FeatureKey.EWALLET)
      false
    }

  /**
   * The opaque card string is sent as its UTF-8 bytes.
   */
  private fun requestPushTokenize(opc: GoogleWalletOpc) {
    val request = PushTokenizeRequest.Builder()
      .setDisplayName("XTB Mastercard")
      .setOpaquePaymentCard(opc.opc.toByteArray(Charsets.UTF_8))
      .setLastDigits(opc.panLastDigits)
      .setTokenServiceProvider(TOKEN_PROVIDER_MASTERCARD)
      .setNetwork(CARD_NETWORK_MASTERCARD)
      .setUserAddress(buildUserAddress(opc))
      .build()

    // resumeProvisioning passes the same request code, so both flows report back to the activity
    // under one code.
    tapAndPayClient.pushTokenize(activity, request, 21372137)
  }

  /**
   * Continues an existing token, identified by its issuer token id, instead of creating a new one.
   */
  private fun resumeProvisioning(provisioningInProgressCardToken: String) {
    tapAndPayClient.tokenize(
      activity,
      provisioningInProgressCardToken,
      CARD_NETWORK_MASTERCARD,
      "XTB Mastercard",
      TOKEN_PROVIDER_MASTERCARD,
      21372137
    )
  }

  /**
   * Depends on the last getGoogleWalletStatus call; if it never ran, activeToken is null and a new
   * push starts.
   */
  fun provisionCard(googleWalletOpcData: GoogleWalletOpc) {
    activeToken?.let {
      resumeProvisioning(it)
      return
    }

    requestPushTokenize(googleWalletOpcData)
  }

  suspend fun getGoogleWalletStatus(last4digits: String): GoogleWalletStatus {
    // Cleared first so a token found for an earlier card is never resumed for this one.
    activeToken = null
    // Returning early skips the token scan, so activeToken stays null and provisionCard will push
    // a new card.
    if (!isWalletActive()) return GoogleWalletStatus.CARD_NOT_ADDED

    val isTokenized =
      isTokenized(last4digits)

    // Runs even when isTokenized is false, so a token awaiting verification is still stored for
    // provisionCard.
    val isProvisioningInProgress =
      isProvisioningInProgress(last4digits)

    return when {
      // A matching listed token awaiting identity verification counts as provisioning in progress,
      // so the card is reported as not added even though isTokenized is true.
      isTokenized && isProvisioningInProgress -> {
        GoogleWalletStatus.CARD_NOT_ADDED
      }

      // For example, tokenized with no token awaiting verification gives CARD_ADDED; not tokenized
      // falls to else and gives CARD_NOT_ADDED.
      isTokenized && !isProvisioningInProgress -> {
        GoogleWalletStatus.CARD_ADDED
      }

      else -> {
        GoogleWalletStatus.CARD_NOT_ADDED
      }
    }
  }

  /**
   * RESULT_OK and RESULT_CANCELED come from the sibling constants; Tap and Pay codes are logged by
   * name and value, and other codes are ignored.
   */
  fun logResult(resultCode: Int) {
    when (resultCode) {
      RESULT_OK -> logger.logInfo("Card link success")

      RESULT_CANCELED -> logger.logInfo("Card link canceled")

      TapAndPayStatusCodes.TAP_AND_PAY_TOKEN_NOT_FOUND -> logger.logInfo("TAP_AND_PAY_TOKEN_NOT_FOUND - ${TapAndPayStatusCodes.TAP_AND_PAY_TOKEN_NOT_FOUND}")

      TapAndPayStatusCodes.TAP_AND_PAY_TOKEN_ACTIVATION_REQUIRED -> logger.logInfo("TAP_AND_PAY_TOKEN_ACTIVATION_REQUIRED - ${TapAndPayStatusCodes.TAP_AND_PAY_TOKEN_ACTIVATION_REQUIRED}")

      TapAndPayStatusCodes.TAP_AND_PAY_TOKENIZE_ERROR -> logger.logInfo("TAP_AND_PAY_TOKENIZE_ERROR - ${TapAndPayStatusCodes.TAP_AND_PAY_TOKENIZE_ERROR}")

      TapAndPayStatusCodes.TAP_AND_PAY_SAVE_CARD_ERROR -> logger.logInfo("TAP_AND_PAY_SAVE_CARD_ERROR - ${TapAndPayStatusCodes.TAP_AND_PAY_SAVE_CARD_ERROR}")

      TapAndPayStatusCodes.TAP_AND_PAY_ATTESTATION_ERROR -> logger.logInfo("TAP_AND_PAY_ATTESTATION_ERROR - ${TapAndPayStatusCodes.TAP_AND_PAY_ATTESTATION_ERROR}")

      TapAndPayStatusCodes.TAP_AND_PAY_TOKENIZATION_DECLINED -> logger.logInfo("TAP_AND_PAY_TOKENIZATION_DECLINED - ${TapAndPayStatusCodes.TAP_AND_PAY_TOKENIZATION_DECLINED}")

      TapAndPayStatusCodes.TAP_AND_PAY_INVALID_TOKEN_STATE -> logger.logInfo("TAP_AND_PAY_INVALID_TOKEN_STATE - ${TapAndPayStatusCodes.TAP_AND_PAY_INVALID_TOKEN_STATE}")

      TapAndPayStatusCodes.TAP_AND_PAY_NO_ACTIVE_WALLET -> logger.logInfo("TAP_AND_PAY_NO_ACTIVE_WALLET - ${TapAndPayStatusCodes.TAP_AND_PAY_NO_ACTIVE_WALLET}")

      TapAndPayStatusCodes.TAP_AND_PAY_CHECK_ELIGIBILITY_ERROR -> logger.logInfo("TAP_AND_PAY_CHECK_ELIGIBILITY_ERROR - ${TapAndPayStatusCodes.TAP_AND_PAY_CHECK_ELIGIBILITY_ERROR}")

      TapAndPayStatusCodes.TAP_AND_PAY_INELIGIBLE_FOR_TOKENIZATION -> logger.logInfo("TAP_AND_PAY_INELIGIBLE_FOR_TOKENIZATION - ${TapAndPayStatusCodes.TAP_AND_PAY_INELIGIBLE_FOR_TOKENIZATION}")

      TapAndPayStatusCodes.TAP_AND_PAY_UNAVAILABLE -> logger.logInfo("TAP_AND_PAY_UNAVAILABLE - ${TapAndPayStatusCodes.TAP_AND_PAY_UNAVAILABLE}")

      else -> Unit
    }
  }
}
