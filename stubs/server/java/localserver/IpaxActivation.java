// Local replacement for the app's servers (stubs/server, README "Local servers"): the IPAX activation
// services (the activation module): the personal-details process, which asks for the user's name, phone
// number and e-mail in turn, checks each against the data file's rules and keeps it on the user; and the
// MiFID appropriateness questionnaires of the data file, asked one question at a time, whose answers are
// checked against the expected ones when the last is given. The tree's copies of these messages keep no
// setters, so the answers are written on the wire and the calls bound by hand.
package localserver;

import io.grpc.BindableService;
import io.grpc.ServerServiceDefinition;
import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.ExceptionCode;
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.Mifid;
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidAnswer;
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidStepRequest;
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.MifidStepResponse;
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.ScreenCode;
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.StartMifidRequest;
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.mifid.v1.StartMifidResponse;
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.ConfigRequest;
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.EmailConfigResponse;
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.ErrorCode;
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.NameConfigResponse;
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.PhoneNumberConfigResponse;
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.SendDataResponse;
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.SendEmailRequest;
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.SendNameRequest;
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.SendPhoneNumberRequest;
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.StartProcessRequest;
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.StartProcessResponse;
import pl.pelvonex.ipax.pub.grpc.onboarding.activation.personaldata.v1.PersonalDetailsServiceOuterClass.Step;

final class IpaxActivation {
    private final LocalServer server;
    /** The user of each personal-details process, by its id. */
    private final Map<String, Data.User> processes = new ConcurrentHashMap<>();
    /** The steps each user has confirmed, by login. */
    private final Map<String, List<Step>> confirmed = new ConcurrentHashMap<>();
    /** Each user's questionnaire in progress: its type and the answers given, by login. */
    private final Map<String, Questionnaire> questionnaires = new ConcurrentHashMap<>();

    private record Questionnaire(String type, Map<String, List<String>> answers) {
    }

    private IpaxActivation(LocalServer server) {
        this.server = server;
    }

    static List<BindableService> services(LocalServer server) {
        IpaxActivation activation = new IpaxActivation(server);
        return List.of(
            () -> ServerServiceDefinition.builder(PersonalDetailsServiceGrpc.SERVICE_NAME)
                .addMethod(PersonalDetailsServiceGrpc.getStartProcessMethod(), ServerCalls.asyncUnaryCall(activation::startProcess))
                .addMethod(PersonalDetailsServiceGrpc.getNameConfigurationMethod(), ServerCalls.asyncUnaryCall(activation::nameConfiguration))
                .addMethod(PersonalDetailsServiceGrpc.getPhoneNumberConfigurationMethod(), ServerCalls.asyncUnaryCall(activation::phoneConfiguration))
                .addMethod(PersonalDetailsServiceGrpc.getEmailConfigurationMethod(), ServerCalls.asyncUnaryCall(activation::emailConfiguration))
                .addMethod(PersonalDetailsServiceGrpc.getSendNameMethod(), ServerCalls.asyncUnaryCall(activation::sendName))
                .addMethod(PersonalDetailsServiceGrpc.getSendPhoneNumberMethod(), ServerCalls.asyncUnaryCall(activation::sendPhoneNumber))
                .addMethod(PersonalDetailsServiceGrpc.getSendEmailMethod(), ServerCalls.asyncUnaryCall(activation::sendEmail)).build(),
            () -> ServerServiceDefinition.builder(MifidServiceGrpc.getServiceDescriptor().getName())
                .addMethod(MifidServiceGrpc.getStartMifidMethod(), ServerCalls.asyncUnaryCall(activation::startMifid))
                .addMethod(MifidServiceGrpc.getGetNextMifidStepMethod(), ServerCalls.asyncUnaryCall(activation::nextMifidStep)).build());
    }

    private void startProcess(StartProcessRequest request, StreamObserver<StartProcessResponse> response) {
        Data.User user = Ipax.GRANT.get().user();
        String id = UUID.randomUUID().toString();
        processes.put(id, user);
        Ipax.reply(response, new Wire().message(1, new Wire().text(1, id).number(2, next(user).getNumber())).as(StartProcessResponse::parseFrom));
    }

