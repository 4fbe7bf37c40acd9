/*
 * Drives the application Robolectric created through a landscape configuration change and
 * termination, then prints every event U8SDK holds. It asserts nothing.
 */
package com.raldeto.sdk;

import android.content.res.Configuration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The U8 build's start: Robolectric plays Android, which attaches and creates U8Application; this
 * class then hands it a changed configuration, terminates it, and prints what U8SDK received.
 * Run: mvn -B test -Dtest=U8Example
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = U8Application.class)
public class U8Example {

	@Test
	public void run() {
		U8Application app = (U8Application) RuntimeEnvironment.getApplication();
		Configuration config = new Configuration(app.getResources().getConfiguration());
		config.orientation = Configuration.ORIENTATION_LANDSCAPE;
		app.onConfigurationChanged(config);
		app.onTerminate();
		// The list also holds the attach and create events recorded while Robolectric started the
		// application, so they print before the two events caused here.
		for (String event : U8SDK.getInstance().events) {
			System.out.println("U8SDK received: " + event);
		}
	}
}
