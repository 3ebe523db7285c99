// Local replacement for the app's servers (stubs/server, README "Local servers"): the social module's
// SocialService: users register as investors under a checked username, show or hide their profile, and
// follow each other; every figure of a profile is computed from the investor's real account on the market:
// its return on the account's starting balance, its open positions as portfolio and asset allocation, its
// opened and closed positions as history and activity, and a risk score from how much of its equity is
// held as margin. Investors of the data file's users are registered at start.
package localserver;

import com.pelvonex.social.grpc.v1.Activity;
import com.pelvonex.social.grpc.v1.ActivityElement;
import com.pelvonex.social.grpc.v1.AssetAllocation;
import com.pelvonex.social.grpc.v1.DailyReturnValue;
import com.pelvonex.social.grpc.v1.EditInvestorRequest;
import com.pelvonex.social.grpc.v1.EditInvestorResponse;
import com.pelvonex.social.grpc.v1.FollowRequest;
import com.pelvonex.social.grpc.v1.FollowResponse;
import com.pelvonex.social.grpc.v1.GenerateProfileLinkRequest;
import com.pelvonex.social.grpc.v1.GenerateProfileLinkResponse;
import com.pelvonex.social.grpc.v1.GetFollowingRequest;
import com.pelvonex.social.grpc.v1.GetFollowingResponse;
import com.pelvonex.social.grpc.v1.GetInvestorActivityRequest;
import com.pelvonex.social.grpc.v1.GetInvestorActivityResponse;
import com.pelvonex.social.grpc.v1.GetInvestorDetailsRequest;
import com.pelvonex.social.grpc.v1.GetInvestorDetailsResponse;
import com.pelvonex.social.grpc.v1.GetInvestorHistoryRequest;
import com.pelvonex.social.grpc.v1.GetInvestorHistoryResponse;
import com.pelvonex.social.grpc.v1.GetInvestorOverviewRequest;
import com.pelvonex.social.grpc.v1.GetInvestorOverviewResponse;
import com.pelvonex.social.grpc.v1.GetInvestorPortfolioRequest;
import com.pelvonex.social.grpc.v1.GetInvestorPortfolioResponse;
import com.pelvonex.social.grpc.v1.GetLeaderboardRequest;
import com.pelvonex.social.grpc.v1.GetLeaderboardResponse;
import com.pelvonex.social.grpc.v1.GetMyProfileRequest;
import com.pelvonex.social.grpc.v1.GetMyProfileResponse;
import com.pelvonex.social.grpc.v1.GetPersonStatusRequest;
import com.pelvonex.social.grpc.v1.GetPersonStatusResponse;
import com.pelvonex.social.grpc.v1.GetSocialAvailabilityRequest;
import com.pelvonex.social.grpc.v1.GetSocialAvailabilityResponse;
import com.pelvonex.social.grpc.v1.GetTopInvestorsRequest;
import com.pelvonex.social.grpc.v1.GetTopInvestorsResponse;
import com.pelvonex.social.grpc.v1.Instrument;
import com.pelvonex.social.grpc.v1.Investor;
import com.pelvonex.social.grpc.v1.InvestorResult;
import com.pelvonex.social.grpc.v1.PersonStatus;
import com.pelvonex.social.grpc.v1.PortfolioElement;
import com.pelvonex.social.grpc.v1.RegisterInvestorRequest;
import com.pelvonex.social.grpc.v1.RegisterInvestorResponse;
import com.pelvonex.social.grpc.v1.Result;
import com.pelvonex.social.grpc.v1.SearchInvestorsRequest;
import com.pelvonex.social.grpc.v1.SearchInvestorsResponse;
import com.pelvonex.social.grpc.v1.SetPrivateRequest;
import com.pelvonex.social.grpc.v1.SetPrivateResponse;
import com.pelvonex.social.grpc.v1.SetPublicRequest;
import com.pelvonex.social.grpc.v1.SetPublicResponse;
import com.pelvonex.social.grpc.v1.Side;
import com.pelvonex.social.grpc.v1.SocialServiceGrpc;
import com.pelvonex.social.grpc.v1.Sorting;
import com.pelvonex.social.grpc.v1.Type;
import io.grpc.stub.StreamObserver;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

