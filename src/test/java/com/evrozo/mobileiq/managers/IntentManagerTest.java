/*
 * Checks that IntentManager reports speech recognition only when the package manager resolves
 * ACTION_RECOGNIZE_SPEECH. It asks once with nothing registered and once after a matching
 * ResolveInfo is added.
 */
package com.evrozo.mobileiq.managers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.speech.RecognizerIntent;

import com.evrozo.mobile.framework.infrastructure.log.LoggerInstance;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The main screen offers voice search only where a speech recognizer is installed. */
@RunWith(RobolectricTestRunner.class)
public class IntentManagerTest {
    @Test
    public void voiceSearchIsOfferedOnlyWithARecognizerInstalled() {
        // The activity is only constructed, with no lifecycle calls, since the check uses nothing
        // but its package manager.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        IntentManager manager = new IntentManager(new LoggerInstance());
        assertFalse(manager.isSpeechRecognition(activity));

        // The package and class names don't belong to any installed app; what matters is that a
        // match for the action now exists.
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.activityInfo = new ActivityInfo();
        recognizer.activityInfo.packageName = "org.example.voice";
        recognizer.activityInfo.name = "org.example.voice.Recognizer";
        // The match is added to the package manager of the same activity that is then passed to
        // isSpeechRecognition.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recognizer);
        assertTrue(manager.isSpeechRecognition(activity));
    }
}