    private void nameConfiguration(ConfigRequest request, StreamObserver<NameConfigResponse> response) {
        Ipax.reply(response, rules(new Wire(), 1, server.data.activation.nameRules).as(NameConfigResponse::parseFrom));
    }

    private void phoneConfiguration(ConfigRequest request, StreamObserver<PhoneNumberConfigResponse> response) {
        Wire answer = new Wire().text(1, server.data.activation.defaultPhonePrefix);
        Ipax.reply(response, rules(answer, 2, server.data.activation.phoneRules).as(PhoneNumberConfigResponse::parseFrom));
    }

    private void emailConfiguration(ConfigRequest request, StreamObserver<EmailConfigResponse> response) {
        Data.User user = processes.get(request.getProcessId());
        Wire answer = new Wire().text(1, user == null ? "" : user.email);
        Ipax.reply(response, rules(answer, 2, server.data.activation.emailRules).as(EmailConfigResponse::parseFrom));
    }

    private void sendName(SendNameRequest request, StreamObserver<SendDataResponse> response) {
        List<Data.Rule> rules = server.data.activation.nameRules;
        Ipax.reply(response, send(request.getProcessId(), Step.STEP_NAME, rules, List.of(request.getFirstName(), request.getLastName()), user -> {
            user.name = request.getFirstName().trim();
            user.surname = request.getLastName().trim();
        }));
    }

    private void sendPhoneNumber(SendPhoneNumberRequest request, StreamObserver<SendDataResponse> response) {
        Ipax.reply(response, send(request.getProcessId(), Step.STEP_PHONE, server.data.activation.phoneRules, List.of(request.getPhoneNumber()),
            user -> user.phone = request.getPhoneNumber().trim()));
    }

    private void sendEmail(SendEmailRequest request, StreamObserver<SendDataResponse> response) {
        Ipax.reply(response, send(request.getProcessId(), Step.STEP_EMAIL, server.data.activation.emailRules, List.of(request.getEmail()),
            user -> user.email = request.getEmail().trim()));
    }

