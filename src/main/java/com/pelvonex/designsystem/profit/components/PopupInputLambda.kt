package com.pelvonex.designsystem.profit.components

// Empty no-op callback.
internal object PopupInputLambda : Function0<Unit> {
    /**
     * As an object, every use shares one instance. Each call does nothing and returns Unit.
     */
    override fun invoke() {}
}
