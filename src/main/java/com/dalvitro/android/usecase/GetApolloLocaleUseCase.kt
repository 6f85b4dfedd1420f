/*
 * Turns the app's locale into the Locale2 value passed to GraphQL. It uses the stored app locale
 * if there is one, else the resources configuration locale. Germany is the fallback when either
 * converts to UNKNOWN__.
 */
package com.dalvitro.android.usecase

import com.dalvitro.android.util.apollo.toLocaleCode
import java.util.Locale
import type.Locale2

class GetApolloLocaleUseCase(private val getStoredLocaleUseCase: GetStoredLocaleUseCase) {
    fun toApolloLocale(appResourcesConfigLocale: Locale): Locale2 {
        var appDomainLocale = getStoredLocaleUseCase.getStoredLocale()?.locale?.toLocaleCode()
        if (appDomainLocale == null) {
            appDomainLocale = appResourcesConfigLocale.toLocaleCode()
        }

        // This check also catches a stored locale that converts to UNKNOWN__.
        if (appDomainLocale == Locale2.UNKNOWN__) {
            appDomainLocale = Locale.GERMANY.toLocaleCode()
        }

        return appDomainLocale
    }
}
