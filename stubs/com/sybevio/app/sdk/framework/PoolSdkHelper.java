package com.sybevio.app.sdk.framework;

/** Stand-in for the Pool framework's shared state. */
public class PoolSdkHelper {
	/** Set by the channel once it has started its init. */
	public static boolean hasInit;
}