final class IpaxSocial extends SocialServiceGrpc.SocialServiceImplBase {
    /** Longest base64 avatar accepted. */
    private static final int MAX_AVATAR = 300_000;

    private final LocalServer server;
    private final Map<String, Profile> profiles = new ConcurrentHashMap<>();

    /** A registered investor: the user, its name and avatar, whether others see it, and whom it follows. */
    private static final class Profile {
        Data.User user;
        volatile String username;
        volatile boolean isPublic;
        final Set<Long> following = ConcurrentHashMap.newKeySet();
    }

    IpaxSocial(LocalServer server) {
        this.server = server;
        for (Data.User user : server.data.users) {
            if (user.investorName == null) continue;
            Profile profile = new Profile();
            profile.user = user;
            profile.username = user.investorName;
            profile.isPublic = true;
            profiles.put(user.login, profile);
        }
    }

    @Override
    public void getSocialAvailability(GetSocialAvailabilityRequest request, StreamObserver<GetSocialAvailabilityResponse> response) {
        Ipax.reply(response, GetSocialAvailabilityResponse.newBuilder().setResult(Result.RESULT_OK)
            .setIsAvailable(server.data.socialCountries.contains(me().country)).build());
    }

    @Override
    public void getPersonStatus(GetPersonStatusRequest request, StreamObserver<GetPersonStatusResponse> response) {
        Data.User user = me();
        PersonStatus status = profiles.containsKey(user.login) ? PersonStatus.PERSON_STATUS_REGISTERED
            : real(user) == null ? PersonStatus.PERSON_STATUS_REGISTRATION_NOT_AVAILABLE_DEMO_ONLY : PersonStatus.PERSON_STATUS_NOT_REGISTERED;
        Ipax.reply(response, GetPersonStatusResponse.newBuilder().setResult(Result.RESULT_OK).setPersonStatus(status).setIsWhitelisted(user.whitelisted).build());
    }

    @Override
    public void registerInvestor(RegisterInvestorRequest request, StreamObserver<RegisterInvestorResponse> response) {
        Data.User user = me();
        Result result = profiles.containsKey(user.login) ? Result.RESULT_PERSON_ALREADY_REGISTERED
            : real(user) == null ? Result.RESULT_UNAVAILABLE_DEMO_ONLY : check(request.getUsername(), request.getAvatarData(), null);
        if (result == Result.RESULT_OK) {
            Profile profile = new Profile();
            profile.user = user;
            profile.username = request.getUsername();
            profiles.put(user.login, profile);
        }
        Ipax.reply(response, RegisterInvestorResponse.newBuilder().setResult(result).build());
    }

    @Override
    public void editInvestor(EditInvestorRequest request, StreamObserver<EditInvestorResponse> response) {
        Profile mine = profiles.get(me().login);
        Result result = mine == null ? Result.RESULT_INVALID_PARAMETERS : check(request.getUsername(), request.getAvatarData(), mine);
        if (result == Result.RESULT_OK) mine.username = request.getUsername();
        Ipax.reply(response, EditInvestorResponse.newBuilder().setResult(result).build());
    }

    @Override
    public void setPublic(SetPublicRequest request, StreamObserver<SetPublicResponse> response) {
        Profile mine = profiles.get(me().login);
        Result result = mine == null ? Result.RESULT_INVALID_PARAMETERS : mine.isPublic ? Result.RESULT_INVESTOR_ALREADY_PUBLIC : Result.RESULT_OK;
        if (result == Result.RESULT_OK) mine.isPublic = true;
        Ipax.reply(response, SetPublicResponse.newBuilder().setResult(result).build());
    }

