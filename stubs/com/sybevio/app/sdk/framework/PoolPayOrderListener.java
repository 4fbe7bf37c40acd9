package com.sybevio.app.sdk.framework;

/** Stand-in for the Pool framework's order callback. */
public interface PoolPayOrderListener {

	void onCreateOrderSuccess(PoolPayOrderInfo poolOrderInfo);

	void onCreateOrderFailed(String errorMsg);
}
