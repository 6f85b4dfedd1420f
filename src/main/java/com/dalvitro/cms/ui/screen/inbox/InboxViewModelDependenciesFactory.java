/*
 * Supplies inbox view models to Dagger. It keeps one provider per dependency: six inbox use cases
 * and an EventIntentRouter. The static create and newInstance let callers build either the factory
 * or the view model directly, and the private constructor leaves create as the only way to get a
 * factory.
 */
package com.dalvitro.cms.ui.screen.inbox;

import app.tracking.EventIntentRouter;

import com.dalvitro.android.domain.usecases.inbox.DeleteInboxMessageUseCase;
import com.dalvitro.android.domain.usecases.inbox.GetMessageUseCase;
import com.dalvitro.android.domain.usecases.inbox.GetMessagesUseCase;
import com.dalvitro.android.domain.usecases.inbox.GetUnseenMessagesUseCase;
import com.dalvitro.android.domain.usecases.inbox.PinInboxMessageUseCase;
import com.dalvitro.android.domain.usecases.inbox.ReadInboxMessageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new InboxViewModelImpl from the use cases and the router on each get().
 */
public final class InboxViewModelDependenciesFactory implements Factory<InboxViewModel> {
  /**
   * Providers are stored without being read; none is called until get(), so creating the
   * dependencies waits until a view model is requested.
   */
  private final Provider<GetMessageUseCase> getMessageUseCaseProvider;

  private final Provider<GetMessagesUseCase> getMessagesUseCaseProvider;

  private final Provider<ReadInboxMessageUseCase> readInboxMessageUseCaseProvider;

  private final Provider<PinInboxMessageUseCase> pinInboxMessageUseCaseProvider;

  private final Provider<DeleteInboxMessageUseCase> deleteInboxMessageUseCaseProvider;

  private final Provider<GetUnseenMessagesUseCase> getUnseenMessagesUseCaseProvider;

  /**
   * The router is the last argument everywhere in this class, after the six use cases.
   */
  private final Provider<EventIntentRouter> eventTrackerProvider;

  private InboxViewModelDependenciesFactory(Provider<GetMessageUseCase> getMessageUseCaseProvider,
      Provider<GetMessagesUseCase> getMessagesUseCaseProvider,
      Provider<ReadInboxMessageUseCase> readInboxMessageUseCaseProvider,
      Provider<PinInboxMessageUseCase> pinInboxMessageUseCaseProvider,
      Provider<DeleteInboxMessageUseCase> deleteInboxMessageUseCaseProvider,
      Provider<GetUnseenMessagesUseCase> getUnseenMessagesUseCaseProvider,
      Provider<EventIntentRouter> eventTrackerProvider) {
    // Plain assignment with no null checks; a null provider fails only when get() calls it.
    this.getMessageUseCaseProvider = getMessageUseCaseProvider;
    this.getMessagesUseCaseProvider = getMessagesUseCaseProvider;
    this.readInboxMessageUseCaseProvider = readInboxMessageUseCaseProvider;
    this.pinInboxMessageUseCaseProvider = pinInboxMessageUseCaseProvider;
    this.deleteInboxMessageUseCaseProvider = deleteInboxMessageUseCaseProvider;
    this.getUnseenMessagesUseCaseProvider = getUnseenMessagesUseCaseProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  @Override
  public InboxViewModel get() {
    // Each call asks every provider once, in constructor order. Whether the seven values are fresh
    // or shared across calls depends on how each binding is scoped, but the view model returned is
    // always new.
    return newInstance(getMessageUseCaseProvider.get(), getMessagesUseCaseProvider.get(),
        readInboxMessageUseCaseProvider.get(), pinInboxMessageUseCaseProvider.get(),
        deleteInboxMessageUseCaseProvider.get(), getUnseenMessagesUseCaseProvider.get(),
        eventTrackerProvider.get());
  }

  public static InboxViewModelDependenciesFactory create(
      Provider<GetMessageUseCase> getMessageUseCaseProvider,
      Provider<GetMessagesUseCase> getMessagesUseCaseProvider,
      Provider<ReadInboxMessageUseCase> readInboxMessageUseCaseProvider,
      Provider<PinInboxMessageUseCase> pinInboxMessageUseCaseProvider,
      Provider<DeleteInboxMessageUseCase> deleteInboxMessageUseCaseProvider,
      Provider<GetUnseenMessagesUseCase> getUnseenMessagesUseCaseProvider,
      Provider<EventIntentRouter> eventTrackerProvider) {
    // Uses the same argument order as the constructor; swapping two providers would not compile,
    // since every parameter has a distinct type.
    return new InboxViewModelDependenciesFactory(getMessageUseCaseProvider,
        getMessagesUseCaseProvider, readInboxMessageUseCaseProvider, pinInboxMessageUseCaseProvider,
        deleteInboxMessageUseCaseProvider, getUnseenMessagesUseCaseProvider, eventTrackerProvider);
  }

  /**
   * Declares InboxViewModelImpl as its return type, narrower than get()'s InboxViewModel, so
   * direct callers receive the concrete class.
   */
  public static InboxViewModelImpl newInstance(GetMessageUseCase getMessageUseCase,
      GetMessagesUseCase getMessagesUseCase, ReadInboxMessageUseCase readInboxMessageUseCase,
      PinInboxMessageUseCase pinInboxMessageUseCase,
      DeleteInboxMessageUseCase deleteInboxMessageUseCase,
      GetUnseenMessagesUseCase getUnseenMessagesUseCase, EventIntentRouter eventTracker) {
    return new InboxViewModelImpl(getMessageUseCase, getMessagesUseCase, readInboxMessageUseCase,
        pinInboxMessageUseCase, deleteInboxMessageUseCase, getUnseenMessagesUseCase, eventTracker);
  }
}
