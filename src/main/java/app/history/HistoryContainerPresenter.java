/*
 * Keeps a back stack of view factories for a container and runs the animated transitions of the
 * view it shows. pushView, replaceView, popView and setRoot move factories between historyStack
 * and containerView and hand the animation to the bound HistoryContainerView; each returns a
 * subject that emits this presenter and completes when the transition callback fires. While a
 * transition runs, restoreState is ANIMATING and navigation calls are dropped. On detach the shown
 * view's factory goes back on the stack and attach pops it out again, and saved state is the stack
 * plus the shown view.
 */
package app.history;

import android.view.View;

import app.history.contract.HistoryContainer;
import app.history.contract.HistoryContainerView;
import com.annimon.stream.Optional;

import io.reactivex.Observable;

import presentation.base.BasePresenter;
import presentation.base.PresenterFactory;
import com.dalvitro.gateway.ui.presentation.navigation.BackNavigable;
import presentation.view.PresenterViewContract;
import presentation.view.PresenterViewContract.ViewFactory;
import com.dalvitro.gateway.ui.presentation.view.SectionPresenter;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

/**
 * T is both a View and a PresenterViewContract, so the shown view can be animated and can also
 * produce the factory kept on the stack.
 */
public class HistoryContainerPresenter<T extends View & PresenterViewContract>
    extends BasePresenter<HistoryContainerView, HistoryContainerPresenter.SavedState>
    implements HistoryContainer {

  /**
   * Factories of the views below the shown one, bottom first; the shown view lives in
   * containerView, not here, except between detach and attach.
   */
  private final ArrayList<ViewFactory> historyStack = new ArrayList<>();
  /**
   * Empty when no view is shown, for example after detach or after popping with an empty stack.
   */
  private Optional<T> containerView = Optional.empty();
  private int restoreState;

  public HistoryContainerPresenter() {
    // Needed because restoreState starts at the int default 0, which equals ANIMATING; without it
    // every navigation call would be dropped.
    setState(STABLE);
  }

  @Override
  public Optional<T> getContainerView() {
    return containerView;
  }

  private int getRestoreState() {
    return restoreState;
  }

  @Override
  public Observable<SectionPresenter> pushView(View view) {
    PublishSubject<SectionPresenter> onFinish = PublishSubject.create();

    // During a transition the request is dropped: the subject is completed before it is returned,
    // so a subscriber gets completion and never a presenter.
    if (getRestoreState() == ANIMATING) {
      onFinish.onComplete();
      return onFinish;
    }

    // With the container view bound, the new view is animated in at once; unbound, only its
    // factory is pushed, so onViewAttached pops and shows it, and this call's subject emits
    // nothing.
    getOptionalView()
        .executeIfPresent(v -> showWithContainer(view, onFinish, v))
        .executeIfAbsent(() -> pushFromView(view));

    return onFinish;
  }

  private void pushFromView(View view) {
    ViewFactory factory = ((PresenterViewContract) view).createFactory();
    pushEntry(factory);
  }

  @Override
  public Observable<SectionPresenter> replaceView(View view) {
    PublishSubject<SectionPresenter> onFinish = PublishSubject.create();

    // Same drop-while-animating rule as pushView.
    if (getRestoreState() == ANIMATING) {
      onFinish.onComplete();
      return onFinish;
    }

    // If a view of a different class is shown, its factory is pushed so popView can bring it back,
    // and the new view slides in over it; a view of the same class changes neither the screen, the
    // stack nor the subject. With nothing shown the view is simply shown.
    getContainerView()
        .executeIfPresent(v -> replaceIfDifferent(view, onFinish, v))
        .executeIfAbsent(() -> showCurrent(view, onFinish));

    // The same class test decides whether the new view becomes containerView, so a same-class
    // replace keeps the existing instance.
    if (!getContainerView().isPresent() || !getContainerView().get().getClass().equals(view.getClass())) {
      //noinspection unchecked
      setContainerView((T) view);
    }
    return onFinish;
  }

  /**
   * Shows the view as the bottom of the stack; with views pushed over it, the top one stays shown
   * and back comes to this one.
   */
  @Override
  public Observable<SectionPresenter> setRoot(View view) {
    if (isHistoryEmpty()) {
      return pushView(view);
    }
    // Only the bottom factory is swapped and the old one dropped; no transition runs, so the empty
    // observable completes without emitting.
    historyStack.set(0, ((PresenterViewContract) view).createFactory());
    return Observable.empty();
  }

  @Override
  public Observable<SectionPresenter> popView() {
    PublishSubject<SectionPresenter> onFinish = PublishSubject.create();

    // Same drop-while-animating rule as pushView.
    if (getRestoreState() == ANIMATING) {
      onFinish.onComplete();
      return onFinish;
    }

    // The top factory is rebuilt into a view that replaces the shown one; with an empty stack the
    // shown view is hidden and containerView cleared. Nothing happens when no view is shown.
    getContainerView().ifPresent(containerView -> popAndReplace(onFinish, containerView));

    return onFinish;
  }

  @Override
  public HistoryContainerFactory getChildPresenter() {
    // The child factory carries a snapshot from saveState, so a presenter it creates starts with
    // this stack plus the shown view on top.
    return new HistoryContainerFactory(saveState());
  }

  @Override
  public boolean canNavigateBack() {
    // During a transition back is reported as handled, and nothing changes.
    if (getRestoreState() == ANIMATING) {
      return true;
    }

    // The shown view gets the first chance to handle back itself.
    if (getContainerView().isPresent() && getContainerView().get() instanceof BackNavigable) {
      BackNavigable backNavigable = (BackNavigable) getContainerView().get();
      if (backNavigable.canNavigateBack()) {
        return true;
      }
    }

    // This check has a side effect: with history left it performs the pop and reports back as
    // handled; with an empty stack the shown view stays and false is returned.
    if (!isHistoryEmpty()) {
      popView();
      return true;
    }

    return false;
  }

  @Override
  protected void onViewAttached() {
    // Popping the top entry and pushing its view makes it the shown view again. Example: stack [A]
    // with B shown, detach gives [A, B], and attach pops B and shows it, leaving [A]. Attaching
    // with no bound view throws.
    getOptionalView().executeIfPresent(this::showTopEntry).executeIfAbsent(HistoryContainerPresenter::throwNotBound);
  }

  @Override
  protected void onViewDetached() {
    // The shown view's factory goes back on top of the stack, so the next attach shows it again.
    getContainerView().ifPresent(v -> pushEntry(v.createFactory()));
    // Clearing it keeps the pushView from onViewAttached from sliding out a detached view, and
    // keeps a later saveState from adding this factory twice.
    setContainerView(null);
  }

  public void restoreState(HistoryContainerPresenter.SavedState savedState) {
    // Replaces any current entries; addAll copies the saved elements into historyStack, so later
    // pushes and pops don't change the SavedState and one snapshot can restore several presenters.
    historyStack.clear();
    historyStack.addAll(SavedState.stackOf(savedState));
  }

  public HistoryContainerPresenter.SavedState saveState() {
    // Works on a copy, so saving leaves the live stack alone, with the shown view added as the top
    // entry. Example: stack [A] with B shown saves [A, B] while historyStack stays [A].
    ArrayList<ViewFactory> stack = new ArrayList<>(historyStack);
    getContainerView().ifPresent(v -> stack.add(v.createFactory()));
    return new HistoryContainerPresenter.SavedState(stack);
  }

  private void showWithContainer(View view, PublishSubject<SectionPresenter> onFinish, HistoryContainerView historyView) {
    // A shown view slides out under the new one; otherwise the new view is just shown. The old
    // view's factory is not pushed here.
    getContainerView()
        .executeIfPresent(oldContainer -> removeView(view, onFinish, oldContainer))
        .executeIfAbsent(() -> showCurrentAfterRemove(view, onFinish));
    // Set only after the animation has started, so the lookup above still sees the old view.
    setContainerView((T) view);
  }

  private void removeView(View view, PublishSubject<SectionPresenter> onFinish, View oldContainer) {
    slideOutOnView(oldContainer, view, onFinish);
  }

  private void replaceIfDifferent(View view, PublishSubject<SectionPresenter> onFinish, View currentView) {
    // Class equality, not instance identity, decides whether anything happens.
    if (!currentView.getClass().equals(view.getClass())) {
      ViewFactory factory = ((PresenterViewContract) currentView).createFactory();
      pushEntry(factory);
      slideInOnView(currentView, view, onFinish);
    }
  }

  private void showTopEntry(HistoryContainerView view) {
    popEntry()
        .ifPresent(entry -> showEntry(view, entry));
  }

  private void showEntry(HistoryContainerView view, ViewFactory entry) {
    // The view is built with the bound container's context.
    View newView = entry.createView(view.getContext());
    pushView(newView);
  }

  private void popAndReplace(PublishSubject<SectionPresenter> onFinish, View containerView) {
    popEntry()
        .executeIfPresent(entry -> replaceWithEntry(containerView, onFinish, entry))
        .executeIfAbsent(() -> replaceWithEmpty(containerView, onFinish));
  }

  private void replaceWithEntry(View containerView, PublishSubject<SectionPresenter> onFinish, ViewFactory entry) {
    // The rebuilt view takes the context of the view it replaces.
    View newView = entry.createView(containerView.getContext());
    replaceOnView(containerView, newView, onFinish);
    //noinspection unchecked
    setContainerView((T) newView);
  }

  private void replaceWithEmpty(View containerView, PublishSubject<SectionPresenter> onFinish) {
    // Once the stack is empty nothing stays shown, so a later pushView only shows, with nothing to
    // slide out.
    hideOnView(containerView, onFinish);
    setContainerView(null);
  }

  private void showCurrent(View view, PublishSubject<SectionPresenter> onFinish) {
    showOnView(view, onFinish);
  }

  private void showCurrentAfterRemove(View view, PublishSubject<SectionPresenter> onFinish) {
    showOnView(view, onFinish);
  }

  private Optional<ViewFactory> popEntry() {
    // The top of the stack is the list's last element; an empty stack gives Optional.empty instead
    // of throwing.
    if (isHistoryEmpty()) {
      return Optional.empty();
    } else {
      return Optional.of(historyStack.remove(historyStack.size() - 1));
    }
  }

  private void pushEntry(ViewFactory factory) {
    historyStack.add(factory);
  }

  private boolean isHistoryEmpty() {
    return historyStack.isEmpty();
  }

  private void setState(int state) {
    restoreState = state;
  }

  private void setContainerView(T view) {
    containerView = Optional.ofNullable(view);
  }

  private static void throwNotBound() {
    throw new RuntimeException("History container presenter is not bound to view");
  }

  private void showOnView(View view, PublishSubject<SectionPresenter> onFinish) {
    getOptionalView().executeIfPresent(v -> animateShow(view, onFinish, v));
  }

  private void hideOnView(View view, PublishSubject<SectionPresenter> onFinish) {
    getOptionalView().ifPresent(v -> animateHide(view, onFinish, v));
  }

  private void replaceOnView(View oldView, View newView, PublishSubject<SectionPresenter> onFinish) {
    // ANIMATING is only set when a view is bound, since without one no callback would ever set
    // STABLE again.
    if (getOptionalView().isPresent()) {
      setState(ANIMATING);
    }
    getOptionalView().ifPresent(v -> animateReplace(oldView, newView, onFinish, v));
  }

  private void slideInOnView(View oldView, View newView, PublishSubject<SectionPresenter> onFinish) {
    // Same rule as replaceOnView: no bound view, no ANIMATING state.
    if (getOptionalView().isPresent()) {
      setState(ANIMATING);
    }
    getOptionalView().ifPresent(v -> animateSlideIn(oldView, newView, onFinish, v));
  }

  private void slideOutOnView(View oldView, View newView, PublishSubject<SectionPresenter> onFinish) {
    getOptionalView().ifPresent(v -> animateSlideOut(oldView, newView, onFinish, v));
  }

  /**
   * Animates showing the current view.
   *
   * @param newView     The view presenter provides
   * @param onFinish    An observable wired to inform when the transition is complete
   * @param historyView The animation provider
   */
  private void animateShow(View newView, PublishSubject<SectionPresenter> onFinish, HistoryContainerView historyView) {
    // The HistoryContainerView must run the callback when the animation ends; until then every
    // navigation call is dropped.
    setState(ANIMATING);
    historyView.showView(newView, () -> finishTransition(onFinish));
  }

  /**
   * Animates hiding the current view.
   *
   * @param oldView     The view to hide
   * @param onFinish    An observable wired to inform when the transition is complete
   * @param historyView The animation provider
   */
  private void animateHide(View oldView, PublishSubject<SectionPresenter> onFinish, HistoryContainerView historyView) {
    setState(ANIMATING);
    historyView.hideView(oldView, () -> finishTransition(onFinish));
  }

  /**
   * Animates replacing the current view with another.
   *
   * @param oldView     The view that is currently showing
   * @param newView     The view presenter provides
   * @param onFinish    An observable wired to inform when the transition is complete
   * @param historyView The animation provider
   */
  private void animateReplace(View oldView, View newView, PublishSubject<SectionPresenter> onFinish, HistoryContainerView historyView) {
    setState(ANIMATING);
    historyView.replaceView(oldView, newView, () -> finishTransition(onFinish));
  }

  /**
   * Animates sliding a new view in.
   *
   * @param oldView     The view that is currently showing
   * @param newView     The view presenter provides
   * @param onFinish    An observable wired to inform when the transition is complete
   * @param historyView The animation provider
   */
  private void animateSlideIn(View oldView, View newView, PublishSubject<SectionPresenter> onFinish, HistoryContainerView historyView) {
    setState(ANIMATING);
    historyView.slideIn(oldView, newView, () -> finishTransition(onFinish));
  }

  /**
   * Animates sliding the current view out.
   *
   * @param oldView     The view that is currently showing
   * @param newView     The view presenter provides
   * @param onFinish    An observable wired to inform when the transition is complete
   * @param historyView The animation provider
   */
  private void animateSlideOut(View oldView, View newView, PublishSubject<SectionPresenter> onFinish, HistoryContainerView historyView) {
    setState(ANIMATING);
    historyView.slideOut(oldView, newView, () -> finishTransition(onFinish));
  }

  private void finishTransition(PublishSubject<SectionPresenter> onFinish) {
    // STABLE is restored before emitting, so subscribers reacting to onNext can navigate again
    // rather than being dropped.
    setState(STABLE);
    // Emits this presenter and then completes; PublishSubject keeps no values, so a subscriber
    // added after this point sees only the completion.
    onFinish.onNext(this);
    onFinish.onComplete();
  }

  private static final int STABLE = 1;
  private static final int ANIMATING = 0;

  public static class HistoryContainerFactory implements PresenterFactory<HistoryContainerPresenter> {

    private final HistoryContainerPresenter.SavedState mRestoreData;

    public HistoryContainerFactory(HistoryContainerPresenter.SavedState restoreData) {
      mRestoreData = restoreData;
    }

    @Override
    public HistoryContainerPresenter create() {
      // Each create() builds a separate presenter; restoreState copies the shared snapshot's
      // entries, so presenters made from one factory don't share a stack.
      HistoryContainerPresenter newPresenter = new HistoryContainerPresenter();
      newPresenter.restoreState(mRestoreData);
      return newPresenter;
    }
  }

  public static class SavedState extends ViewState {
    /**
     * Keeps the list passed in; saveState passes a fresh copy, so the snapshot does not follow the
     * live stack.
     */
    private final ArrayList<ViewFactory> mHistoryStack;

    protected SavedState(ArrayList<ViewFactory> historyStack) {
      mHistoryStack = historyStack;
    }

    /**
     * Returns the raw list, which restoreState adds into historyStack without a type check.
     */
    static ArrayList stackOf(HistoryContainerPresenter.SavedState savedState) {
      return savedState.getHistoryStack();
    }

    private ArrayList<ViewFactory> getHistoryStack() {
      return mHistoryStack;
    }
  }
}
