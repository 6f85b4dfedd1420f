/*
 * Builds DeleteInboxMessageUseCase objects for dependency injection: get() takes an
 * InboxRepository from the stored Provider and passes it to newInstance, which calls the use case
 * constructor, while create() wraps a given provider in a new factory.
 */
package com.dalvitro.android.domain.usecases.inbox;

import com.dalvitro.android.domain.repository.inbox.InboxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteInboxMessageUseCase_Factory implements Factory<DeleteInboxMessageUseCase> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public DeleteInboxMessageUseCase_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public DeleteInboxMessageUseCase get() {
    // The provider is asked again on every call, so each get() returns a new use case object.
    return newInstance(inboxRepositoryProvider.get());
  }

  public static DeleteInboxMessageUseCase_Factory create(
      Provider<InboxRepository> inboxRepositoryProvider) {
    return new DeleteInboxMessageUseCase_Factory(inboxRepositoryProvider);
  }

  public static DeleteInboxMessageUseCase newInstance(InboxRepository inboxRepository) {
    return new DeleteInboxMessageUseCase(inboxRepository);
  }
}
