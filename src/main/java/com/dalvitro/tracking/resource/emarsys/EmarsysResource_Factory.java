/*
 * Supplies EmarsysResource instances from four providers: the Application, AnalyticsUserData, the
 * HookManager and the ContentRepository. The factory keeps only the providers. create builds it,
 * get resolves each provider, and newInstance forwards the values to the EmarsysResource
 * constructor in that same order.
 */
package com.dalvitro.tracking.resource.emarsys;

import android.app.Application;

import app.analytics2.AnalyticsUserData;
import com.dalvitro.common.content.ContentRepository;
import com.dalvitro.common.manager.HookManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EmarsysResource_Factory implements Factory<EmarsysResource> {
  private final Provider<Application> applicationProvider;

  /**
   * Despite its name, this provider supplies the AnalyticsUserData that is passed as the second
   * constructor argument.
   */
  private final Provider<AnalyticsUserData> eventProvider;

  private final Provider<HookManager> managerProvider;

  private final Provider<ContentRepository> contentProvider;

  public EmarsysResource_Factory(Provider<Application> applicationProvider,
      Provider<AnalyticsUserData> eventProvider, Provider<HookManager> managerProvider,
      Provider<ContentRepository> contentProvider) {
    this.applicationProvider = applicationProvider;
    this.eventProvider = eventProvider;
    this.managerProvider = managerProvider;
    this.contentProvider = contentProvider;
  }

  public static EmarsysResource_Factory create(Provider<Application> applicationProvider,
      Provider<AnalyticsUserData> eventProvider, Provider<HookManager> managerProvider,
      Provider<ContentRepository> contentProvider) {
    return new EmarsysResource_Factory(applicationProvider, eventProvider, managerProvider, contentProvider);
  }

  public static EmarsysResource newInstance(Application application, AnalyticsUserData event,
      HookManager manager, ContentRepository content) {
    return new EmarsysResource(application, event, manager, content);
  }

  @Override
  public EmarsysResource get() {
    // Nothing is cached, so each call builds a new EmarsysResource from freshly resolved
    // providers; any sharing of the application, user data, manager or repository comes only from
    // how those providers are scoped.
    return newInstance(applicationProvider.get(), eventProvider.get(), managerProvider.get(), contentProvider.get());
  }
}
