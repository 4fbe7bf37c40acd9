/*
 * Application subclass that only runs JMApplication's own startup.
 */
package com.sybevio.app.sdk.application;

import com.jmhy.sdk.common.JMApplication;

public class PoolSDKApplication extends JMApplication {

	@Override
	public void onCreate() {
		super.onCreate();
	}
}