    @Override
    public void setPrivate(SetPrivateRequest request, StreamObserver<SetPrivateResponse> response) {
        Profile mine = profiles.get(me().login);
        Result result = mine == null ? Result.RESULT_INVALID_PARAMETERS : !mine.isPublic ? Result.RESULT_INVESTOR_ALREADY_PRIVATE : Result.RESULT_OK;
        if (result == Result.RESULT_OK) mine.isPublic = false;
        Ipax.reply(response, SetPrivateResponse.newBuilder().setResult(result).build());
    }

    @Override
    public void getMyProfile(GetMyProfileRequest request, StreamObserver<GetMyProfileResponse> response) {
        Profile mine = profiles.get(me().login);
        GetMyProfileResponse.Builder answer = GetMyProfileResponse.newBuilder().setResult(mine == null ? Result.RESULT_INVALID_PARAMETERS : Result.RESULT_OK);
        if (mine != null) answer.setUserName(mine.username).setIsPublic(mine.isPublic).setInvestorId(id(mine));
        Ipax.reply(response, answer.build());
    }

    @Override
    public void getInvestorDetails(GetInvestorDetailsRequest request, StreamObserver<GetInvestorDetailsResponse> response) {
        Profile investor = visible(request.getInvestorId());
        Profile mine = profiles.get(me().login);
        GetInvestorDetailsResponse.Builder answer = GetInvestorDetailsResponse.newBuilder().setResult(result(request.getInvestorId(), investor));
        if (investor != null) {
            answer.setUserName(investor.username).setIsMyProfile(investor == mine)
                .setIsFollowed(mine != null && mine.following.contains(request.getInvestorId()));
        }
        Ipax.reply(response, answer.build());
    }

    @Override
    public void getInvestorOverview(GetInvestorOverviewRequest request, StreamObserver<GetInvestorOverviewResponse> response) {
        Profile investor = visible(request.getInvestorId());
        GetInvestorOverviewResponse.Builder answer = GetInvestorOverviewResponse.newBuilder();
        Market.AccountState account = investor == null ? null : real(investor.user);
        if (investor == null) {
            answer.setResult(result(request.getInvestorId(), null));
        } else if (account == null || account.positions.isEmpty() && account.closed.isEmpty()) {
            answer.setResult(Result.RESULT_NOT_ENOUGH_DATA);
        } else {
            long returnRate = returnRate(account);
            answer.setResult(Result.RESULT_OK).setReturnRate(returnRate).setRiskScore(risk(account))
                .setAvgTrades(account.positions.size() + account.closed.size()).setMaxDrawdownPercent(Math.min(0, returnRate))
                .addAllInstrumentNames(instruments(account))
                .addDailyReturnValues(DailyReturnValue.newBuilder().setDate(System.currentTimeMillis()).setPercentValue(returnRate));
            Map<String, BigDecimal> byClass = new LinkedHashMap<>();
            BigDecimal total = BigDecimal.ZERO;
            synchronized (server.market) {
                for (Market.Position p : account.positions) {
                    if (p.recordType != Market.OPEN) continue;
                    BigDecimal value = server.market.nominal(account, p.quote.instrument, p.volume, p.openPrice);
                    byClass.merge(p.quote.instrument.displayAssetClass, value, BigDecimal::add);
                    total = total.add(value);
                }
            }
            for (Map.Entry<String, BigDecimal> e : byClass.entrySet()) {
                answer.addAssetAllocations(AssetAllocation.newBuilder().setBusinessAssetClass(e.getKey())
                    .setPercentValue(hundredths(e.getValue(), total)));
            }
        }
        Ipax.reply(response, answer.build());
    }

    @Override
    public void getInvestorHistory(GetInvestorHistoryRequest request, StreamObserver<GetInvestorHistoryResponse> response) {
        Profile investor = visible(request.getInvestorId());
        GetInvestorHistoryResponse.Builder answer = GetInvestorHistoryResponse.newBuilder().setResult(result(request.getInvestorId(), investor));
        Market.AccountState account = investor == null ? null : real(investor.user);
        if (account != null) {
            events(account).stream().skip(request.getOffset()).limit(request.getLimit() == 0 ? 50 : request.getLimit())
                .forEach(answer::addHistoryElements);
        }
        Ipax.reply(response, answer.build());
    }

