package com.sybevio.app.sdk.framework;

import android.util.Log;

/** Stand-in for the Pool framework's logger: writes to the Android log. */
public class PoolSdkLog {

	public static void logError(String msg) {
		Log.e("PoolSdk", msg);
	}
}
