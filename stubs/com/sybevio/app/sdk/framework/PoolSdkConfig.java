package com.sybevio.app.sdk.framework;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the Pool framework's settings: read from poolsdk.properties, which ships with the
 * main code, the first time one is asked for.
 */
public class PoolSdkConfig {
	private static Properties config;

	private static Properties config() {
		if (config == null) {
			config = new Properties();
			try (InputStream in = PoolSdkConfig.class.getResourceAsStream("/poolsdk.properties")) {
				config.load(in);
			} catch (IOException e) {
				throw new IllegalStateException("poolsdk.properties can't be read", e);
			}
		}
		return config;
	}

	public static synchronized String getConfigByKey(String key) {
		return config().getProperty(key);
	}

	/** Lets the framework's side change a setting. */
	public static synchronized void setConfigByKey(String key, String value) {
		config().setProperty(key, value);
	}
}
