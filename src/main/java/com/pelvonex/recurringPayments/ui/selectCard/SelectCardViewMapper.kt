/*
 * Turns the domain card list into the screen's Content state. Each card's status picks a
 * view-state variant or drops the card. The preselected index and bottom-button visibility are
 * then derived from that mapped list, so any index refers to a position among the displayed cards,
 * not the incoming list.
 */
package com.pelvonex.recurringPayments.ui.selectCard

import javax.inject.Inject
import com.pelvonex.localizations.IStringFormatter
import com.pelvonex.localizations.R
import com.pelvonex.paymentsNetwork.domain.model.CardInfo
import com.pelvonex.paymentsNetwork.domain.model.CardListWithInfo
import com.pelvonex.paymentsUi.components.RPCreditCardHorizontalViewState
import com.pelvonex.recurringPayments.utils.toCardProvider
import com.pelvonex.utils.time.ITime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import java.math.BigDecimal

internal class SelectCardViewMapper @Inject constructor(
  private val stringFormatter: IStringFormatter,
  private val time: ITime,
) : ISelectCardViewMapper {
  override fun toNoCardState(): SelectCardState.NoCard = SelectCardState.NoCard

  override fun toContentState(
    cardListWithInfo: CardListWithInfo,
    debitCardFee: BigDecimal,
    cardId: Long?,
  ): SelectCardState.Content {
    // Only elements that are CardInfo are kept; any other element type in cardInfoList is skipped
    // before mapping.
    val mappedCardList = mapCardList(cardListWithInfo.cardInfoList.filterIsInstance<CardInfo>())

    return SelectCardState.Content(
      cardList = mappedCardList,
      canAddNewCard = cardListWithInfo.canAddNewCard,
      isCardLimitReached = cardListWithInfo.isCardLimitReached,
      debitCardFee = stringFormatter.getStringWithData(R.string.C1,
        mapOf(
          "value" to debitCardFee.toString()
        )
      ),
      selectedCardIndex = findSelectedCardIndex(
        cardList = mappedCardList,
        cardId = cardId,
      ),
      isBottomButtonVisible = shouldShowBottomButton(
        cardList = mappedCardList,
      )
    )
  }

  private fun mapCardList(
    cardList: List<CardInfo>,
  ): ImmutableList<RPCreditCardHorizontalViewState> {
    // mapNotNull removes the cards whose status maps to null, which shifts the positions of every
    // later card.
    return cardList.mapNotNull { card ->
      val status = card.status
      when (status) {
        CardInfo.Status.OK -> {
          RPCreditCardHorizontalViewState.Ok(
            id = card.xtId,
            cardNumber = maskCardNumber(card.prefix, card.suffix),
            provider = card.cardProvider.toCardProvider(),
            cardholderName = card.cardholderName,
            expiryDate = "${card.expirationMonth}/${card.expirationYear}",
            isCurrentMonth = time.isCurrentMonth(
              month = card.expirationMonth.toInt(),
              year = card.expirationYear.toInt(),
            ),
            isVerified = card.isVerified,
          )
        }

        CardInfo.Status.EXPIRED -> RPCreditCardHorizontalViewState.Expired(
          id = card.xtId,
          cardNumber = maskCardNumber(card.prefix, card.suffix),
          provider = card.cardProvider.toCardProvider(),
          cardholderName = card.cardholderName,
        )

        CardInfo.Status.VERIFICATION_IN_PROGRESS -> RPCreditCardHorizontalViewState.UnderVerification(
          id = card.xtId,
          cardNumber = maskCardNumber(card.prefix, card.suffix),
          provider = card.cardProvider.toCardProvider(),
        )

        CardInfo.Status.NEEDS_VERIFICATION -> RPCreditCardHorizontalViewState.NeedsVerification(
          id = card.xtId,
          cardNumber = maskCardNumber(card.prefix, card.suffix),
          provider = card.cardProvider.toCardProvider(),
          cardholderName = card.cardholderName,
        )

        CardInfo.Status.NO_COMPLETED_DEPOSIT -> RPCreditCardHorizontalViewState.RequiresAuthorization(
          id = card.xtId,
          cardNumber = maskCardNumber(card.prefix, card.suffix),
          provider = card.cardProvider.toCardProvider(),
        )

        // Cards with these statuses are not shown at all.
        CardInfo.Status.UNRECOGNIZED,
        CardInfo.Status.NOT_SET,
        CardInfo.Status.REJECTED,
        CardInfo.Status.DELETED,
          -> null
      }
    }.toImmutableList()
  }

  /**
   * Shows the first four characters of prefix and the whole suffix, with "****" standing in for a
   * blank part. For example, prefix "123456" and suffix "7890" give "1234 **** **** 7890", and an
   * empty prefix gives "**** **** **** 7890".
   */
  private fun maskCardNumber(prefix: String, suffix: String): String {
    val provider4Digits = prefix.take(4).ifBlank { "****" }
    val visible4Digits = suffix.ifBlank { "****" }

    return "$provider4Digits **** **** $visible4Digits"
  }

  // Visible when there are no cards or at least one card is not expired
  private fun shouldShowBottomButton(cardList: List<RPCreditCardHorizontalViewState>): Boolean {
    // A mix of one Expired and one Ok card returns true. Only a non-empty list made entirely of
    // Expired cards returns false.
    return cardList.isEmpty() || cardList.any {
      it !is RPCreditCardHorizontalViewState.Expired
    }
  }

  /**
   * First looks for a non-expired card whose id equals cardId. A null cardId makes that search
   * match nothing. It then falls back to the first non-expired card, and returns null if every
   * card is expired or the list is empty. For example, with [Expired(5), Ok(7), Ok(9)], cardId 5
   * gives 1 because card 5 is expired, and cardId 9 gives 2.
   */
  private fun findSelectedCardIndex(
    cardList: List<RPCreditCardHorizontalViewState>,
    cardId: Long?,
  ): Int? {
    val defaultCard = cardList.firstOrNull {
      cardId?.let { id ->
        it.id == id && it !is RPCreditCardHorizontalViewState.Expired
      } ?: false
    }
      ?: cardList.firstOrNull { it !is RPCreditCardHorizontalViewState.Expired }

    return if (defaultCard != null) {
      cardList.indexOf(defaultCard)
    } else {
      null
    }
  }

  companion object
}
