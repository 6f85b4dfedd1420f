package modules

import android.app.Application
import android.content.Context
import com.dalvitro.common.manager.HookManager

/**
 * The root graph's module: the application context and the one hook manager.
 */
class DataModule {

    fun provideContext(application: Application): Context = application

    fun provideHookManager(): HookManager = HookManager()
}
