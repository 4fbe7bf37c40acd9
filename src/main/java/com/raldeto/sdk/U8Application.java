/*
 * Application subclass that passes its lifecycle events to the U8SDK singleton: creation,
 * attachment of the base context after MultiDex is installed, configuration changes, and
 * termination, which is forwarded without calling the superclass.
 */
package com.raldeto.sdk;

import android.content.Context;
import android.content.res.Configuration;
import android.support.multidex.MultiDex;

import com.jmhy.sdk.common.JMApplication;

public class U8Application extends JMApplication {

	@Override
	public void onCreate() {
		super.onCreate();
		
		U8SDK.getInstance().onAppCreate(this);
		
	}
	
	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// MultiDex has to be installed before the SDK hook runs, so classes in secondary dex files
		// can be loaded.
		MultiDex.install(this);

		U8SDK.getInstance().onAppAttachBaseContext(this, base);
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		U8SDK.getInstance().onAppConfigurationChanged(this, newConfig);
	}
	
	@Override
	public void onTerminate() {
		U8SDK.getInstance().onTerminate();
	}
	
}
