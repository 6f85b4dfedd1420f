/*
 * Declares read-only properties for the core repositories covering authentication, zip codes,
 * coupons, accounts and alteRia, plus a coroutine scope.
 */
package app.di

import com.dalvitro.android.domain.repository.accounts.AccountsRepository
import com.dalvitro.android.domain.repository.address.ZipCodeRepository
import com.dalvitro.android.domain.repository.authentication.AuthenticationRepository
import com.dalvitro.android.domain.repository.coupon.CouponsRepository
import com.dalvitro.android.domain.repository.alteria.AlteRiaRepository

import kotlinx.coroutines.CoroutineScope

interface CoreRepositoryProvider {
    val authenticationRepository: AuthenticationRepository
    val zipCodeRepository: ZipCodeRepository
    val couponsRepository: CouponsRepository
    val accountsRepository: AccountsRepository
    /**
     * This is not a repository but a coroutine scope handed out alongside them, so consumers can
     * launch work without creating their own scope.
     */
    val applicationScope: CoroutineScope
    val alteRiaRepository: AlteRiaRepository
}
