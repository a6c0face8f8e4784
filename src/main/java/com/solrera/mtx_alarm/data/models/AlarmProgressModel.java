/*
 * Supplies a progress indicator preset for alarm loading.
 */
package com.solrera.mtx_alarm.data.models;

import android.content.Context;

import com.solrera.mtx_alarm.R;
import com.evrozo.mobile.framework.ui.model.progress.ProgressModel;

public class AlarmProgressModel extends ProgressModel {

    /**
     * Each call returns a new model that cannot be cancelled, with its message taken from the
     * alarm_loading string.
     */
    public static AlarmProgressModel getAlarmProgressModel(final Context context) {
        final AlarmProgressModel model = new AlarmProgressModel();
        model.setCancelable(false);
        model.setMessage(context.getString(R.string.alarm_loading));
        return model;
    }
}