    @Override
    public void getInvestorPortfolio(GetInvestorPortfolioRequest request, StreamObserver<GetInvestorPortfolioResponse> response) {
        Profile investor = visible(request.getInvestorId());
        GetInvestorPortfolioResponse.Builder answer = GetInvestorPortfolioResponse.newBuilder().setResult(result(request.getInvestorId(), investor));
        Market.AccountState account = investor == null ? null : real(investor.user);
        if (account != null) {
            synchronized (server.market) {
                BigDecimal total = BigDecimal.ZERO;
                for (Market.Position p : account.positions) {
                    if (p.recordType == Market.OPEN) total = total.add(server.market.nominal(account, p.quote.instrument, p.volume, p.openPrice));
                }
                for (Market.Position p : account.positions) {
                    if (p.recordType != Market.OPEN) continue;
                    BigDecimal value = server.market.nominal(account, p.quote.instrument, p.volume, p.openPrice);
                    answer.addPortfolioElements(PortfolioElement.newBuilder().setInstrument(instrument(p.quote.instrument))
                        .setPercentValue(value.multiply(BigDecimal.valueOf(100)).divide(total, MathContext.DECIMAL64).doubleValue())
                        .setSide(p.side == Market.BUY ? Side.SIDE_BUY : Side.SIDE_SELL));
                }
            }
        }
        Ipax.reply(response, answer.build());
    }

    @Override
    public void follow(FollowRequest request, StreamObserver<FollowResponse> response) {
        Profile mine = profiles.get(me().login);
        Profile investor = visible(request.getInvestorId());
        Result result = mine == null || investor == null || investor == mine ? Result.RESULT_INVALID_PARAMETERS
            : !mine.following.add(request.getInvestorId()) ? Result.RESULT_FOLLOWER_ALREADY_FOLLOWS : Result.RESULT_OK;
        Ipax.reply(response, FollowResponse.newBuilder().setResult(result).build());
    }

    @Override
    public void unfollow(com.pelvonex.social.grpc.v1.UnfollowRequest request, StreamObserver<com.pelvonex.social.grpc.v1.UnfollowResponse> response) {
        Profile mine = profiles.get(me().login);
        Result result = mine == null ? Result.RESULT_INVALID_PARAMETERS
            : !mine.following.remove(request.getInvestorId()) ? Result.RESULT_FOLLOWER_DOES_NOT_FOLLOW : Result.RESULT_OK;
        Ipax.reply(response, com.pelvonex.social.grpc.v1.UnfollowResponse.newBuilder().setResult(result).build());
    }

    @Override
    public void generateProfileLink(GenerateProfileLinkRequest request, StreamObserver<GenerateProfileLinkResponse> response) {
        Profile investor = visible(request.getInvestorId());
        GenerateProfileLinkResponse.Builder answer = GenerateProfileLinkResponse.newBuilder().setResult(result(request.getInvestorId(), investor));
        if (investor != null) answer.setDynamicLink(server.data.referral.linkBase + "investor/" + request.getInvestorId());
        Ipax.reply(response, answer.build());
    }

    @Override
    public void getInvestorActivity(GetInvestorActivityRequest request, StreamObserver<GetInvestorActivityResponse> response) {
        Profile mine = profiles.get(me().login);
        List<Activity> activities = new ArrayList<>();
        if (mine != null) {
            for (long id : mine.following) {
                Profile investor = visible(id);
                Market.AccountState account = investor == null ? null : real(investor.user);
                if (account == null) continue;
                for (ActivityElement element : events(account)) {
                    activities.add(Activity.newBuilder().setInvestorId(id).setUserName(investor.username).setActivityElement(element).build());
                }
            }
        }
        activities.sort(Comparator.comparingLong((Activity a) -> a.getActivityElement().getActivityTime()).reversed());
        Ipax.reply(response, GetInvestorActivityResponse.newBuilder().setResult(Result.RESULT_OK).addAllActivities(activities.stream()
            .skip(request.getOffset()).limit(request.getLimit() == 0 ? 50 : request.getLimit()).toList()).build());
    }

