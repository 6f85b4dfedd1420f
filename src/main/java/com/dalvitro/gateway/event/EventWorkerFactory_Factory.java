package com.dalvitro.gateway.event;

import app.tracking.EventIntentRouter;
import com.dalvitro.android.domain.usecases.order.GetOrderDetailUseCase;

import hp.e_2;

public final class EventWorkerFactory_Factory implements e_2<EventWorkerFactory> {
  private final rq.a_2<EventIntentRouter> repositoryProvider;

  private final rq.a_2<GetOrderDetailUseCase> getOrderDetailUseCaseProvider;

  public EventWorkerFactory_Factory(rq.a_2<EventIntentRouter> repositoryProvider,
      rq.a_2<GetOrderDetailUseCase> getOrderDetailUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getOrderDetailUseCaseProvider = getOrderDetailUseCaseProvider;
  }

  public static EventWorkerFactory_Factory create(
      rq.a_2<EventIntentRouter> repositoryProvider,
      rq.a_2<GetOrderDetailUseCase> getOrderDetailUseCaseProvider) {
    return new EventWorkerFactory_Factory(repositoryProvider, getOrderDetailUseCaseProvider);
  }

  /**
   * Unlike the other factories here, this passes the sources on instead of their values, because
   * EventWorkerFactory reads them only when it creates a worker.
   */
  public static EventWorkerFactory newInstance(
      rq.a_2<EventIntentRouter> repositoryProvider,
      rq.a_2<GetOrderDetailUseCase> getOrderDetailUseCaseProvider) {
    return new EventWorkerFactory(repositoryProvider, getOrderDetailUseCaseProvider);
  }

  @Override
  public EventWorkerFactory get() {
    // Each call builds a new EventWorkerFactory; this class caches nothing.
    return newInstance(repositoryProvider, getOrderDetailUseCaseProvider);
  }
}
