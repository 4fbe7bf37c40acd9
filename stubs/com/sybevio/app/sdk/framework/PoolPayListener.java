package com.sybevio.app.sdk.framework;

/** Stand-in for the Pool framework's listener of pay results. */
public interface PoolPayListener {

	void onPaySuccess(String msg);

	void onPayFailed(String custom, String msg);
}
