/*
 * Supplies a CodeValidator built by ValidationModule.createCodeValidator with no further inputs.
 * get() forwards to the static provideCodeValidator, which asks the module anew each time. A null
 * from the module surfaces as a NullPointerException.
 */
package com.welrora.orca.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CodeValidatorFactory implements Factory<CodeValidator> {
    private final ValidationModule module;

    public CodeValidatorFactory(ValidationModule validationModule) {
        this.module = validationModule;
    }

    public static CodeValidatorFactory create(ValidationModule validationModule) {
        return new CodeValidatorFactory(validationModule);
    }

    public static CodeValidator provideCodeValidator(ValidationModule validationModule) {
        return (CodeValidator) Preconditions.checkNotNullFromProvides(validationModule.createCodeValidator());
    }

    @Override
    public CodeValidator get() {
        return provideCodeValidator(this.module);
    }
}
