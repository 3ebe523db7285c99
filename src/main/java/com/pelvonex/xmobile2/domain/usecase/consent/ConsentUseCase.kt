/*
 * Checks whether the last logged-in user has accepted the stop-loss and stop-order consents, and
 * when one is missing posts a warning dialog on a shared dialog store rather than failing. Each
 * check looks up the last login, then asks the consent repository using the consent type's
 * ordinal. A check that does not apply succeeds as accepted. Accepting a consent saves it under
 * the same login and ordinal.
 */
package com.pelvonex.xmobile2.domain.usecase.consent

import javax.inject.Inject
import com.pelvonex.calculator.domain.model.OperationCode
import com.pelvonex.dialogs.None
import com.pelvonex.dialogs.legacy.DialogType
import com.pelvonex.login.ILoginDataUseCase
import com.pelvonex.trading.legacy.IConsentUseCase
import com.pelvonex.trading.legacy.consent.ConsentType
import com.pelvonex.trading.legacy.disclaimer.OrderStopWarningDialog
import com.pelvonex.trading.legacy.disclaimer.StopLossOrderStopAggregatedDialog
import com.pelvonex.trading.legacy.disclaimer.StopLossWarningDialog
import com.pelvonex.utils.schedulers.ISchedulersFacade
import com.pelvonex.utils.store.Store
import com.pelvonex.xmobile2.data.consents.repo.IConsentRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith
import javax.inject.Singleton

@Singleton
class ConsentUseCase @Inject constructor(
	private val schedulersFacade: ISchedulersFacade,
	private val dialogEventBus: Store<DialogType>,
	private val consentRepository: IConsentRepository,
	private val loginDataUseCase: ILoginDataUseCase
) : IConsentUseCase {

	/**
	 * Emits true without touching storage when there is no stop loss; otherwise emits the stored
	 * consent for the last login.
	 */
	private fun getStopLossConsentCheck(
		hasStopLoss: Boolean
	): Single<Boolean> {
		return if (hasStopLoss) {
			loginDataUseCase
				.getLastLogin()
				.flatMap { login ->
					consentRepository.getConsent(login, ConsentType.STOP_LOSS.ordinal)
				}
		} else {
			Single.fromCallable { true }
		}
	}

	/**
	 * Only SELL_STOP and BUY_STOP need the order-stop consent, and every other operation code
	 * counts as accepted.
	 */
	private fun getStopOrderConsentCheck(operationCode: OperationCode): Single<Boolean> {
		return when (operationCode) {
			OperationCode.SELL_STOP,
			OperationCode.BUY_STOP -> {
				loginDataUseCase
					.getLastLogin()
					.flatMap { login ->
						consentRepository.getConsent(
							login, ConsentType.ORDER_STOP.ordinal
						)
					}
			}

			else -> Single.fromCallable { true }
		}
	}

	/**
	 * Both missing gives the aggregated dialog and one missing gives its own dialog. None missing
	 * gives None, which callers treat as nothing to show.
	 */
	private fun selectDialog(
		isStopLossNotAccepted: Boolean,
		isStopOrderNotAccepted: Boolean
	): DialogType {
		return when {
			isStopLossNotAccepted && isStopOrderNotAccepted -> {
				StopLossOrderStopAggregatedDialog()
			}

			isStopLossNotAccepted -> {
				StopLossWarningDialog()
			}

			isStopOrderNotAccepted -> {
				OrderStopWarningDialog()
			}

			else -> {
				None
			}
		}
	}

	/**
	 * Consent is keyed by the ConsentType ordinal, so reordering that enum changes which stored
	 * record a type maps to.
	 */
	override fun acceptConsent(consentType: ConsentType): Completable {
		return loginDataUseCase
			.getLastLogin()
			.flatMapCompletable { login ->
				consentRepository.saveConsent(login, consentType.ordinal)
			}
	}

	override fun acceptOperationConsent(
		operationCode: OperationCode,
		hasStopLoss: Boolean
	): Completable {
		// Both checks run and their results are zipped. For example, stop loss accepted but
		// BUY_STOP not accepted gives OrderStopWarningDialog. The Completable completes after
		// posting, so a missing consent never surfaces as an error.
		return getStopLossConsentCheck(hasStopLoss).zipWith(
			getStopOrderConsentCheck(operationCode)
		).map { (isStopLossAccepted, isStopOrderAccepted) ->
			selectDialog(
				!isStopLossAccepted,
				!isStopOrderAccepted
			)
		}.flatMapCompletable { dialog ->
			when (dialog) {
				is None -> {
					Completable.complete()
				}

				else -> {
					Completable.fromAction {
						dialogEventBus
							.accept(dialog)
					}
				}
			}
		}
	}

	/**
	 * Only the stop-loss consent is checked here, and a missing one posts StopLossWarningDialog.
	 */
	override fun acceptStopLossConsent(hasStopLoss: Boolean): Completable {
		return getStopLossConsentCheck(hasStopLoss)
			.flatMapCompletable { isAccepted ->
				if (isAccepted) {
					Completable.complete()
				} else {
					Completable.fromAction { dialogEventBus.accept(StopLossWarningDialog()) }
				}
			}
	}
}
