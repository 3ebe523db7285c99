/*
 * Feeds TransactionDetails built by one helper into TransactionDetailsViewMapper and checks the
 * entry type and fields it produces. A pass-through formatter keeps mapped text equal to the raw
 * input, so expected values can be written literally. One test varies the transaction type and
 * booking side. The other attaches bank transfer details to see which party becomes the
 * counterparty and when the details count as invalid.
 */
package com.pelvonex.eWallet.ui.transactionDetails

import com.pelvonex.eWallet.domain.model.money.MoneyAmount
import com.pelvonex.eWallet.domain.model.transactions.BookingSide
import com.pelvonex.eWallet.domain.model.transactions.TransactionState
import com.pelvonex.eWallet.domain.model.transactions.TransactionType
import com.pelvonex.eWallet.domain.model.transactions.details.BankTransferDetails
import com.pelvonex.eWallet.domain.model.transactions.details.TransactionDetails
import com.pelvonex.eWallet.domain.model.transactions.details.isInvalid
import com.pelvonex.localizations.IStringFormatter
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The details mapper picks the entry by transaction type and, for bank transfers, groups the
 * account on the other side of the booking in blocks of four.
 */
class TransactionDetailsViewMapperTest {

    /**
     * Each method returns its format or value unchanged or joins the data values, while getString
     * by id returns an empty string.
     */
    private val formatter = object : IStringFormatter {
        override fun formatWithData(format: String, data: Map<*, *>) = format
        override fun reload() = Unit
        override fun getFormattedString(id: Int, value: String) = value
        override fun getStringWithData(id: Int, data: Map<*, *>) = data.values.joinToString()
        override fun getStringByName(name: String, packageName: String) = name
        override fun getString(id: Int) = ""
        override fun getString(format: String, value: String) = value
    }

    /**
     * Only type and side vary between cases, and both accounts have 13 characters, so the last
     * group of four comes out short.
     */
    private fun details(type: TransactionType, side: BookingSide) = TransactionDetails(
        type = type,
        state = TransactionState.EXECUTED,
        side = side,
        date = 0L,
        description = "desc",
        accountValue = MoneyAmount(BigDecimal.TEN, "PLN"),
        transactionValue = MoneyAmount(BigDecimal.ONE, "EUR"),
        sourceAccount = "PL12345678901",
        targetAccount = "DE98765432109",
        fxRate = "1 EUR = 4.3 PLN",
        maskedPan = "123456789012",
        bankTransferDetails = null,
        merchant = null,
    )

    private val mapper = TransactionDetailsViewMapper(formatter)

    @Test
    fun `bank transfers group the other side's account and purchases cut the card number`() {
        val debit = mapper.map(details(TransactionType.BANK_TRANSFER, BookingSide.DEBIT), "ref")
            as TransactionDetailsEntry.BankTransfer
        assertEquals("PL12345678901", debit.sourceAccount)
        // On a debit only the target account is grouped: DE98765432109 becomes DE98 7654 3210 9,
        // with the thirteenth character alone in the last block, and the source stays raw.
        assertEquals("DE98 7654 3210 9", debit.targetAccount)

        val credit = mapper.map(details(TransactionType.BANK_TRANSFER, BookingSide.CREDIT), "ref")
            as TransactionDetailsEntry.BankTransfer
        // A credit reverses this, so the source is grouped the same way and the target stays raw.
        assertEquals("PL12 3456 7890 1", credit.sourceAccount)
        assertEquals("DE98765432109", credit.targetAccount)

        val purchase = mapper.map(details(TransactionType.CARD_PURCHASE, BookingSide.DEBIT), "ref")
            as TransactionDetailsEntry.Purchase
        // The twelve-character masked number comes back as its first eight characters.
        assertEquals("12345678", purchase.maskedPan)
        assertEquals("1 EUR = 4.3 PLN", purchase.fxRate)
        assertEquals(MoneyAmount(BigDecimal.ONE, "EUR"), purchase.transactionValue)
        assertEquals(MoneyAmount(BigDecimal.TEN, "PLN"), purchase.accountValue)

        // Comparing classes instead of using an is-check ensures that a fee maps to the plain Base
        // entry and not to one of its subtypes.
        assertEquals(
            TransactionDetailsEntry.Base::class,
            mapper.map(details(TransactionType.FEE, BookingSide.DEBIT), "ref")::class,
        )
    }

    @Test
    fun `the counterparty is the sender of a credit and the recipient otherwise, and details naming no account are invalid`() {
        // The positional fields are note, recipient and sender, followed by three nulls, one of
        // which is the iban set below.
        val transfer = BankTransferDetails("note", "Recipient", "Sender", null, null, null)
        // The type stays CARD_PURCHASE, so the mapper still returns a Purchase entry, which now
        // carries the transfer's note and parties.
        fun withTransfer(side: BookingSide) =
            details(TransactionType.CARD_PURCHASE, side).copy(bankTransferDetails = transfer)

        val credit = mapper.map(withTransfer(BookingSide.CREDIT), "ref") as TransactionDetailsEntry.Purchase
        assertEquals("Sender", credit.counterparty)
        assertEquals("note", credit.note)
        assertEquals("ref", credit.reference)
        val debit = mapper.map(withTransfer(BookingSide.DEBIT), "ref") as TransactionDetailsEntry.Purchase
        assertEquals("Recipient", debit.counterparty)

        // Every account field is null here, so the details are invalid, and an iban alone is
        // enough to make them valid.
        assertTrue(transfer.isInvalid())
        assertFalse(transfer.copy(iban = "PL61109010140000071219812874").isInvalid())
    }
}
