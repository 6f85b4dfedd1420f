/*
 * Produces GetUnseenMessagesUseCase objects for dependency injection: get() reads an
 * InboxRepository from the held Provider and gives it to newInstance, which runs the constructor,
 * and create() wraps a provider in a fresh factory.
 */
package com.dalvitro.android.domain.usecases.inbox;

import com.dalvitro.android.domain.repository.inbox.InboxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUnseenMessagesUseCase_Factory implements Factory<GetUnseenMessagesUseCase> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public GetUnseenMessagesUseCase_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public GetUnseenMessagesUseCase get() {
    // The repository is fetched from the provider each time, and each call builds a separate use
    // case.
    return newInstance(inboxRepositoryProvider.get());
  }

  public static GetUnseenMessagesUseCase_Factory create(
      Provider<InboxRepository> inboxRepositoryProvider) {
    return new GetUnseenMessagesUseCase_Factory(inboxRepositoryProvider);
  }

  public static GetUnseenMessagesUseCase newInstance(InboxRepository inboxRepository) {
    return new GetUnseenMessagesUseCase(inboxRepository);
  }
}
