/*
 * Builds the IpaxLoginData an IPAX executor needs, always taking the target from the value
 * getAccounts() emits. A Default executor takes account number and server code from the
 * getSettings() emission, while a Custom executor supplies both itself.
 */
package com.pelvonex.login.domain.login

import javax.inject.Inject
import com.pelvonex.backend.ipax.IGetIpaxLoginData
import com.pelvonex.backend.ipax.IpaxExecutor
import com.pelvonex.backend.ipax.domain.model.IpaxLoginData
import com.pelvonex.login.ILoginDataUseCase
import io.reactivex.rxjava3.core.Single

class GetIpaxLoginData @Inject constructor(
        private val loginDataUseCase: ILoginDataUseCase
): IGetIpaxLoginData {

    private fun Single<String>.buildIpaxLoginDataForCustomExecutor(
            accountNumber: String,
            serverCode: String
    ) = this.map { target -> IpaxLoginData(target, accountNumber, serverCode) }

    /**
     * Single.zip waits for both sources to emit and fails if either one fails.
     */
    private fun buildIpaxLoginDataForDefaultExecutor() = Single.zip(
        loginDataUseCase.getAccounts(),
        loginDataUseCase.getSettings()
    ) { target, account -> IpaxLoginData(target, account.number, account.serverCode) }

    override fun getLoginData(executor: IpaxExecutor): Single<IpaxLoginData> = when(executor) {
        is IpaxExecutor.Default -> {
            buildIpaxLoginDataForDefaultExecutor()
        }
        is IpaxExecutor.Custom -> {
            // Only getAccounts() is subscribed here; getSettings() is never called for a Custom
            // executor.
            loginDataUseCase.getAccounts().buildIpaxLoginDataForCustomExecutor(executor.accountNumber, executor.serverCode)
        }
    }
}
