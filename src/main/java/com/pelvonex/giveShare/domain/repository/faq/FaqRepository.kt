/*
 * Supplies the gift service's FAQ as fixed text, with one list for the person receiving a gift and
 * one for the sender. The lists are rebuilt on each call and do no I/O, even though the functions
 * are suspend. The items come back in the order they are written. Adjacent string literals are
 * joined with no separator added, so each piece must carry its own trailing or leading space.
 */
package com.pelvonex.giveShare.domain.repository.faq

import com.pelvonex.giveShare.data.model.FaqItem
import javax.inject.Inject

internal class FaqRepository @Inject constructor() : IFaqRepository {
    /**
     * Builds five items for recipients. The first answer uses a blank line, written as two newline
     * characters, to separate the case of an existing client from that of a new one.
     */
    override suspend fun getReceiverFaq(): List<FaqItem> {
        // The link-validity and extra-costs questions also appear in the sender list. Here the
        // validity answer is worded for the recipient, while the costs answer has the same text in
        // both lists, so an edit to one should be mirrored in the other.
        return listOf(
            FaqItem(
                question = "I received a link to open a gift. " + "What do I need to do?",
                answer = "If you’re already an ExampleBroker client, simply use the link and " + "log in to your investment account in the mobile app. " + "There, you can open the gift.\n" + "\n" + "If you’re not an ExampleBroker client " + "yet, just use the link to open an investment account " + "with ExampleBroker. When you complete the process successfully, log in to " + "your account in the ExampleBroker mobile app, where " + "you can open the gift."
            ),
            FaqItem(
                question = "How long is the generated link active?",
                answer = "The link is valid for 21 days. At this time, you can open the " + "gift from the link your friend sent you."
            ),
            FaqItem(
                question = "How soon after accepting the gift will " + "I see the stock on my account?",
                answer = "At once. The gifted stock or a Fractional Share will " + "be transferred to your investment account " + "immediately after you accept the gift."
            ),
            FaqItem(
                question = "As a recipient, am I required to pay a tax?",
                answer = "No, because the overall value of a gift cannot exceed " + "5 000.00 PLN limit. This is the tax-free amount in the " + "third tax group."
            ),
            FaqItem(
                question = "Are there additional costs associated " + "with the stock donation?",
                answer = "No, because the “Send a gift” " + "service is free of charge. It’s a legal donation with a value limited " + "to the tax-free amount."
            )
        )
    }

    /**
     * Builds nine items for senders, covering what can be gifted, who can receive it, how often
     * and in what combination, and whether documents or costs are involved.
     */
    override suspend fun getSenderFaq(): List<FaqItem> {
        // The 21-day link validity appears in both lists, so a change to that period must be made
        // in both answers.
        return listOf(
            FaqItem(
                question = "What can I gift through the \"Send a gift\" service?",
                answer = "You can gift a stock or a Fractional Share available in ExampleBroker's offering " + "and send it through the \"Send a gift\" service"
            ), FaqItem(
                question = "Can I gift a Fractional Share?",
                answer = "Yes, the gift can be a Fractional Share of a company available " + "in ExampleBroker's offering"
            ), FaqItem(
                question = "How long is the generated link active?",
                answer = "The link is valid for 21 days. At this time, your friend can open " + "the gift from the link you sent."
            ), FaqItem(
                question = "Can I send a gift to an existing ExampleBroker client?",
                answer = "Yes, the \"Send a gift\" service is available to both new " + "and existing ExampleBroker clients"
            ), FaqItem(
                question = "Can I send a gift to a friend from another country?",
                answer = "Unfortunately not. The \"Send a gift\" service is available only " + "within the same country. You can gift a stock to someone who " + "has or can open an investment account in your country."
            ), FaqItem(
                question = "Can I send a gift more than once to the same person?",
                answer = "No, because stock or Fractional Share can be transferred " + "between the same two ExampleBroker clients only once"
            ), FaqItem(
                question = "Can I send different stocks in one gift?",
                answer = "No, choose only one type of stock per gift"
            ), FaqItem(
                question = "Are additional documents required for " + "the stock donation?",
                answer = "No additional documents are required. The gift of stock or a Fractional" + " Share is possible between ExampleBroker clients."
            ), FaqItem(
                question = "Are there additional costs associated with " + "the stock donation?",
                answer = "No, because the “Send a gift” service is " + "free of charge. It’s a legal donation with a value limited to " + "the tax-free amount."
            )
        )
    }
}
