/*
 * create() maps the four feature providers, in list order, to AppLifecycle objects, giving each
 * the same dependencies.
 */
package modules

import android.content.Context
import app.core.di.AppLifecycle
import com.dalvitro.account.AccountFeature
import com.dalvitro.catalog.CatalogFeature
import com.dalvitro.cms.CmsFeature
import com.dalvitro.gateway.GatewayFeature

/**
 * Builds every feature module from the root graph, in start order.
 */
object EventHandlers {

    /**
     * Built once with the object, so every create() call reuses these provider instances.
     */
    private val factories: List<AppLifecycle.AppFactory> = listOf(
        GatewayFeature.Provider(),
        CatalogFeature.Provider(),
        AccountFeature.Provider(),
        CmsFeature.Provider()
    )

    @JvmStatic
    fun create(context: Context, dependencies: AppLifecycle.AppDependencies): List<AppLifecycle> =
        factories.map { it.get(dependencies) }
}
