// Local replacement for the app's servers (stubs/server, README "Local servers"): the IPAX
// registration-form services (the registration and welcome modules): the countries of the data file
// and the registration flow each one takes, the welcome carousel, and registration itself: the form's
// consents, password rules and an RSA key made at start, whose public half the app encrypts the e-mail
// and password with; a registration that passes the checks adds a user with an empty real account and signs
// them in (a granting ticket). The tree's copies of these messages keep no setters and their service
// bases no bindService(), so the answers are written on the wire and the calls bound by hand.
package localserver;

import io.grpc.BindableService;
import io.grpc.ServerServiceDefinition;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import javax.crypto.Cipher;
import pl.pelvonex.ipax.pub.grpc.registrationform.carousel.v2.CarouselResponse;
import pl.pelvonex.ipax.pub.grpc.registrationform.carousel.v2.CarouselServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.registrationform.carousel.v2.GetCarouselRequest;
import pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.ConfirmCountryRequest;
import pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.ConfirmCountryResponse;
import pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.CountryServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.GetCountriesRequest;
import pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.GetCountriesResponse;
import pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.GetSuggestedCountryRequest;
import pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.GetSuggestedCountryResponse;
import pl.pelvonex.ipax.pub.grpc.registrationform.country.v2.RegistrationFlow;
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.ConfigurationResponse;
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.ConsentField;
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.EmailRequest;
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.EmailResponse;
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.EmailStatus;
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.GetConfigurationRequest;
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.RegisterExceptionCode;
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.RegisterRequest;
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.RegisterResponse;
import pl.pelvonex.ipax.pub.grpc.registrationform.registration.v2.RegistrationServiceGrpc;

final class IpaxRegistration {
    private final LocalServer server;
    private final KeyPair key;

    private IpaxRegistration(LocalServer server) throws GeneralSecurityException {
        this.server = server;
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        this.key = generator.generateKeyPair();
    }

    static List<BindableService> services(LocalServer server) throws GeneralSecurityException {
        IpaxRegistration registration = new IpaxRegistration(server);
        return List.of(
            () -> ServerServiceDefinition.builder(RegistrationServiceGrpc.SERVICE_NAME)
                .addMethod(RegistrationServiceGrpc.getGetConfigurationMethod(), ServerCalls.asyncUnaryCall(registration::configuration))
                .addMethod(RegistrationServiceGrpc.getCheckEmailStatusMethod(), ServerCalls.asyncUnaryCall(registration::emailStatus))
                .addMethod(RegistrationServiceGrpc.getRegisterMethod(), ServerCalls.asyncUnaryCall(registration::register)).build(),
            () -> ServerServiceDefinition.builder(CountryServiceGrpc.getServiceDescriptor().getName())
                .addMethod(CountryServiceGrpc.getGetCountriesMethod(), ServerCalls.asyncUnaryCall(registration::countries))
                .addMethod(CountryServiceGrpc.getGetSuggestedCountryMethod(), ServerCalls.asyncUnaryCall(registration::suggestedCountry))
                .addMethod(CountryServiceGrpc.getConfirmCountryMethod(), ServerCalls.asyncUnaryCall(registration::confirmCountry)).build(),
            () -> ServerServiceDefinition.builder(CarouselServiceGrpc.SERVICE_NAME)
                .addMethod(CarouselServiceGrpc.getGetCarouselConfigurationMethod(), ServerCalls.asyncUnaryCall(registration::carousel)).build());
    }

    private void configuration(GetConfigurationRequest request, StreamObserver<ConfigurationResponse> response) {
        Data.Registration registration = server.data.registration;
        Data.Country country = country(request.getCountry());
        Wire answer;
        if (country == null || "WEB_UI".equals(country.flow)) {
            answer = new Wire().message(2, new Wire().number(1, 1).text(2, "This country registers on the web"));
        } else {
            Wire success = new Wire();
            registration.consents.forEach(c -> success.message(1, new Wire().text(1, c.key).text(2, c.text).number(3, c.version).flag(4, c.required)));
            success.message(2, new Wire().text(1, "1").text(2, Base64.getEncoder().encodeToString(key.getPublic().getEncoded())));
            success.flag(3, registration.captcha);
            registration.passwordRules.forEach(r -> success.message(4, new Wire().text(1, r.value).text(2, r.description)));
            answer = new Wire().message(1, success);
        }
        Ipax.reply(response, answer.as(ConfigurationResponse::parseFrom));
    }

    private void emailStatus(EmailRequest request, StreamObserver<EmailResponse> response) {
        boolean taken = server.signOn.byEmail(request.getEmail().trim()) != null;
        Ipax.reply(response, new Wire().number(1, (taken ? EmailStatus.EMAIL_STATUS_NOT_AVAILABLE : EmailStatus.EMAIL_STATUS_AVAILABLE).getNumber())
            .as(EmailResponse::parseFrom));
    }