    @Override
    public void getFollowing(GetFollowingRequest request, StreamObserver<GetFollowingResponse> response) {
        Profile mine = profiles.get(me().login);
        List<Profile> followed = mine == null ? List.of() : mine.following.stream().map(this::visible).filter(p -> p != null).toList();
        Ipax.reply(response, GetFollowingResponse.newBuilder().setResult(Result.RESULT_OK).addAllInvestors(ranked(followed, request.getSorting())).build());
    }

    @Override
    public void getLeaderboard(GetLeaderboardRequest request, StreamObserver<GetLeaderboardResponse> response) {
        List<Investor> ranked = ranked(publicProfiles(), request.getSorting());
        Ipax.reply(response, GetLeaderboardResponse.newBuilder().setResult(Result.RESULT_OK).addAllInvestors(ranked.stream()
            .skip(request.getOffset()).limit(request.getLimit() == 0 ? 50 : request.getLimit()).toList()).build());
    }

    @Override
    public void searchInvestors(SearchInvestorsRequest request, StreamObserver<SearchInvestorsResponse> response) {
        String query = request.getUsername().trim().toLowerCase();
        Profile mine = profiles.get(me().login);
        SearchInvestorsResponse.Builder answer = SearchInvestorsResponse.newBuilder().setResult(Result.RESULT_OK);
        for (Profile p : publicProfiles()) {
            if (query.isEmpty() || !p.username.toLowerCase().contains(query)) continue;
            answer.addInvestorResult(InvestorResult.newBuilder().setInvestorId(id(p)).setUserName(p.username).setIsMyProfile(p == mine));
        }
        Ipax.reply(response, answer.build());
    }

    @Override
    public void getTopInvestors(GetTopInvestorsRequest request, StreamObserver<GetTopInvestorsResponse> response) {
        Ipax.reply(response, GetTopInvestorsResponse.newBuilder().setResult(Result.RESULT_OK)
            .addAllInvestors(ranked(publicProfiles(), Sorting.SORTING_RETURN_12M_DESC).stream().limit(3).toList()).build());
    }

    /** Whether a username and avatar can be taken by [self] (null: a new investor). */
    private Result check(String username, String avatar, Profile self) {
        if (!username.matches("[A-Za-z0-9_.]{3,20}")) return Result.RESULT_INCORRECT_USERNAME;
        String lower = username.toLowerCase();
        if (server.data.blockedWords.stream().anyMatch(lower::contains)) return Result.RESULT_USERNAME_CONTAINS_VULGARISM;
        if (profiles.values().stream().anyMatch(p -> p != self && p.username.equalsIgnoreCase(username))) return Result.RESULT_USERNAME_ALREADY_IN_USE;
        if (avatar.length() > MAX_AVATAR) return Result.RESULT_AVATAR_DATA_TOO_BIG;
        return Result.RESULT_OK;
    }

    private List<Investor> ranked(List<Profile> investors, Sorting sorting) {
        Profile mine = profiles.get(me().login);
        List<Investor> list = new ArrayList<>();
        for (Profile p : investors) {
            Market.AccountState account = real(p.user);
            Investor.Builder investor = Investor.newBuilder().setInvestorId(id(p)).setUserName(p.username).setIsMyProfile(p == mine);
            if (account != null) {
                investor.addAllInstrumentNames(instruments(account)).setRiskScore(risk(account)).setReturn12MPercent(returnRate(account));
            }
            list.add(investor.build());
        }
        Comparator<Investor> order = switch (sorting) {
            case SORTING_RISK_SCORE_ASC -> Comparator.comparingInt(Investor::getRiskScore);
            case SORTING_RISK_SCORE_DESC -> Comparator.comparingInt(Investor::getRiskScore).reversed();
            case SORTING_RETURN_12M_ASC -> Comparator.comparingLong(Investor::getReturn12MPercent);
            default -> Comparator.comparingLong(Investor::getReturn12MPercent).reversed();
        };
        list.sort(order);
        return list;
    }

