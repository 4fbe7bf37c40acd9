package com.sybevio.app.sdk.framework;

/** Stand-in for the Pool framework's listener of logouts. */
public interface PoolLogoutListener {

	void onLogoutSuccess();
}
