/*
 * Builds a preferences store and an overlay animator from the Application with no scope, and an
 * RxBus marked @Singleton so that a scoped component keeps just one.
 */
package app.di5

import android.app.Application
import com.dalvitro.android.data.persistance.Home24Preferences
import com.dalvitro.android.data.rxbus.RxBus
import com.dalvitro.android.ui.overlay.OverlayAnimator
import dagger.Provides
import javax.inject.Singleton

open class ApplicationModule {

    @Provides
    fun providePreferences(app: Application) = Home24Preferences(app)

    @Provides
    @Singleton
    fun provideRxBus(): RxBus = RxBus()

    @Provides
    fun provideOverlayPresenter(app: Application): OverlayAnimator = OverlayAnimator(app)

}
