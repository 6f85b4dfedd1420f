/*
 * Drives the inbox screen: dispatch either emits a UI event or starts a coroutine that calls a
 * domain use case and writes the result to the state LiveData. Read, pin and delete edits run in a
 * set order. The use case runs first, then a tracking event is sent, then the shown list is
 * rewritten locally instead of being fetched again. That local rewrite builds a list function from
 * the message, applies it to the loaded list, and sorts the result with pinned messages first and
 * newest first. Any exception in these coroutines replaces the state with an error state.
 */
package com.dalvitro.cms.ui.screen.inbox

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalvitro.android.domain.entity.inbox.InboxMessage
import com.dalvitro.android.domain.exceptions.NoInboxMessageFoundException
import com.dalvitro.android.domain.usecases.inbox.DeleteInboxMessageUseCase
import com.dalvitro.android.domain.usecases.inbox.GetMessageUseCase
import com.dalvitro.android.domain.usecases.inbox.GetMessagesUseCase
import com.dalvitro.android.domain.usecases.inbox.GetUnseenMessagesUseCase
import com.dalvitro.android.domain.usecases.inbox.PinInboxMessageUseCase
import com.dalvitro.android.domain.usecases.inbox.ReadInboxMessageUseCase
import com.dalvitro.core.util.SingleLiveEvent
import tracking.InboxTracking
import kotlinx.coroutines.launch
import app.tracking.EventIntentRouter

