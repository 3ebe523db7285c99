/*
 * Supplies an instrument's corporate actions, choosing the source from the asset class that
 * AssetClass.fromInstrumentId derives from the id.
 */
package com.pelvonex.xmobile2.domain.usecase.corporateactions

import javax.inject.Inject
import com.pelvonex.instruments.domain.base.model.AssetClass
import com.pelvonex.utils.Optional
import com.pelvonex.xmobile2.data.corporateaction.repository.ICorporateActionListRepository
import com.pelvonex.xmobile2.domain.models.corporateaction.CorporateAction
import io.reactivex.rxjava3.core.Observable

/**
 * Corporate actions are observed only for STC, ETF and STK instruments;
 * any other instrument gets an empty Optional.
 */
class CorporateActionsUseCase @Inject constructor(
	private val corporateActionListRepository: ICorporateActionListRepository
) : ICorporateActionsUseCase {

	override fun getCorporateActions(
		instrumentId: String
	): Observable<Optional<List<CorporateAction>>> {
		val assetClass = AssetClass.fromInstrumentId(instrumentId)

		return if (assetClass.isStcOrEtf() || assetClass.isStk()) {
			corporateActionListRepository
				.observeCorporateActionList(instrumentId)
				.map {
					// sortedByDescending builds a new list, so each repository emission arrives
					// ordered by expirationDate with the latest first.
					Optional.of(it
						.corporateActions
						.sortedByDescending(CorporateAction::expirationDate))
				}
		} else {
			// fromCallable emits one empty Optional and then completes, unlike the ongoing
			// repository stream.
			Observable
				.fromCallable {
					emptyOptional()
				}
		}
	}

	private companion object {
		fun emptyOptional(): Optional<List<CorporateAction>> = Optional.empty()
	}
}
