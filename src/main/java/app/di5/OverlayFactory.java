package app.di5;

import android.app.Application;

import com.dalvitro.android.ui.overlay.OverlayAnimator;

import dagger.internal.Preconditions;

/**
 * Has only a static method, with no provider-backed get() for OverlayAnimator.
 */
public final class OverlayFactory {
  public static OverlayAnimator provideOverlay(ApplicationModule module, Application application) {
    // Rejects a null result from the module.
    return Preconditions.checkNotNullFromProvides(module.provideOverlayPresenter(application));
  }
}
