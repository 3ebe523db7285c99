/*
 * Supplies the nested Validator.ValidationResult produced by
 * ValidationModule.createValidationResult, which takes no inputs. get() calls the module again on
 * every request and caches nothing. A null module result becomes a NullPointerException.
 */
package com.welrora.orca.internal;

import com.welrora.orca.internal.Validator.ValidationResult;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValidationResultFactory implements Factory<ValidationResult> {
    private final ValidationModule module;

    public ValidationResultFactory(ValidationModule validationModule) {
        this.module = validationModule;
    }

    public static ValidationResultFactory create(ValidationModule validationModule) {
        return new ValidationResultFactory(validationModule);
    }

    public static ValidationResult provideValidationResult(ValidationModule validationModule) {
        return (ValidationResult) Preconditions.checkNotNullFromProvides(validationModule.createValidationResult());
    }

    /**
     * No providers are resolved, so this call never triggers other bindings.
     */
    @Override
    public ValidationResult get() {
        return provideValidationResult(this.module);
    }
}
