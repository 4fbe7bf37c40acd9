package com.raldeto.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the U8 framework, the host that U8Application forwards its events to: it records
 * each event with what it was given, in {@link #events} and the Android log.
 */
public class U8SDK {
	private static final U8SDK instance = new U8SDK();

	/** Each event received: its name, then what it was given. */
	public final List<String> events = new ArrayList<String>();

	public static U8SDK getInstance() {
		return instance;
	}

	private void record(String event) {
		Log.i("U8SDK", event);
		events.add(event);
	}

	public void onAppAttachBaseContext(Application application, Context context) {
		record("onAppAttachBaseContext " + application + " " + context);
	}

	public void onAppCreate(Application application) {
		record("onAppCreate " + application);
	}

	public void onAppConfigurationChanged(Application application, Configuration configuration) {
		record("onAppConfigurationChanged " + application + " " + configuration);
	}

	public void onTerminate() {
		record("onTerminate");
	}
}