    /** Decrypts the e-mail and password, checks them with the country and consents, and adds the user. */
    private void register(RegisterRequest request, StreamObserver<RegisterResponse> response) {
        Data.Registration registration = server.data.registration;
        Data.Country country = country(request.getCountry());
        String email;
        String password;
        try {
            email = decrypt(request.getEmail().getData()).trim();
            password = decrypt(request.getPassword().getData());
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            Ipax.reply(response, refusal(RegisterExceptionCode.REGISTER_EXCEPTION_CODE_VALIDATION_ERROR, "Can't read the encrypted fields"));
            return;
        }
        List<String> accepted = new ArrayList<>();
        for (ConsentField consent : request.getConsentsList()) {
            if (consent.getValue()) accepted.add(consent.getKey());
        }
        RegisterExceptionCode refusal = null;
        if (country == null || country.blocked) refusal = RegisterExceptionCode.REGISTER_EXCEPTION_CODE_COUNTRY_PROHIBITED;
        else if (server.signOn.byEmail(email) != null) refusal = RegisterExceptionCode.REGISTER_EXCEPTION_CODE_ACCOUNT_ALREADY_EXIST;
        else if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
            || registration.passwordRules.stream().anyMatch(rule -> !password.matches(rule.value))
            || registration.consents.stream().anyMatch(c -> c.required && !accepted.contains(c.key))) {
            refusal = RegisterExceptionCode.REGISTER_EXCEPTION_CODE_VALIDATION_ERROR;
        }
        if (refusal != null) {
            Ipax.reply(response, refusal(refusal, refusal.name()));
            return;
        }
        Data.User user = addUser(server, email, password, country, request.getLanguage(), "REAL");
        Ipax.reply(response, new Wire().message(1, new Wire().text(1, server.signOn.grantingTicket(user))).as(RegisterResponse::parseFrom));
    }

    private void countries(GetCountriesRequest request, StreamObserver<GetCountriesResponse> response) {
        Wire answer = new Wire();
        server.data.registration.countries.forEach(c -> answer.message(1, new Wire().text(1, c.name).text(2, c.code)));
        Ipax.reply(response, answer.as(GetCountriesResponse::parseFrom));
    }

    /** The country the device names if the data file has it, else the first one whose language is the app's. */
    private void suggestedCountry(GetSuggestedCountryRequest request, StreamObserver<GetSuggestedCountryResponse> response) {
        Data.Country country = request.hasCountryCode() ? country(request.getCountryCode()) : null;
        if (country == null) {
            country = server.data.registration.countries.stream().filter(c -> c.language.equalsIgnoreCase(request.getLanguage()))
                .findFirst().orElse(server.data.registration.countries.get(0));
        }
        Ipax.reply(response, new Wire().text(1, country.name).text(2, country.code).as(GetSuggestedCountryResponse::parseFrom));
    }

    private void confirmCountry(ConfirmCountryRequest request, StreamObserver<ConfirmCountryResponse> response) {
        Data.Country country = country(request.getCountryCode());
        Wire answer = new Wire().text(1, request.getCountryCode());
        if (country == null) {
            answer.number(2, RegistrationFlow.REGISTRATION_FLOW_NOT_SET.getNumber()).flag(3, true);
        } else {
            RegistrationFlow flow = RegistrationFlow.valueOf("REGISTRATION_FLOW_" + country.flow);
            answer.number(2, flow.getNumber()).flag(3, country.blocked);
            if (flow == RegistrationFlow.REGISTRATION_FLOW_STANDARD) {
                answer.message(4, new Wire().flag(1, country.demoBlocked).text(2, server.data.registration.realLink));
            } else if (flow == RegistrationFlow.REGISTRATION_FLOW_ONB_AI) {
                answer.message(6, new Wire().text(1, country.code.toLowerCase()));
            } else {
                answer.message(5, new Wire().text(1, server.data.registration.realLink));
            }
        }
        Ipax.reply(response, answer.as(ConfirmCountryResponse::parseFrom));
    }

    private void carousel(GetCarouselRequest request, StreamObserver<CarouselResponse> response) {
        Wire answer = new Wire();
        server.data.registration.carousel.forEach(item -> answer.message(1, new Wire().text(1, item.id).text(2, item.header)
            .text(3, item.text).text(4, item.imageUrl)));
        Ipax.reply(response, answer.as(CarouselResponse::parseFrom));
    }

    /**
     * Adds a new user, signs-in ready, with an account in the country's currency: a real one, empty, for the
     * registration form (the app signs in with its ticket to the first real account), a demo one with the demo
     * balance for the legacy demo registration.
     */
    static Data.User addUser(LocalServer server, String email, String password, Data.Country country, String language, String type) {
        Data.Registration registration = server.data.registration;
        long id = server.nextUserId.incrementAndGet();
        Data.User user = new Data.User();
        user.userId = String.valueOf(id);
        user.login = email;
        user.email = email;
        user.password = password;
        user.code = registration.newUserCode;
        user.country = country.code;
        user.language = language;
        user.name = "";
        user.surname = "";
        // Not asked for by the registration: empty until the activation's personal steps (the sign-in's user data needs each).
        user.address = "";
        user.city = "";
        user.postalCode = "";
        user.phone = "";
        Data.Account account = new Data.Account();
        account.number = 1_000_000 + id;
        account.server = type;
        account.currency = country.currency;
        account.balance = "DEMO".equals(type) ? registration.demoBalance : BigDecimal.ZERO;
        account.group = type.toLowerCase() + country.currency;
        user.accounts.add(account);
        server.data.users.add(user);
        server.market.register(user);
        return user;
    }

    private Data.Country country(String code) {
        return server.data.registration.countries.stream().filter(c -> c.code.equalsIgnoreCase(code)).findFirst().orElse(null);
    }

    private String decrypt(String data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key.getPrivate());
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(data)), StandardCharsets.UTF_8);
    }

    private static RegisterResponse refusal(RegisterExceptionCode code, String message) {
        return new Wire().message(2, new Wire().number(1, code.getNumber()).text(2, message)).as(RegisterResponse::parseFrom);
    }
}
