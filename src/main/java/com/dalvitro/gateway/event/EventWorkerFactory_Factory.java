/*
 * Dagger factory that produces EventWorkerFactory objects. It keeps the two providers it was given
 * and passes the providers themselves, not resolved values, into each new EventWorkerFactory, so
 * the router and use case are not resolved until a worker is created.
 */
package com.dalvitro.gateway.event;

import app.tracking.EventIntentRouter;
import com.dalvitro.android.domain.usecases.order.GetOrderDetailUseCase;

import dagger.internal.Factory;

public final class EventWorkerFactory_Factory implements Factory<EventWorkerFactory> {
  private final javax.inject.Provider<EventIntentRouter> repositoryProvider;

  private final javax.inject.Provider<GetOrderDetailUseCase> getOrderDetailUseCaseProvider;

  public EventWorkerFactory_Factory(javax.inject.Provider<EventIntentRouter> repositoryProvider,
      javax.inject.Provider<GetOrderDetailUseCase> getOrderDetailUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getOrderDetailUseCaseProvider = getOrderDetailUseCaseProvider;
  }

  public static EventWorkerFactory_Factory create(
      javax.inject.Provider<EventIntentRouter> repositoryProvider,
      javax.inject.Provider<GetOrderDetailUseCase> getOrderDetailUseCaseProvider) {
    return new EventWorkerFactory_Factory(repositoryProvider, getOrderDetailUseCaseProvider);
  }

  /**
   * Both providers are forwarded unchanged, and get() is not called on either of them at this
   * point.
   */
  public static EventWorkerFactory newInstance(
      javax.inject.Provider<EventIntentRouter> repositoryProvider,
      javax.inject.Provider<GetOrderDetailUseCase> getOrderDetailUseCaseProvider) {
    return new EventWorkerFactory(repositoryProvider, getOrderDetailUseCaseProvider);
  }

  @Override
  public EventWorkerFactory get() {
    // Each call builds a new EventWorkerFactory; nothing here caches it.
    return newInstance(repositoryProvider, getOrderDetailUseCaseProvider);
  }
}
