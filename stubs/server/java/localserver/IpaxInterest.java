// Local replacement for the app's servers (stubs/server, README "Local servers"): IPAX InterestService
// (the interest module): interest on the free funds of the token's account at the account's yearly
// rate in the data file, the monthly payouts computed from the account's interestHistory (the average
// free funds of each past month), and this month's accrual from the account's current free funds,
// sent again whenever they change. Demo accounts and accounts without a rate get no interest.
package localserver;

import io.grpc.stub.ServerCallStreamObserver;
import io.grpc.stub.StreamObserver;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import pl.pelvonex.ipax.pub.grpc.interest.v1.GetInterestAvailabilityRequest;
import pl.pelvonex.ipax.pub.grpc.interest.v1.GetInterestAvailabilityResponse;
import pl.pelvonex.ipax.pub.grpc.interest.v1.GetInterestPayoutDetailsRequest;
import pl.pelvonex.ipax.pub.grpc.interest.v1.GetInterestPayoutDetailsResponse;
import pl.pelvonex.ipax.pub.grpc.interest.v1.GetInterestPayoutHistoryRequest;
import pl.pelvonex.ipax.pub.grpc.interest.v1.GetInterestPayoutHistoryResponse;
import pl.pelvonex.ipax.pub.grpc.interest.v1.InterestServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.interest.v1.SubscribeClientInterestDetailsRequest;
import pl.pelvonex.ipax.pub.grpc.interest.v1.SubscribeClientInterestDetailsResponse;

final class IpaxInterest extends InterestServiceGrpc.InterestServiceImplBase {
    private static final BigDecimal DAYS_IN_YEAR = BigDecimal.valueOf(365);

    private final LocalServer server;

    IpaxInterest(LocalServer server) {
        this.server = server;
    }

    /** A month paid out: its first day, the interest earned, and the payout day (the first of the next month). */
    private record Payout(long interestDate, long earnedCents, long averageCents, long payoutDate) {
    }

    @Override
    public void getInterestAvailability(GetInterestAvailabilityRequest request, StreamObserver<GetInterestAvailabilityResponse> response) {
        Ipax.reply(response, GetInterestAvailabilityResponse::parseFrom, new Wire().flag(1, earnsInterest(account())));
    }

    @Override
    public void getInterestPayoutDetails(GetInterestPayoutDetailsRequest request, StreamObserver<GetInterestPayoutDetailsResponse> response) {
        Market.AccountState account = account();
        Wire answer = new Wire().message(2, new Wire());
        if (earnsInterest(account)) {
            for (Payout payout : payouts(account)) {
                if (payout.interestDate != request.getInterestDate()) continue;
                answer = new Wire().message(1, new Wire().number(1, payout.earnedCents).number(2, payout.interestDate)
                    .number(3, payout.averageCents).number(4, payout.payoutDate).text(5, account.account.currency));
            }
        }
        Ipax.reply(response, GetInterestPayoutDetailsResponse::parseFrom, answer);
    }

    @Override
    public void getInterestPayoutHistory(GetInterestPayoutHistoryRequest request, StreamObserver<GetInterestPayoutHistoryResponse> response) {
        Market.AccountState account = account();
        Wire answer = new Wire().message(2, new Wire());
        if (earnsInterest(account)) {
            List<Payout> payouts = payouts(account);
            Wire history = new Wire();
            payouts.forEach(payout -> history.message(1, dto(payout)));
            answer = new Wire().message(1, history.text(2, account.account.currency)
                .number(3, payouts.stream().mapToLong(Payout::earnedCents).sum()));
        }
        Ipax.reply(response, GetInterestPayoutHistoryResponse::parseFrom, answer);
    }

    @Override
    public void subscribeClientInterestDetails(SubscribeClientInterestDetailsRequest request,
                                               StreamObserver<SubscribeClientInterestDetailsResponse> response) {
        Market.AccountState account = account();
        ServerCallStreamObserver<SubscribeClientInterestDetailsResponse> stream = (ServerCallStreamObserver<SubscribeClientInterestDetailsResponse>) response;
        long[] lastFreeFunds = {cents(server.market.freeMargin(account))};
        Market.Listener listener = new Market.Listener() {
            @Override
            public void onQuote(Market.Quote quote) {
            }

            @Override
            public void onTrade(Market.AccountState changed, Market.Position position, int rowState) {
            }

            @Override
            public void onAccount(Market.AccountState changed) {
                if (changed != account || stream.isCancelled()) return;
                long freeFunds = cents(server.market.freeMargin(account));
                if (freeFunds == lastFreeFunds[0]) return;
                lastFreeFunds[0] = freeFunds;
                send(stream, account);
            }
        };
        stream.setOnCancelHandler(() -> server.market.removeListener(listener));
        server.market.addListener(listener);
        send(stream, account);
    }

