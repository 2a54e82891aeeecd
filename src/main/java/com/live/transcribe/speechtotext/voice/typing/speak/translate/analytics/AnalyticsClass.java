/*
 * Thin wrapper over FirebaseAnalytics with the same behaviour as Analytics. It logs events whose
 * only parameter is "value" and sets the current screen from an activity and a class name.
 */
package com.live.transcribe.speechtotext.voice.typing.speak.translate.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsClass {

    FirebaseAnalytics firebaseAnalytics;
    public AnalyticsClass(Context context){
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void sendEventAnalytics(String eventName,String value){
        Bundle params = new Bundle();
        params.putString("value", value);
        // Each call builds a fresh Bundle, so no parameters carry over from one event to the next.
        firebaseAnalytics.logEvent(eventName, params);
    }

    public void sendScreenAnalytics(Activity activity,String classname){
        firebaseAnalytics.setCurrentScreen(activity, classname, null /* class override */);
    }
}
