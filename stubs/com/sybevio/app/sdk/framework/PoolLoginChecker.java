package com.sybevio.app.sdk.framework;

/**
 * Stand-in for the Pool framework's login check, which asks the pool's server about the channel's
 * token; here there is no server, and the login is handed on to the listener as it came.
 */
public class PoolLoginChecker {
	private final PoolLoginInfo info;
	private final PoolLoginListener listener;

	public PoolLoginChecker(PoolLoginInfo info, PoolLoginListener listener) {
		this.info = info;
		this.listener = listener;
	}

	public void startCheck() {
		PoolSdkLog.logError("login checked: " + info.getOpenId());
		listener.onLoginSuccess(info);
	}
}
