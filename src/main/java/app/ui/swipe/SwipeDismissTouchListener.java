/*
 * Lets the user drag a view sideways and dismisses it when the drag is far enough or fast enough.
 * On down it records where the touch started and, if the callback allows, starts a velocity
 * tracker; a null tracker means later events are ignored. Move events start a swipe once
 * horizontal travel passes the touch slop and clearly outweighs vertical travel; while swiping,
 * the view follows the finger and fades. Up either slides the view off screen, collapses its
 * height and then reports the dismissal, or animates it back. Up and cancel both reset the shared
 * gesture state.
 */
package app.ui.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeDismissTouchListener implements View.OnTouchListener {


  /**
   * Lets the owner veto gestures. canStartSwipe is asked on each down with the token.
   * canSwipeDirection receives a direction code rather than a distance: 1 for rightward movement,
   * 2 for leftward or zero movement. onDismissed fires after the collapse animation finishes.
   */
  public interface SwipeCallback {
    boolean canStartSwipe(Object token);

    boolean canSwipeDirection(int deltaX);

    void onDismissed(View view, Object token);
  }

  /**
   * Raw screen coordinates of the down event. They are reset to 0 after each up or cancel.
   */
  private float downX;
  private float downY;

  private View view;
  private Object token;

  private SwipeCallback callback;

  private int viewWidth = 1; // 1 and not 0 to prevent dividing by zero

  private int maxFlingVelocity;
  private int minFlingVelocity;
  /**
   * Signed touch slop taken from the direction the swipe started in. It is subtracted from the
   * drag distance so the view does not jump by the slop when swiping begins.
   */
  private int slopDirection;
  private long animDuration;
  private int touchSlop;

  /**
   * Current horizontal drag distance. It is applied to every incoming event's location and reset
   * to 0 when a gesture ends.
   */
  private float translationOffset;
  private boolean swiping;
  /**
   * Non-null only between a down accepted by canStartSwipe and the following up or cancel.
   */
  private VelocityTracker velocityTracker;

  /**
   * The constructor.
   *
   * @param view The view to which we want to add swipe to dismiss touch listener.
   * @param token An object that has any information you want to add to the view. It will be passed to
   * the callbacks.
   * @param callback The callback which will be called for every change.
   */
  public SwipeDismissTouchListener(final View view, final Object token, final SwipeCallback callback) {

    final ViewConfiguration viewConfiguration = ViewConfiguration.get(view.getContext());
    this.touchSlop = viewConfiguration.getScaledTouchSlop();
    // The fling threshold is 16 times the platform's scaled minimum fling velocity, so only fast
    // flicks count as flings.
    this.minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity() * 16;
    this.maxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
    // Both the slide-out animation and the collapse animation use this system short animation
    // duration.
    this.animDuration = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
    this.view = view;
    this.token = token;
    this.callback = callback;
  }

  /**
   * Animates the layout height from its current value down to 1 pixel. The dismissed callback runs
   * first. Alpha, translation and the original height are then restored, so the view looks
   * unchanged once the owner has handled the dismissal.
   */
  private void collapseAndDismiss() {
    final ViewGroup.LayoutParams lp = view.getLayoutParams();
    final int originalHeight = view.getHeight();
    ValueAnimator animator = ValueAnimator.ofInt(originalHeight, 1).setDuration(animDuration);
    animator.addListener(new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animation) {
        callback.onDismissed(view, token);
        view.setAlpha(1);
        view.setTranslationX(0);
        lp.height = originalHeight;
        view.setLayoutParams(lp);
      }
    });

    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator valueAnimator) {
        lp.height = (Integer) valueAnimator.getAnimatedValue();
        view.setLayoutParams(lp);
      }
    });

    animator.start();
  }

  private void setTranslationOffset(final float translationOffset) {
    this.translationOffset = translationOffset;
  }

  @Override
  public boolean onTouch(final View view, final MotionEvent event) {
    // Shifts the event horizontally by the current drag offset before any case below reads it.
    // This changes the caller's event object.
    event.offsetLocation(translationOffset, 0);
    // The width is read lazily because the view may not be laid out when the listener is built. It
    // is read again until the view reports at least 2 pixels.
    if (viewWidth < 2) {
      viewWidth = this.view.getWidth();
    }
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN: {
        this.downX = event.getRawX();
        this.downY = event.getRawY();
        if (callback.canStartSwipe(token)) {
          this.velocityTracker = VelocityTracker.obtain();
          this.velocityTracker.addMovement(event);
        }
        // Returning false leaves the down event for the view's own handling, such as click
        // feedback, even when tracking starts.
        return false;
      }

      case MotionEvent.ACTION_UP: {
        if (velocityTracker == null) {
          break;
        }

        final float deltaX = event.getRawX() - downX;
        velocityTracker.addMovement(event);
        // Velocity is computed in pixels per second.
        velocityTracker.computeCurrentVelocity(1000);
        final float velocityX = velocityTracker.getXVelocity();
        final float absVelocityX = Math.abs(velocityX);
        final float absVelocityY = Math.abs(velocityTracker.getYVelocity());
        boolean dismiss = false;
        boolean dismissRight = false;
        // Distance rule: with viewWidth 400, a swiping deltaX of 250 exceeds 200, so dismissRight
        // is true and canSwipeDirection(1) decides the outcome.
        if (Math.abs(deltaX) > viewWidth / 2 && swiping) {
          dismissRight = deltaX > 0;
          dismiss = callback.canSwipeDirection(dismissRight ? 1 : 2);
        } else if (minFlingVelocity <= absVelocityX
            && absVelocityX <= maxFlingVelocity
            && absVelocityY < absVelocityX && absVelocityY < absVelocityX && swiping) {
          // A fling only dismisses when its velocity points the same way as the total
          // displacement, so a drag that ends with a flick back toward the start is cancelled.
          dismiss = (velocityX < 0) == (deltaX < 0);
          dismissRight = velocityTracker.getXVelocity() > 0;
          if (!callback.canSwipeDirection(dismissRight ? 1 : 2)) {
            dismiss = false;
          }
        }
        // A dismissed view slides one full width off screen while fading out; the collapse starts
        // only after that slide ends.
        if (dismiss) {
          this.view.animate()
              .translationX(dismissRight ? viewWidth : -viewWidth)
              .alpha(0)
              .setDuration(animDuration)
              .setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                  collapseAndDismiss();
                }
              });
        } else if (swiping) {
          // cancel
          this.view.animate()
              .translationX(0)
              .alpha(1)
              .setDuration(animDuration)
              .setListener(null);
        }
        // Shared gesture state is cleared so the next down starts fresh. Without this, a stale
        // offset would shift later events.
        velocityTracker.recycle();
        velocityTracker = null;
        setTranslationOffset(0);
        downX = 0;
        downY = 0;
        swiping = false;
        break;
      }

      case MotionEvent.ACTION_CANCEL: {
        if (velocityTracker == null) {
          break;
        }

        // A cancelled gesture always animates the view back to rest, whether or not a swipe had
        // started.
        this.view.animate()
            .translationX(0)
            .alpha(1)
            .setDuration(animDuration)
            .setListener(null);
        velocityTracker.recycle();
        velocityTracker = null;
        setTranslationOffset(0);
        downX = 0;
        downY = 0;
        swiping = false;
        break;
      }

      case MotionEvent.ACTION_MOVE: {
        if (velocityTracker == null) {
          break;
        }

        final float deltaX = event.getRawX() - downX;
        final float deltaY = event.getRawY() - downY;
        int direction = deltaX > 0 ? 1 : 2;
        // A movement in a direction the callback refuses returns without feeding the tracker, so
        // that movement does not count toward velocity.
        if (!callback.canSwipeDirection(direction)) {
          return false;
        }
        velocityTracker.addMovement(event);
        // Example: touchSlop 16, deltaX 30, deltaY 10. Since 30 > 16 and 10 < 15, swiping starts,
        // and slopDirection becomes 16.
        if (Math.abs(deltaX) > touchSlop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
          swiping = true;
          slopDirection = deltaX > 0 ? touchSlop : -touchSlop;
          // Stops the parent from intercepting the rest of this gesture, for example to scroll,
          // once a horizontal swipe is recognised.
          this.view.getParent().requestDisallowInterceptTouchEvent(true);

          // Cancel the view's own touch handling
          MotionEvent cancelEvent = MotionEvent.obtain(event);
          // A cancel carrying the same pointer index is sent to the view itself so it drops any
          // pressed or long-press state from the down event.
          cancelEvent.setAction(MotionEvent.ACTION_CANCEL |
              (event.getActionIndex() <<
                  MotionEvent.ACTION_POINTER_INDEX_SHIFT));
          this.view.onTouchEvent(cancelEvent);
          cancelEvent.recycle();
        }

        if (swiping) {
          setTranslationOffset(deltaX);
          // Example: deltaX 100 with slopDirection 16 puts the view at 84 pixels. With viewWidth
          // 400 the alpha is 1 - 200/400 = 0.5, and it is clamped to 0 from a 200-pixel offset
          // onward.
          this.view.setTranslationX(translationOffset - slopDirection);
          this.view.setAlpha(Math.max(0f, Math.min(1f,
              1f - 2f * Math.abs(translationOffset) / viewWidth)));
          // Returning true consumes the event while swiping, so the view's own touch handling no
          // longer sees the drag.
          return true;
        }
        break;
      }
    }
    return false;
  }
}
