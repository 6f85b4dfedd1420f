/*
 * Makes PinInboxMessageUseCase instances for dependency injection: the factory stores an
 * InboxRepository Provider, get() resolves it and passes the repository to newInstance for
 * construction, and create() builds the factory from a provider.
 */
package com.dalvitro.android.domain.usecases.inbox;

import com.dalvitro.android.domain.repository.inbox.InboxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinInboxMessageUseCase_Factory implements Factory<PinInboxMessageUseCase> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public PinInboxMessageUseCase_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public PinInboxMessageUseCase get() {
    // Each get() asks the provider again and returns a newly constructed use case.
    return newInstance(inboxRepositoryProvider.get());
  }

  public static PinInboxMessageUseCase_Factory create(
      Provider<InboxRepository> inboxRepositoryProvider) {
    return new PinInboxMessageUseCase_Factory(inboxRepositoryProvider);
  }

  public static PinInboxMessageUseCase newInstance(InboxRepository inboxRepository) {
    return new PinInboxMessageUseCase(inboxRepository);
  }
}
