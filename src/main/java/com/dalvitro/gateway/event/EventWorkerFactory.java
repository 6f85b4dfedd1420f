/*
 * Builds EventWorker instances on request from two stored providers, one for an EventIntentRouter
 * and one for a GetOrderDetailUseCase, and hands both along with the context and parameters to
 * each new worker.
 */
package com.dalvitro.gateway.event;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.tracking.EventIntentRouter;
import app.workers.WorkerFactory;
import com.dalvitro.android.domain.usecases.order.GetOrderDetailUseCase;

public final class EventWorkerFactory implements WorkerFactory {
  private final javax.inject.Provider<EventIntentRouter> repository;
  private final javax.inject.Provider<GetOrderDetailUseCase> getOrderDetailUseCase;

  public EventWorkerFactory(javax.inject.Provider<EventIntentRouter> repository,
      javax.inject.Provider<GetOrderDetailUseCase> getOrderDetailUseCase) {
    this.repository = repository;
    this.getOrderDetailUseCase = getOrderDetailUseCase;
  }

  @Override
  public ListenableWorker createWorker(Context context, WorkerParameters params) {
    // Both providers are resolved on every call, so each worker gets whatever instances they
    // return at that moment.
    return new EventWorker(context, params, repository.get(), getOrderDetailUseCase.get());
  }
}
