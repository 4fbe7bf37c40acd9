package com.jmhy.sdk.common;

import android.app.Application;

/**
 * Stand-in for the JM channel SDK's application class (a sign-in and billing service that is not
 * served): its setup only records that it ran.
 */
public class JMApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		JMSDK.record("JMApplication.onCreate", this);
	}
}