open class InboxViewModelImpl(
    private val getMessageUseCase: GetMessageUseCase,
    private val getMessagesUseCase: GetMessagesUseCase,
    private val readInboxMessageUseCase: ReadInboxMessageUseCase,
    private val pinInboxMessageUseCase: PinInboxMessageUseCase,
    private val deleteInboxMessageUseCase: DeleteInboxMessageUseCase,
    private val getUnseenMessagesUseCase: GetUnseenMessagesUseCase,
    private val eventTracker: EventIntentRouter
) : ViewModel(), InboxViewModel {

    /**
     * Backing state. It holds no value until the first action sets one, so observers get nothing
     * before dispatch is first called.
     */
    private val _state = MutableLiveData<InboxState>()

    /**
     * Carries message-detail, click and menu requests, which do not change the screen state.
     */
    private val _events = SingleLiveEvent<InboxEvent>()

    override val state: LiveData<InboxState>
        get() = _state

    open val events: LiveData<InboxEvent>
        get() = _events

    /**
     * Routes each action. The last three only emit an event and leave state untouched, while the
     * others may start coroutine work.
     */
    override fun dispatch(action: InboxAction) {
        when (action) {
            is InboxAction.Refresh -> refreshMessages()
            is InboxAction.SetPinned -> setPinned(action.message, action.pinned)
            is InboxAction.LoadMessage -> loadMessage(action.id)
            is InboxAction.LoadMessageByDeeplinkId -> loadMessageByDeeplinkId(action.deepLinkId)
            is InboxAction.MarkAsRead -> markAsRead(action.message)
            is InboxAction.DeleteMessage -> deleteMessage(action.message)
            is InboxAction.OnClick -> _events.value = InboxEvent.OnClick(action.action)
            is InboxAction.GoToMessageDetails -> _events.value =
                InboxEvent.ShowMessage(action.message)
            is InboxAction.ShowActionsMenu -> _events.value =
                InboxEvent.ShowMenu(action.message)
        }
    }

    /**
     * Sets Empty synchronously before the fetch, so observers see Empty rather than the previous
     * detail while it runs. On success it also flags unseen messages for refresh. If that flag
     * call throws, the loaded state is replaced by the error state.
     */
    private fun loadMessage(id: String) {
        _state.value = InboxState.Empty
        viewModelScope.launch {
            try {
                val message = getMessageUseCase.get(id)
                _state.value = InboxState.MessageDetailsLoaded(message)
                getUnseenMessagesUseCase.setRefreshUnseenMessages(true)
            } catch (exception: Throwable) {
                _state.value = InboxState.MessageDetailsLoadingError(exception.toErrorType())
            }
        }
    }

    /**
     * Follows the same flow as loadMessage, but the lookup key is the deeplink id. If the use case
     * throws NoInboxMessageFoundException, the error state carries MESSAGE_NOT_EXISTING.
     */
    private fun loadMessageByDeeplinkId(deeplinkId: String) {
        _state.value = InboxState.Empty
        viewModelScope.launch {
            try {
                val message = getMessageUseCase.getByDeeplinkId(deeplinkId)
                _state.value = InboxState.MessageDetailsLoaded(message)
                getUnseenMessagesUseCase.setRefreshUnseenMessages(true)
            } catch (exception: Throwable) {
                _state.value = InboxState.MessageDetailsLoadingError(exception.toErrorType())
            }
        }
    }

    /**
     * Only NoInboxMessageFoundException maps to MESSAGE_NOT_EXISTING, and every other throwable
     * becomes GENERIC_ERROR.
     */
    private fun Throwable.toErrorType(): InboxState.MessageDetailsLoadingError.ErrorStatus {
        return when (this) {
            is NoInboxMessageFoundException -> InboxState.MessageDetailsLoadingError.ErrorStatus.MESSAGE_NOT_EXISTING
            else -> InboxState.MessageDetailsLoadingError.ErrorStatus.GENERIC_ERROR
        }
    }

    private fun markAsRead(message: InboxMessage) {
        // Already-read messages are skipped entirely: no use-case call, no tracking event and no
        // state change.
        if (!message.read) {
            viewModelScope.launch {
                try {
                    readInboxMessageUseCase.read(message.uId)
                    // Tracking runs only after the read call has returned. If either call throws,
                    // the list is not updated and the state becomes Error.
                    eventTracker.trackEvent(InboxTracking.MarkAsRead(message.uId))

                    // Replaces the matching message in the shown list with a copy whose read flag
                    // is true.
                    messagesReducer(message = message, messageReducer = ::ReadMessageMapper)
                } catch (exception: Throwable) {
                    _state.value = InboxState.Error(exception)
                }
            }
        }
    }

    /**
     * An empty list is published as Loading, not as MessagesLoaded. So deleting the last shown
     * message moves the state to Loading, and messagesReducer ignores later list edits until a
     * refresh loads messages again.
     */
    private fun publishMessages(messages: List<InboxMessage>) {
        if (messages.isEmpty()) {
            _state.value = InboxState.Loading
        } else {
            _state.value = InboxState.MessagesLoaded(messages)
        }
    }

    /**
     * Applies a local edit to the loaded list. messageReducer turns the message into a list
     * function, such as a DeleteMessageFilter constructor reference, and that function runs on the
     * current messages before they are sorted again. If the state is null or anything other than
     * MessagesLoaded, nothing is published, even though the use case has already succeeded.
     */
    private fun messagesReducer(
        message: InboxMessage,
        messageReducer: (InboxMessage) -> (List<InboxMessage>) -> List<InboxMessage>
    ) {
        state.value.let { state ->
            if (state is InboxState.MessagesLoaded) {
                val newList = messageReducer(message).invoke(state.messages)

                // Example: pinned A received at 10, unpinned B at 30 and pinned C at 20 sort as C,
                // A, B. The pinned flag decides first, and receivedAt descending only breaks ties.
                val comparator = PinnedFirstComparator

                // Pinned messages first, then newest first
                publishMessages(
                    newList.sortedWith(
                        ReceivedAtTieBreakComparator(
                            comparator
                        )
                    )
                )
            }
        }
    }

    /**
     * Calls the delete use case first. Only after it returns is the removal tracked and the
     * message filtered out of the shown list.
     */
    private fun deleteMessage(message: InboxMessage) {
        viewModelScope.launch {
            try {
                deleteInboxMessageUseCase.delete(message.uId)
                eventTracker.trackEvent(InboxTracking.DeleteMessage(message.uId))

                messagesReducer(
                    message = message,
                    messageReducer = ::DeleteMessageFilter
                )

            } catch (exception: Throwable) {
                _state.value = InboxState.Error(exception)
            }
        }
    }

    /**
     * The lambda closes over pinned, so each list function gets both the message and the requested
     * flag. The sort afterwards moves the message into or out of the pinned group.
     */
    private fun setPinned(message: InboxMessage, pinned: Boolean) {
        viewModelScope.launch {
            try {
                pinInboxMessageUseCase.execute(message.uId, pinned)
                eventTracker.trackEvent(InboxTracking.SetPinned(message.uId, pinned))

                messagesReducer(
                    message = message,
                    messageReducer = { messageItem: InboxMessage ->
                        PinMessageMapper(
                            messageItem,
                            pinned
                        )
                    }
                )

            } catch (exception: Throwable) {
                _state.value = InboxState.Error(exception)
            }
        }
    }

    /**
     * Sets Idle before fetching, then publishes the fetched list, which replaces any local edits.
     * That list keeps the order the use case returns, because publishMessages does not apply the
     * pinned-first sort.
     */
    private fun refreshMessages() {
        _state.value = InboxState.Idle
        viewModelScope.launch {
            try {
                val messages = getMessagesUseCase.execute()
                publishMessages(messages)
            } catch (exception: Throwable) {
                _state.value = InboxState.Error(exception)
            }
        }
    }
}
