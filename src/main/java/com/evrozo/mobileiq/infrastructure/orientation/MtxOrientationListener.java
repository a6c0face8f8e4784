/*
 * Turns raw sensor angles into debounced callbacks telling a subclass that the device is being
 * held in the other orientation. The starting orientation is read once in the constructor and
 * never updated. A counter tracks consecutive readings in the target range and resets on any
 * reading outside it.
 */
package com.evrozo.mobileiq.infrastructure.orientation;

import android.content.Context;
import android.content.res.Configuration;
import android.view.OrientationEventListener;

public abstract class MtxOrientationListener extends OrientationEventListener {
    private static final int THRESHOLD = 5;
    private int orientation ;
    private int counter = 0;

    public MtxOrientationListener(Context context){
        super(context);
        orientation = context.getResources().getConfiguration().orientation;
    }

    @Override
    public void onOrientationChanged(int rotation) {
        if( orientation == Configuration.ORIENTATION_PORTRAIT ) {
            // Target bands are strictly 81–119 and 241–279 degrees.
            if( ( (rotation > 80) && (rotation < 120) ) || ( (rotation < 280) && (rotation > 240) ) ) {
                counter = counter + 1;
                // The count must exceed THRESHOLD, so six consecutive matches are needed. For
                // example, 90, 92, 95, 91, 93, 94 fires on the sixth reading, and then counting
                // starts again from zero.
                if( counter > THRESHOLD ) {
                    counter =0;
                    onSwitchToLandscape();
                }
            }
            else {
                counter = 0;
            }
        }
        else if( orientation == Configuration.ORIENTATION_LANDSCAPE ) {
            // Accepts 1–9 and 351–359 degrees; exactly 0 resets the count.
            if( ( rotation > 0 && rotation < 10 ) || ( rotation > 350 ) ) {
                counter = counter + 1;
                if( counter > THRESHOLD ) {
                    counter =0;
                    onSwitchToPortrait();
                }
            }
            else {
                counter = 0;
            }
        }
    }
    protected abstract void onSwitchToPortrait();
    protected abstract void onSwitchToLandscape() ;
}
