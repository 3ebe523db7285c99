/*
 * Adapts Intercom SDK client calls to RxJava Completables. Callback-based calls (the two logins
 * and updateUser) go through performWithCallback, where an IntercomStatusCallback completes or
 * fails the emitter. The other calls are wrapped in fromCallable, so they complete when the SDK
 * call returns and error if it throws. Every Completable is lazy: intercom.client() is looked up
 * only on subscription. setUserHash is the exception and calls the SDK at once.
 */
package com.pelvonex.intercom.domain.facade

import javax.inject.Inject
import com.pelvonex.intercom.domain.exception.IntercomActionException
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomSpace
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableEmitter

class IntercomClientFacade @Inject constructor(
    private val intercom: Intercom.Companion
) : IIntercomClientFacade {

    override fun loginUnidentifiedUser(): Completable {
        return performWithCallback {
            intercom.client().loginUnidentifiedUser(it)
        }
    }

    override fun showLauncher(): Completable {
        return Completable.fromCallable {
            intercom.client().setLauncherVisibility(Intercom.VISIBLE)
        }
    }

    /**
     * The Registration carries only the given id, with no email or attributes attached.
     */
    override fun loginIdentifiedUser(personId: String): Completable {
        return performWithCallback {
            intercom.client()
                .loginIdentifiedUser(
                    Registration().withUserId(personId),
                    it
                )
        }
    }

    override fun updateUser(userAttributes: UserAttributes): Completable {
        return performWithCallback {
            intercom.client().updateUser(userAttributes, it)
        }
    }

    override fun presentMessenger(): Completable {
        return Completable.fromCallable {
            intercom.client().present(IntercomSpace.Messages)
        }
    }

    override fun presentHome(): Completable {
        return Completable.fromCallable {
            intercom.client().present(IntercomSpace.Home)
        }
    }

    override fun logout(): Completable {
        return Completable.fromCallable {
            intercom.client().logout()
        }
    }

    /**
     * Runs synchronously on the caller's thread, so the hash is applied before any later
     * subscription starts.
     */
    override fun setUserHash(userHash: String) {
        intercom.client().setUserHash(userHash)
    }

    private fun performWithCallback(
        action: (IntercomStatusCallback) -> Unit
    ): Completable {
        // Completable.create runs performAction once per subscriber, so each subscription repeats
        // the SDK call.
        return Completable.create { performAction(action, it) }
    }

    private fun performAction(
        action: (IntercomStatusCallback) -> Unit,
        completableEmitter: CompletableEmitter
    ) {
        // If the action throws before calling back, Completable.create routes that exception to
        // onError.
        action.invoke(
            object : IntercomStatusCallback {
                override fun onSuccess() {
                    completableEmitter.onComplete()
                }

                // Only the SDK's error message is kept; the IntercomError object is not passed
                // downstream.
                override fun onFailure(intercomError: IntercomError) {
                    completableEmitter.onError(
                        IntercomActionException(intercomError.errorMessage)
                    )
                }
            }
        )
    }
}
