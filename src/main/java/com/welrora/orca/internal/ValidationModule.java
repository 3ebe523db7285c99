package com.welrora.orca.internal;

/**
 * Checks the validation codes of a session on the public network service.
 */
public final class ValidationModule {
    private final NetworkService publicNetworkService;

    public ValidationModule(NetworkService publicNetworkService) {
        this.publicNetworkService = publicNetworkService;
    }

    public CodeValidator createCodeValidator() {
        return new NetworkCodeValidator(publicNetworkService);
    }

    /** The result of a check that accepts every selection. */
    public Validator.ValidationResult createValidationResult() {
        return Validator.ValidationResult.Valid.INSTANCE;
    }
}
