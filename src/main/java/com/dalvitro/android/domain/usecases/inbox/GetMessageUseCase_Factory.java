/*
 * Supplies GetMessageUseCase instances to dependency injection: the factory keeps one
 * InboxRepository Provider, get() resolves it and hands the repository to newInstance, and
 * create() is the static way to build the factory.
 */
package com.dalvitro.android.domain.usecases.inbox;

import com.dalvitro.android.domain.repository.inbox.InboxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMessageUseCase_Factory implements Factory<GetMessageUseCase> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public GetMessageUseCase_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public GetMessageUseCase get() {
    // Each call resolves the provider anew and constructs a separate GetMessageUseCase.
    return newInstance(inboxRepositoryProvider.get());
  }

  public static GetMessageUseCase_Factory create(
      Provider<InboxRepository> inboxRepositoryProvider) {
    return new GetMessageUseCase_Factory(inboxRepositoryProvider);
  }

  public static GetMessageUseCase newInstance(InboxRepository inboxRepository) {
    return new GetMessageUseCase(inboxRepository);
  }
}
