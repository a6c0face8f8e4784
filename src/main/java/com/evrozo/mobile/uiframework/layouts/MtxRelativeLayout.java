/*
 * Makes a RelativeLayout repeat its click while it is held down. A press starts a Timer whose
 * first RepeatTask fires after INITIAL_DELAY_MS. Each task posts performClick to the view's thread
 * and then posts a fresh task with postDelayed, so later repeats run on the view's handler and not
 * on the Timer. The two threads share the repeat state under the layout's monitor. stopRepeating
 * runs on release or cancel: it clears pressed and bumps the generation so that leftover tasks
 * end.
 */
package com.evrozo.mobile.uiframework.layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import java.util.Timer;
import java.util.TimerTask;

public class MtxRelativeLayout extends RelativeLayout {

    /**
     * Every REPEAT_STEP_COUNT repeats the delay drops by 50 ms, down to a 50 ms floor. The first
     * five clicks come 250 ms apart, then 200, 150 and 100 ms, and after the twentieth click the
     * gap is 50 ms.
     */
    private static final int REPEAT_STEP_COUNT = 5;
    private static final long INITIAL_DELAY_MS = 250;

    private boolean repeatedClickEnabled = false;
    private boolean pressed = false;

    private int stepCounter = REPEAT_STEP_COUNT; // repeats before the delay is shortened by 50 ms
    private long delayMillis = INITIAL_DELAY_MS; // start after 250 ms
    private int generation = 0; // bumped on every stop so tasks of an earlier press end

    private Timer timer = null;


    public MtxRelativeLayout(Context context) {
        super(context);
    }

    public MtxRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MtxRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean processed = false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Repeating starts only when the view can be clicked and repeat is enabled; otherwise
            // the event goes to RelativeLayout's own handling.
            if ((isClickable() || hasOnClickListeners()) && repeatedClickEnabled) {
                pressed = true;
                timer = new Timer();
                timer.schedule(new RepeatTask(), INITIAL_DELAY_MS);
                // Returning true for the down event keeps the rest of the gesture coming to this
                // view.
                processed = true;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (repeatedClickEnabled) {
                stopRepeating();
                // Release adds one final click after the repeats, so a tap shorter than 250 ms
                // still gives one click.
                performClick();
            }
        } else if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (repeatedClickEnabled) {
                stopRepeating();
            }
        }
        if (!processed) {
            return super.onTouchEvent(event);
        } else {
            return true;
        }
    }

    public void setRepeatedClick(boolean enableRepeat) {
        this.repeatedClickEnabled = enableRepeat;
    }

    /**
     * Cancelling the Timer stops only the first, Timer-scheduled task. Reposted tasks are stopped
     * by the reset below, which holds the same lock as RepeatTask, so a running task sees either
     * the old values or the new ones, never a mix.
     */
    private void stopRepeating() {
        if (timer != null) {
            timer.cancel();
        }
        synchronized (this) {
            pressed = false;
            generation++;
            delayMillis = INITIAL_DELAY_MS;
            stepCounter = REPEAT_STEP_COUNT;
        }
    }

    private class RepeatTask extends TimerTask {

        /**
         * Read from the outer generation when the task is built. Tasks built inside run hold the
         * lock, so they inherit the generation of the press that is still going.
         */
        private final int taskGeneration = generation;

        @Override
        public void run() {
            synchronized (MtxRelativeLayout.this) {
                // timer.cancel() does not remove runnables already posted with postDelayed. Those
                // stop here once stopRepeating has cleared pressed or begun a new generation.
                if (pressed && taskGeneration == generation) {
                    // Posted rather than called because the first task runs on the Timer thread.
                    post(() -> performClick());
                    stepCounter--;
                    if (stepCounter == 0) {
                        stepCounter = REPEAT_STEP_COUNT;
                        delayMillis -= 50;
                        if (delayMillis < 50) {
                            delayMillis = 50;
                        }
                    }
                    // TimerTask is a Runnable, so the new task runs on the view's thread and never
                    // goes back through the cancelled Timer.
                    postDelayed(new RepeatTask(), delayMillis);
                }
            }
        }
    }

}
