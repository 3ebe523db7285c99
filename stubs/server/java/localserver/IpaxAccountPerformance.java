// Local replacement for the app's servers (stubs/server, README "Local servers"): IPAX
// AccountPerformanceService (the savingsportfolio module's plan overview: its performance chart).
// A plan's value on each day between the dates asked (from its first deposit on) is its cash and the
// units it holds at the market's close of that day, in the plan's currency; the bars are the value's
// change over each day, week, month or year, by how long the range is. The server keeps no history of
// the units, so the units held now stand for the whole range.
package localserver;

import io.grpc.stub.StreamObserver;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import pl.pelvonex.ipax.pub.grpc.accountperformance.v1.AccountPerformanceServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.accountperformance.v1.CommonPerformance;
import pl.pelvonex.ipax.pub.grpc.accountperformance.v1.CommonPerformance.PeriodicValues.PeriodLength;
import pl.pelvonex.ipax.pub.grpc.accountperformance.v1.GetPeriodPerformanceDetailsRequest;
import pl.pelvonex.ipax.pub.grpc.accountperformance.v1.GetPeriodPerformanceDetailsResponse;

final class IpaxAccountPerformance extends AccountPerformanceServiceGrpc.AccountPerformanceServiceImplBase {
    private static final long DAY = 86_400_000L;
    private static final BigDecimal HUNDRED = BigDecimal.valueOf(100);

    private final LocalServer server;

    IpaxAccountPerformance(LocalServer server) {
        this.server = server;
    }

    @Override
    public void getPeriodPerformanceDetails(GetPeriodPerformanceDetailsRequest request, StreamObserver<GetPeriodPerformanceDetailsResponse> response) {
        Data.User user = Ipax.GRANT.get().user();
        Data.SavingsPortfolio plan = user.savingsPortfolios.stream().filter(p -> p.id == request.getPlanId()).findFirst().orElse(null);
        GetPeriodPerformanceDetailsResponse.Builder answer = GetPeriodPerformanceDetailsResponse.newBuilder();
        if (plan == null || plan.firstDeposit == 0) {
            Ipax.reply(response, answer.build());
            return;
        }
        long now = System.currentTimeMillis();
        long start = Math.max(Math.max(request.getFromDateTime(), request.getFirstDepositDateTime()), plan.firstDeposit);
        long end = request.getToDateTime() > 0 ? Math.min(request.getToDateTime(), now) : now;
        LocalDate first = day(start);
        LocalDate last = day(Math.max(start, end));
        List<LocalDate> days = new ArrayList<>();
        for (LocalDate day = first; !day.isAfter(last); day = day.plusDays(1)) days.add(day);
        synchronized (plan) {
            for (LocalDate day : days) {
                answer.addDailyPortfolioValue(CommonPerformance.PortfolioValueDaily.newBuilder().setDateTime(millis(day))
                    .setPortfolioValue(cents(value(plan, millis(day), now))));
            }
            long span = days.size();
            PeriodLength length = span <= 14 ? PeriodLength.PERIOD_1_DAY : span <= 92 ? PeriodLength.PERIOD_7_DAYS
                : span <= 731 ? PeriodLength.PERIOD_MONTH : PeriodLength.PERIOD_YEAR;
            CommonPerformance.PeriodicValues.Builder periods = CommonPerformance.PeriodicValues.newBuilder().setPeriodLength(length);
            for (LocalDate from = first; from.isBefore(last) || from.equals(first); from = next(from, length)) {
                LocalDate to = next(from, length).isAfter(last) ? last : next(from, length);
                BigDecimal opening = value(plan, millis(from), now);
                BigDecimal closing = value(plan, millis(to), now);
                periods.addPeriodReturnValue(CommonPerformance.PeriodReturnValue.newBuilder().setFromDateTime(millis(from)).setToDateTime(millis(to))
                    .setNetProfit(cents(closing.subtract(opening))).setTimeWeightedRatePercent(rate(opening, closing)));
                if (!to.isBefore(last)) break;
            }
            BigDecimal opening = value(plan, millis(first), now);
            BigDecimal closing = value(plan, millis(last), now);
            answer.setPeriodicValues(periods).setCumulativeNetProfit(cents(value(plan, now, now).subtract(plan.netTransfer)))
                .setCumulativeTimeWeightedRatePercent(rate(opening, closing));
        }
        Ipax.reply(response, answer.build());
    }

    /** The plan's cash and its units at the close of the day of [date] (now: at the current price), in the plan's currency. */
    private BigDecimal value(Data.SavingsPortfolio plan, long date, long now) {
        BigDecimal value = plan.cash;
        for (Map.Entry<String, BigDecimal> held : plan.units.entrySet()) {
            Market.Quote quote = server.market.quoteBySymbol(held.getKey());
            if (quote == null) continue;
            BigDecimal price = Xapi5Chart.price(quote, date, now);
            value = value.add(held.getValue().multiply(server.market.convert(price, quote.instrument.currency, plan.currency)));
        }
        return value.setScale(2, RoundingMode.HALF_UP);
    }

    private static LocalDate next(LocalDate day, PeriodLength length) {
        return switch (length) {
            case PERIOD_1_DAY -> day.plusDays(1);
            case PERIOD_7_DAYS -> day.plusDays(7);
            case PERIOD_MONTH -> day.plusMonths(1);
            default -> day.plusYears(1);
        };
    }

    private static double rate(BigDecimal opening, BigDecimal closing) {
        if (opening.signum() == 0) return 0;
        return closing.subtract(opening).multiply(HUNDRED).divide(opening, MathContext.DECIMAL64).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    private static LocalDate day(long millis) {
        return Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate();
    }

    private static long millis(LocalDate day) {
        return day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
    }

    private static long cents(BigDecimal amount) {
        return amount.movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValueExact();
    }
}
