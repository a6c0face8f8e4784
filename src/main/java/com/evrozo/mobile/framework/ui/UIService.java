/*
 * Abstract helper that holds a reference to a BaseActivity while bound and receives activity and
 * permission results through abstract callbacks.
 */
package com.evrozo.mobile.framework.ui;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.evrozo.mobile.framework.infrastructure.BaseActivity;

public abstract class UIService implements Parcelable {

    private BaseActivity activity;
    private boolean bound = false;

    public UIService(){
    }

    protected BaseActivity getActivity() {

        return activity;
    }

    /**
     * Only the first bind takes effect; later calls are ignored until unbind clears the activity.
     */
    public void bind(BaseActivity Activity) {

        if(bound != true) {
            activity = Activity;
            bound = true;
        }
    }

    public void unbind() {

        bound = false;
        activity = null;
    }

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    /**
     * Nothing is written to the parcel, so a restored instance is unbound with no activity and
     * needs bind again.
     */
    protected UIService(Parcel in) {

        bound = false;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
