package com.sybevio.app.sdk.framework;

/** Stand-in for the Pool framework's listener of checked logins. */
public interface PoolLoginListener {

	void onLoginSuccess(PoolLoginInfo loginInfo);
}
