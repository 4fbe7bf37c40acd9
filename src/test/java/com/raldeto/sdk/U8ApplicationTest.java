/*
 * Checks that the application Robolectric starts hands each of its lifecycle events to the shared
 * U8SDK recorder in order, and that the JM application setup also ran during that start.
 */
package com.raldeto.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Configuration;

import com.jmhy.sdk.common.JMSDK;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = U8Application.class)
public class U8ApplicationTest {

	@Test
	public void forwardsEachApplicationEventToU8SDK() {
		U8Application app = (U8Application) RuntimeEnvironment.getApplication();
		// The copy leaves the resources' own configuration untouched, and switching it to
		// landscape gives the change a value that can be recognized in the recorded text.
		Configuration config = new Configuration(app.getResources().getConfiguration());
		config.orientation = Configuration.ORIENTATION_LANDSCAPE;
		app.onConfigurationChanged(config);
		app.onTerminate();

		assertTrue(JMSDK.calls.contains("JMApplication.onCreate " + app));
		List<String> events = U8SDK.getInstance().events;
		// The event list lives on a single shared U8SDK instance, so the checks count back from
		// its end and only the last four events matter: attach, create, configuration change, then
		// terminate.
		int n = events.size();
		// Only the prefix is compared because the attached base context is a second object whose
		// text the test does not build.
		assertTrue(events.get(n - 4).startsWith("onAppAttachBaseContext " + app + " "));
		assertEquals("onAppCreate " + app, events.get(n - 3));
		assertEquals("onAppConfigurationChanged " + app + " " + config, events.get(n - 2));
		assertEquals("onTerminate", events.get(n - 1));
	}
}