    /** Checks the values of a step against its rules; a step that passes is kept on the user and the next one named. */
    private SendDataResponse send(String processId, Step step, List<Data.Rule> rules, List<String> values,
                                  java.util.function.Consumer<Data.User> keep) {
        Data.User user = processes.get(processId);
        if (user == null) return failed(ErrorCode.ERROR_CODE_PROCESS_UNAVAILABLE, "No such process");
        if (next(user) != step) return failed(ErrorCode.ERROR_CODE_STEP_UNAVAILABLE, "Not the current step");
        for (String value : values) {
            for (Data.Rule rule : rules) {
                if (!value.trim().matches(rule.value)) return failed(ErrorCode.ERROR_CODE_VALIDATION_ERROR, rule.description);
            }
        }
        keep.accept(user);
        confirmed.computeIfAbsent(user.login, login -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(step);
        return new Wire().number(1, next(user).getNumber()).as(SendDataResponse::parseFrom);
    }

    /** The first step of e-mail, phone and name (the order the app's screens lead on in) that the user has not confirmed, else the end. */
    private Step next(Data.User user) {
        List<Step> done = confirmed.getOrDefault(user.login, List.of());
        for (Step step : List.of(Step.STEP_EMAIL, Step.STEP_PHONE, Step.STEP_NAME)) {
            if (!done.contains(step)) return step;
        }
        return Step.STEP_FINISH_PROCESS;
    }

    private void startMifid(StartMifidRequest request, StreamObserver<StartMifidResponse> response) {
        Data.User user = Ipax.GRANT.get().user();
        String type = request.getType().name().substring("MIFID_".length());
        Wire answer = new Wire();
        if (!server.data.activation.questionnaires.containsKey(type)) {
            answer.message(2, new Wire().number(1, ExceptionCode.EXCEPTION_CODE_PROCESS_UNAVAILABLE_FOR_USER.getNumber()).text(2, "No questionnaire"));
        } else {
            questionnaires.put(user.login, new Questionnaire(type, new ConcurrentHashMap<>()));
            answer.number(1, ScreenCode.valueOf("SCREEN_CODE_" + type).getNumber());
        }
        Ipax.reply(response, answer.as(StartMifidResponse::parseFrom));
    }

    /**
     * A step of the questionnaire: the request names the questionnaire (its first question comes back) or
     * answers a question (the next one comes back, or after the last the outcome: the agreements screen
     * when every answer is an expected one, else "not passed" and the questionnaire starts again).
     */
    private void nextMifidStep(MifidStepRequest request, StreamObserver<MifidStepResponse> response) {
        Data.User user = Ipax.GRANT.get().user();
        Questionnaire questionnaire = questionnaires.get(user.login);
        if (request.getMifidCase() == MifidStepRequest.MifidCase.TYPE) {
            questionnaire = new Questionnaire(request.getType().name().substring("MIFID_".length()), new ConcurrentHashMap<>());
            questionnaires.put(user.login, questionnaire);
        }
        List<Data.Question> questions = questionnaire == null ? null : server.data.activation.questionnaires.get(questionnaire.type);
        if (questions == null) {
            Ipax.reply(response, mifidException(ExceptionCode.EXCEPTION_CODE_PROCESS_UNAVAILABLE_FOR_USER, "No questionnaire started"));
            return;
        }
        if (request.getMifidCase() == MifidStepRequest.MifidCase.DETAILS) {
            String code = request.getDetails().getQuestionCode();
            Data.Question question = questions.stream().filter(q -> q.code.equals(code)).findFirst().orElse(null);
            List<String> given = request.getDetails().getAnswersList().stream()
                .map(a -> a.getAnswerCase() == MifidAnswer.AnswerCase.CODE ? a.getCode() : a.getText()).toList();
            if (question == null || (question.required && given.isEmpty())) {
                Ipax.reply(response, mifidException(ExceptionCode.EXCEPTION_CODE_VALIDATION_EXCEPTION, "Answer the question"));
                return;
            }
            questionnaire.answers.put(code, given);
        }
        for (int i = 0; i < questions.size(); i++) {
            Data.Question q = questions.get(i);
            if (questionnaire.answers.containsKey(q.code)) continue;
            Wire question = new Wire().flag(1, false).number(2, ("MULTIPLE".equals(q.type) ? 1 : "INPUT".equals(q.type) ? 2 : 0))
                .text(3, q.title).text(4, q.header).text(5, q.body).text(6, q.code).flag(7, q.required);
            q.answers.forEach(a -> question.message(8, new Wire().text(1, a.body).text(2, a.code)));
            Ipax.reply(response, new Wire().number(1, i * 100L / questions.size()).message(2, question).as(MifidStepResponse::parseFrom));
            return;
        }
        Map<String, List<String>> answers = questionnaire.answers;
        boolean passed = questions.stream().allMatch(q -> q.expected.isEmpty() || q.expected.containsAll(answers.get(q.code)));
        questionnaires.remove(user.login);
        Ipax.reply(response, passed ? new Wire().number(1, 100).number(3, ScreenCode.SCREEN_CODE_AGREEMENTS.getNumber()).as(MifidStepResponse::parseFrom)
            : mifidException(ExceptionCode.EXCEPTION_CODE_NOT_PASSED_REDIRECT_TO_BEGINNING_MIFID, "Not passed"));
    }

    private static Wire rules(Wire answer, int field, List<Data.Rule> rules) {
        rules.forEach(rule -> answer.message(field, new Wire().text(1, rule.value).text(2, rule.description)));
        return answer;
    }

    private static SendDataResponse failed(ErrorCode code, String message) {
        return new Wire().message(2, new Wire().number(1, code.getNumber()).text(2, message)).as(SendDataResponse::parseFrom);
    }

    private static MifidStepResponse mifidException(ExceptionCode code, String message) {
        return new Wire().message(4, new Wire().number(1, code.getNumber()).text(2, message)).as(MifidStepResponse::parseFrom);
    }
}
