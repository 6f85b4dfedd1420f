/*
 * Builds ReadInboxMessageUseCase objects for dependency injection by resolving the stored
 * InboxRepository Provider in get() and handing the repository to newInstance, which calls the
 * constructor; create() is the static entry point that wraps a provider.
 */
package com.dalvitro.android.domain.usecases.inbox;

import com.dalvitro.android.domain.repository.inbox.InboxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadInboxMessageUseCase_Factory implements Factory<ReadInboxMessageUseCase> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public ReadInboxMessageUseCase_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public ReadInboxMessageUseCase get() {
    // The provider is resolved again on every call, so each result is a new use case object.
    return newInstance(inboxRepositoryProvider.get());
  }

  public static ReadInboxMessageUseCase_Factory create(
      Provider<InboxRepository> inboxRepositoryProvider) {
    return new ReadInboxMessageUseCase_Factory(inboxRepositoryProvider);
  }

  public static ReadInboxMessageUseCase newInstance(InboxRepository inboxRepository) {
    return new ReadInboxMessageUseCase(inboxRepository);
  }
}
