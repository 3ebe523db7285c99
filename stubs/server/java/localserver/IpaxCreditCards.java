// Local replacement for the app's servers (stubs/server, README "Local servers"): IPAX
// CreditCardsPubService's TokenizeCard (the payments module's deposit with a new card): the card
// processor is not rebuilt, so the card's encrypted fields are not read; the deposit (none for a new card's
// check, a payment of nothing) is booked on the token account within the deposit limits (as PaymentsPubService
// books card deposits), and the card is
// kept as an unverified card of the user, up to the number of unverified cards the data file allows.
package localserver;

import io.grpc.stub.StreamObserver;
import java.math.BigDecimal;
import java.math.RoundingMode;
import pl.pelvonex.ipax.grpc.creditcards.v1.Result;
import pl.pelvonex.ipax.pub.grpc.creditcards.v1.CreditCardsPubServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.creditcards.v1.TokenizeCardPubRequest;
import pl.pelvonex.ipax.pub.grpc.creditcards.v1.TokenizeCardPubResponse;

final class IpaxCreditCards extends CreditCardsPubServiceGrpc.CreditCardsPubServiceImplBase {
    private final LocalServer server;
    private final IpaxPayments payments;

    IpaxCreditCards(LocalServer server, IpaxPayments payments) {
        this.server = server;
        this.payments = payments;
    }

    @Override
    public void tokenizeCard(TokenizeCardPubRequest request, StreamObserver<TokenizeCardPubResponse> response) {
        Market.AccountState account = server.market.account(Ipax.GRANT.get().account());
        Data.User user = account.user;
        String reference = "PSP" + System.nanoTime();
        TokenizeCardPubResponse.Builder answer = TokenizeCardPubResponse.newBuilder();
        long unverified = user.cards.stream().filter(c -> !c.verified).count();
        if (unverified >= server.data.payments.deposit.unverifiedCards) {
            answer.setErrorResponse(TokenizeCardPubResponse.ErrorResponse.newBuilder().setStatus(422).setErrorCode("CARD_LIMIT_EXCEEDED")
                .setMessage("Too many unverified cards").setErrorType("validation").setPspReference(reference));
        } else {
            BigDecimal amount = server.market.convert(BigDecimal.valueOf(request.getAmount().getValue()).movePointLeft(2),
                request.getAmount().getCurrency(), account.account.currency).setScale(2, RoundingMode.DOWN);
            // A new card is checked with a payment of nothing (the app's ProcessPaymentViewModel.verifyCard): only the card is kept.
            String refusal = request.getAmount().getValue() == 0 ? null : payments.depositByCard(account, amount, reference);
            if (IpaxPayments.INVALID.equals(refusal)) {
                answer.setErrorResponse(TokenizeCardPubResponse.ErrorResponse.newBuilder().setStatus(422).setErrorCode("INVALID_AMOUNT")
                    .setMessage("The amount can't be deposited").setErrorType("validation").setPspReference(reference));
            } else if (refusal != null) {
                answer.setSuccessResponse(TokenizeCardPubResponse.SuccessResponse.newBuilder().setPspReference(reference)
                    .setResultCode(Result.REFUSED).setRefusalReason(refusal).setRefusalReasonCode("LIMIT"));
            } else {
                Data.Card card = new Data.Card();
                card.xtId = user.cards.stream().mapToLong(c -> c.xtId).max().orElse(7000) + 1;
                card.provider = "VISA";
                card.prefix = "";
                card.suffix = "";
                card.holderName = request.getPaymentMethod().getCardholder();
                user.cards.add(card);
                answer.setSuccessResponse(TokenizeCardPubResponse.SuccessResponse.newBuilder().setPspReference(reference)
                    .setResultCode(Result.AUTHORISED).setMerchantReference("DEP-" + account.account.number));
            }
        }
        response.onNext(answer.build());
        response.onCompleted();
    }
}
