/*
 * Builds single-property animations for views on top of ValueAnimator and sequences them through
 * Player. Each factory creates an Animator that listens to its own ValueAnimator, and an update
 * listener copies each animated value onto the view. Player links animators into a singly linked
 * list and marks each link as Chain, which starts the next animator after the previous one ends,
 * or Join, which starts both together. Starting the Player plays the first animator, and the
 * lifecycle callbacks start each next one with the same AnimationListener.
 */
package com.evrozo.mobile.uiframework.helpers;

import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public class Animator implements android.animation.Animator.AnimatorListener {
    public enum YDirection {
        InFromBottom,
        InFromTop,
        OutFromBottom,
        OutFromTop
    }
    public enum XDirection {
        OutFromRight,
        OutFromLeft,
        InFromRight,
        InFromLeft
    }
    public interface AnimationListener {
        void onAnimationStart();
        void onAnimationEnd();
    }
    public static class Player {
        private Animator first;
        private Animator last;

        Player(Animator animator) {
            first = animator;
            // Only the head reports onAnimationStart, so a whole sequence calls the listener's
            // start once.
            first.listening = true;
            last = first;
        }

        public Player chain(Animator next) {
            last.next = next;
            last.mode = ChainMode.Chain;
            last = next;
            return this;
        }
        public Player join(Animator next) {
            last.next = next;
            last.mode = ChainMode.Join;
            last = next;
            return this;
        }

        public void start(AnimationListener listener) {
            first.play(listener);
        }
    }

    private ValueAnimator animator;
    private Animator next;
    private AnimationListener listener;

    private enum ChainMode {
        Chain,
        Join,
        Single
    }

    /**
     * Only the tail keeps Single, so the listener's onAnimationEnd comes from the last animator
     * added to a Player, or from the lone animator when nothing was chained or joined.
     */
    private ChainMode mode = ChainMode.Single;
    private boolean listening = false;

    private Animator(int duration, PropertyValuesHolder values) {
        // A plain ValueAnimator writes the named property to no object; the name only labels the
        // value that the update listeners read back through getAnimatedValue.
        animator = ValueAnimator.ofPropertyValuesHolder(values);
        animator.addListener(this);
        animator.setDuration(duration);
    }
    private Animator(int duration, float... values) {
        animator = ValueAnimator.ofFloat(values);
        animator.addListener(this);
        animator.setDuration(duration);
    }
    private Animator(int duration, int... values) {
        animator = ValueAnimator.ofInt(values);
        animator.addListener(this);
        animator.setDuration(duration);
    }

    public static Animator fadeIn(int duration, View view) {
        Animator animator = new Animator(duration, PropertyValuesHolder.ofFloat("alpha", 0f, 1f));
        animator.animator.addUpdateListener(valueAnimator -> applyFadeInAlpha(view, valueAnimator));
        // Visibility and input are switched on when the animator is built, not when it starts, so
        // the view is clickable at whatever alpha it had before the fade runs.
        view.setVisibility(View.VISIBLE);
        view.setEnabled(true);
        view.setClickable(true);
        return animator;
    }
    public static Animator fadeOut(int duration, View view) {
        Animator animator = new Animator(duration, PropertyValuesHolder.ofFloat("alpha", 1f, 0f));
        animator.animator.addUpdateListener(valueAnimator -> applyFadeOutAlpha(view, valueAnimator));
        // Input is disabled at build time and visibility is left unchanged, so a faded-out view
        // stays VISIBLE at alpha 0.
        view.setEnabled(false);
        view.setClickable(false);
        return animator;
    }
    public static Animator height(int duration, View view, int from, int to) {
        // Two int arguments select the int varargs constructor, so getAnimatedValue yields the
        // Integer that applyHeight casts to.
        Animator animator = new Animator(duration, from, to);
        animator.animator.addUpdateListener(valueAnimator -> applyHeight(view, valueAnimator));
        return animator;
    }
    public static Animator width(int duration, View view, int from, int to) {
        Animator animator = new Animator(duration, from, to);
        animator.animator.addUpdateListener(valueAnimator -> applyWidth(view, valueAnimator));
        return animator;
    }
    public static Animator move(int duration, YDirection direction, View view) {
        int from, to;
        switch (direction) {
            case InFromBottom:
                // Distances use the root view's height and end at absolute y 0; with a 1920 pixel
                // root, InFromBottom animates y from 1920 to 0 and OutFromTop animates it from 0
                // to -1920.
                from = view.getRootView().getHeight();
                to = 0;
                break;
            case InFromTop:
                from = -view.getRootView().getHeight();
                to = 0;
                break;
            case OutFromBottom:
                from = 0;
                to = view.getRootView().getHeight();
                break;
            case OutFromTop:
                from = 0;
                to = -view.getRootView().getHeight();
                break;
            default:
                from = 0;
                to = 0;
                break;
        }
        Animator animator = new Animator(duration, PropertyValuesHolder.ofFloat("y", from, to));
        animator.animator.addUpdateListener(valueAnimator -> applyY(view, valueAnimator));
        return animator;
    }
    public static Animator move(int duration, XDirection direction, View view) {
        int from, to;
        switch (direction) {
            case InFromLeft:
                // Horizontal moves use the view's own width, and moves in land at the parent's
                // left padding; a 300 pixel wide view whose parent has 16 padding goes from x -300
                // to 16.
                from = -view.getWidth();
                if(view.getParent() != null)
                    to = ((View) view.getParent()).getPaddingLeft();
                else
                    to = 0;
                break;
            case InFromRight:
                from = view.getWidth();
                if(view.getParent() != null)
                    to = ((View) view.getParent()).getPaddingLeft();
                else
                    to = 0;
                break;
            case OutFromLeft:
                from = 0;
                to = -view.getWidth();
                break;
            case OutFromRight:
                from = 0;
                to = view.getWidth();
                break;
            default:
                from = 0;
                to = 0;
                break;
        }
        Animator animator = new Animator(duration, PropertyValuesHolder.ofFloat("x", from, to));
        animator.animator.addUpdateListener(valueAnimator -> applyX(view, valueAnimator));
        return animator;
    }

    public static Player init(Animator animator) {
        return new Player(animator);
    }

    /**
     * The listener is stored before start because start can call onAnimationStart at once, and the
     * callbacks hand it on to next.
     */
    private void play(AnimationListener listener) {
        this.listener = listener;
        animator.start();
    }


    private static void applyX(View view, ValueAnimator animator) {
        float val = (Float) animator.getAnimatedValue();
        view.setX(val);
    }
    private static void applyY(View view, ValueAnimator animator) {
        float val = (Float) animator.getAnimatedValue();
        view.setY(val);
    }
    private static void applyWidth(View view, ValueAnimator animator) {
        int val = (Integer) animator.getAnimatedValue();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = val;
        view.setLayoutParams(params);
    }
    private static void applyHeight(View view, ValueAnimator animator) {
        int val = (Integer) animator.getAnimatedValue();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = val;
        view.setLayoutParams(params);
    }
    private static void applyFadeInAlpha(View view, ValueAnimator animator) {
        float val = (Float) animator.getAnimatedValue();
        view.setAlpha(val);
    }
    private static void applyFadeOutAlpha(View view, ValueAnimator animator) {
        float val = (Float) animator.getAnimatedValue();
        view.setAlpha(val);
    }

    @Override
    public void onAnimationStart(android.animation.Animator animation) {
        // A joined next starts as soon as this one starts, before the start callback, so both run
        // side by side.
        if(mode == ChainMode.Join)
            next.play(listener);

        if(listening && listener != null) listener.onAnimationStart();
    }

    @Override
    public void onAnimationEnd(android.animation.Animator animation) {
        // A chained next starts only when this one ends; Android also delivers onAnimationEnd
        // after a cancel, so cancelling a step still starts the one after it.
        if(mode == ChainMode.Chain)
            next.play(listener);
        else if(mode == ChainMode.Single && listener != null)
            listener.onAnimationEnd();
    }

    @Override
    public void onAnimationCancel(android.animation.Animator animation) { }

    @Override
    public void onAnimationRepeat(android.animation.Animator animation) { }
}