    /** The account's opened and closed positions as events, newest first. */
    private List<ActivityElement> events(Market.AccountState account) {
        List<ActivityElement> events = new ArrayList<>();
        synchronized (server.market) {
            for (Market.Position p : account.positions) {
                if (p.recordType == Market.OPEN) events.add(event(p, Type.TYPE_OPEN, p.openTime, p.openPrice));
            }
            for (Market.Position p : account.closed) {
                events.add(event(p, Type.TYPE_OPEN, p.openTime, p.openPrice));
                events.add(event(p, Type.TYPE_CLOSE, p.closeTime, p.closePrice));
            }
        }
        events.sort(Comparator.comparingLong(ActivityElement::getActivityTime).reversed());
        return events;
    }

    private ActivityElement event(Market.Position p, Type type, long time, BigDecimal price) {
        return ActivityElement.newBuilder().setSide(p.side == Market.BUY ? Side.SIDE_BUY : Side.SIDE_SELL).setInstrument(instrument(p.quote.instrument))
            .setActivityTime(time).setInstrumentPrice(price.doubleValue()).setCurrency(p.quote.instrument.currency).setType(type).build();
    }

    private static Instrument instrument(Data.Instrument i) {
        return Instrument.newBuilder().setInstrumentId(String.valueOf(i.id)).setDisplayName(i.displayName).setPrecision(i.precision)
            .setIsInOffer(true).setIsCurrencyVisible(!"CFD".equals(i.displayAssetClass)).setIsCfdSyntax("CFD".equals(i.displayAssetClass))
            .setTicker(i.symbol).setBusinessAssetClass(i.displayAssetClass).build();
    }

    private List<String> instruments(Market.AccountState account) {
        synchronized (server.market) {
            return account.positions.stream().filter(p -> p.recordType == Market.OPEN).map(p -> p.quote.instrument.displayName).distinct().toList();
        }
    }

    /** Return on the starting balance, in hundredths of a percent. */
    private long returnRate(Market.AccountState account) {
        BigDecimal start = account.account.balance;
        return start.signum() == 0 ? 0 : hundredths(server.market.equity(account).subtract(start), start);
    }

    /** 1 to 7, by the share of equity held as margin. */
    private int risk(Market.AccountState account) {
        BigDecimal equity = server.market.equity(account);
        if (equity.signum() <= 0) return 7;
        BigDecimal margin = BigDecimal.ZERO;
        synchronized (server.market) {
            for (Market.Position p : account.positions) {
                if (p.recordType == Market.OPEN) margin = margin.add(server.market.margin(account, p));
            }
        }
        return 1 + Math.min(6, margin.multiply(BigDecimal.valueOf(6)).divide(equity, 0, RoundingMode.HALF_UP).intValue());
    }

    private static long hundredths(BigDecimal part, BigDecimal whole) {
        return whole.signum() == 0 ? 0 : part.multiply(BigDecimal.valueOf(10_000)).divide(whole, 0, RoundingMode.HALF_UP).longValue();
    }

    private List<Profile> publicProfiles() {
        return profiles.values().stream().filter(p -> p.isPublic).toList();
    }

    /** The investor of that id whom the caller may see (public, or the caller's own), or null. */
    private Profile visible(long id) {
        Profile mine = profiles.get(me().login);
        return profiles.values().stream().filter(p -> id(p) == id && (p.isPublic || p == mine)).findFirst().orElse(null);
    }

    private Result result(long id, Profile visible) {
        if (visible != null) return Result.RESULT_OK;
        return profiles.values().stream().anyMatch(p -> id(p) == id) ? Result.RESULT_INVESTOR_IS_PRIVATE : Result.RESULT_INVALID_PARAMETERS;
    }

    private static long id(Profile p) {
        return Long.parseLong(p.user.userId);
    }

    private Market.AccountState real(Data.User user) {
        return server.market.accountsOf(user).stream().filter(a -> a.account.isReal()).findFirst().orElse(null);
    }

    private Data.User me() {
        return Ipax.GRANT.get().user();
    }
}
