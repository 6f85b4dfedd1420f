/*
 * Creates GetMessagesUseCase objects for dependency injection by resolving the stored
 * InboxRepository Provider in get() and passing the result to newInstance, which calls the
 * constructor; create() builds the factory from a provider.
 */
package com.dalvitro.android.domain.usecases.inbox;

import com.dalvitro.android.domain.repository.inbox.InboxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMessagesUseCase_Factory implements Factory<GetMessagesUseCase> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public GetMessagesUseCase_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public GetMessagesUseCase get() {
    // A new use case object comes back from every get(), because the provider is resolved on each
    // call.
    return newInstance(inboxRepositoryProvider.get());
  }

  public static GetMessagesUseCase_Factory create(
      Provider<InboxRepository> inboxRepositoryProvider) {
    return new GetMessagesUseCase_Factory(inboxRepositoryProvider);
  }

  public static GetMessagesUseCase newInstance(InboxRepository inboxRepository) {
    return new GetMessagesUseCase(inboxRepository);
  }
}
