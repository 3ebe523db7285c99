/*
 * Makes every consumed input fail with NotTriggeredYet until the trigger source has called back
 * since the latest start. Both start and stop reset the flag to false.
 */
package com.welrora.vision.internal

internal class TriggerGate(
    private val triggerDataSource: TriggerSource
) : StartableConsumer<Unit> {

    private var triggered = false

    override suspend fun consume(input: Unit) {
        if (!triggered) throw Failure.Trigger.NotTriggeredYet
    }

    override fun start() {
        triggered = false
        triggerDataSource.subscribe { triggered = true }
    }

    override fun stop() {
        triggered = false
        triggerDataSource.subscribe(null)
    }

}
