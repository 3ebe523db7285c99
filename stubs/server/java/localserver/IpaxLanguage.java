// Local replacement for the app's servers (stubs/server, README "Local servers"): IPAX
// CentralLanguageService (the centralLanguage module): the allowed languages of the data file and
// each user's language, which SetPersonLanguage changes.
package localserver;

import io.grpc.stub.StreamObserver;
import pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.CentralLanguageServiceGrpc;
import pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.GetAllowedLanguagesRequest;
import pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.GetAllowedLanguagesResponse;
import pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.GetAllowedLanguagesSuccessResponse;
import pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.GetPersonLanguageRequest;
import pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.GetPersonLanguageResponse;
import pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.GetPersonLanguageSuccessResponse;
import pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.SetPersonLanguageError;
import pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.SetPersonLanguageErrorResponse;
import pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.SetPersonLanguageRequest;
import pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.SetPersonLanguageResponse;
import pl.pelvonex.ipax.pub.grpc.centrallanguage.v1.SetPersonLanguageSuccessResponse;

final class IpaxLanguage extends CentralLanguageServiceGrpc.CentralLanguageServiceImplBase {
    private final LocalServer server;

    IpaxLanguage(LocalServer server) {
        this.server = server;
    }

    @Override
    public void getAllowedLanguages(GetAllowedLanguagesRequest request, StreamObserver<GetAllowedLanguagesResponse> response) {
        response.onNext(GetAllowedLanguagesResponse.newBuilder()
            .setSuccessResponse(GetAllowedLanguagesSuccessResponse.newBuilder().addAllLanguages(server.data.languages)).build());
        response.onCompleted();
    }

    @Override
    public void getPersonLanguage(GetPersonLanguageRequest request, StreamObserver<GetPersonLanguageResponse> response) {
        Data.User user = Ipax.GRANT.get().user();
        response.onNext(GetPersonLanguageResponse.newBuilder().setSuccessResponse(GetPersonLanguageSuccessResponse.newBuilder()
            .setLanguage(user.language).setFallbackLanguage(server.data.languages.get(0))).build());
        response.onCompleted();
    }

    @Override
    public void setPersonLanguage(SetPersonLanguageRequest request, StreamObserver<SetPersonLanguageResponse> response) {
        String language = request.getLanguage();
        SetPersonLanguageError error = language.isEmpty() ? SetPersonLanguageError.SET_LANGUAGE_EMPTY
            : !language.matches("[a-z]{2}") ? SetPersonLanguageError.SET_LANGUAGE_INVALID_FORMAT
            : !server.data.languages.contains(language) ? SetPersonLanguageError.SET_LANGUAGE_NOT_ALLOWED_FOR_BRANCH : null;
        SetPersonLanguageResponse.Builder answer = SetPersonLanguageResponse.newBuilder();
        if (error == null) {
            Ipax.GRANT.get().user().language = language;
            answer.setSuccessResponse(SetPersonLanguageSuccessResponse.getDefaultInstance());
        } else {
            answer.setErrorResponse(SetPersonLanguageErrorResponse.newBuilder().setErrorCode(error));
        }
        response.onNext(answer.build());
        response.onCompleted();
    }
}