    /** The details, and for an account that earns interest its free funds apart (the app reads a message with both as details, and its screen waits for the free funds). */
    private void send(StreamObserver<SubscribeClientInterestDetailsResponse> stream, Market.AccountState account) {
        stream.onNext(details(account));
        if (earnsInterest(account)) {
            Wire funds = new Wire().message(2, new Wire().number(1, cents(server.market.freeMargin(account))));
            stream.onNext(new Wire().message(1, funds).as(SubscribeClientInterestDetailsResponse::parseFrom));
        }
    }

    /** The answer to the interest stream: the interest details, or only the free funds where the account earns none. */
    private SubscribeClientInterestDetailsResponse details(Market.AccountState account) {
        BigDecimal freeFunds = server.market.freeMargin(account);
        Wire dto = new Wire();
        if (!earnsInterest(account)) {
            dto.message(2, new Wire().number(1, cents(freeFunds)));
        } else {
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            List<Payout> payouts = payouts(account);
            List<Payout> thisYear = payouts.stream().filter(p -> day(p.interestDate).getYear() == today.getYear()).toList();
            long accrued = cents(interest(account, freeFunds.max(BigDecimal.ZERO), today.getDayOfMonth() - 1));
            Wire details = new Wire().number(1, accrued).number(2, cents(freeFunds))
                .number(3, millis(YearMonth.from(today).plusMonths(1).atDay(1)))
                .number(4, thisYear.stream().mapToLong(Payout::earnedCents).sum() + accrued)
                .number(5, (thisYear.stream().mapToLong(Payout::averageCents).sum() + cents(freeFunds)) / (thisYear.size() + 1));
            payouts.forEach(payout -> details.message(6, dto(payout)));
            details.text(7, account.account.currency);
            Payout lastMonth = payouts.isEmpty() ? null : payouts.get(payouts.size() - 1);
            if (lastMonth != null && YearMonth.from(day(lastMonth.interestDate)).plusMonths(1).equals(YearMonth.from(today))) {
                details.number(8, lastMonth.earnedCents).number(9, lastMonth.averageCents);
            }
            details.number(10, payouts.stream().mapToLong(Payout::earnedCents).sum() + accrued);
            dto.message(1, details);
        }
        return new Wire().message(1, dto).as(SubscribeClientInterestDetailsResponse::parseFrom);
    }

    /** The paid months of the account's interestHistory before this month, oldest first. */
    private List<Payout> payouts(Market.AccountState account) {
        YearMonth now = YearMonth.now(ZoneOffset.UTC);
        List<Payout> payouts = new ArrayList<>();
        for (Data.InterestMonth month : account.account.interestHistory) {
            YearMonth paid = YearMonth.parse(month.month);
            if (!paid.isBefore(now)) continue;
            payouts.add(new Payout(millis(paid.atDay(1)), cents(interest(account, month.averageFreeFunds, paid.lengthOfMonth())),
                cents(month.averageFreeFunds), millis(paid.plusMonths(1).atDay(1))));
        }
        payouts.sort((a, b) -> Long.compare(a.interestDate, b.interestDate));
        return payouts;
    }

    static BigDecimal interest(Market.AccountState account, BigDecimal funds, int days) {
        return funds.multiply(account.account.interestRate).multiply(BigDecimal.valueOf(days))
            .divide(DAYS_IN_YEAR.multiply(BigDecimal.valueOf(100)), 2, RoundingMode.DOWN);
    }

    private static Wire dto(Payout payout) {
        return new Wire().number(1, payout.interestDate).number(2, payout.earnedCents).number(3, payout.payoutDate);
    }

    static boolean earnsInterest(Market.AccountState account) {
        return account.account.isReal() && account.account.interestRate.signum() > 0;
    }

    private Market.AccountState account() {
        return server.market.account(Ipax.GRANT.get().account());
    }

    private static long cents(BigDecimal amount) {
        return amount.movePointRight(2).setScale(0, RoundingMode.DOWN).longValueExact();
    }

    private static long millis(LocalDate day) {
        return day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    private static LocalDate day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate();
    }
}
