package com.sybevio.app.sdk.framework;

import android.app.Activity;

import java.util.UUID;

/**
 * Stand-in for the Pool framework's order creation, which posts to the pool's order server at the
 * given url; here there is no server, and the order is made in place with a new query id.
 */
public class PoolPayCreateOrder {
	private final PoolPayInfo payInfo;
	private final String userId;
	private final String url;

	public PoolPayCreateOrder(PoolPayInfo payInfo, String userId, String url) {
		this.payInfo = payInfo;
		this.userId = userId;
		this.url = url;
	}

	public void createOrder(Activity activity, PoolPayOrderListener listener) {
		if (userId == null || userId.isEmpty()) {
			listener.onCreateOrderFailed("not logged in");
			return;
		}
		double amount;
		try {
			amount = Double.parseDouble(payInfo.getAmount());
		} catch (NumberFormatException e) {
			amount = 0;
		}
		if (!(amount > 0)) {
			listener.onCreateOrderFailed("invalid amount: " + payInfo.getAmount());
			return;
		}
		String queryId = UUID.randomUUID().toString().replace("-", "");
		PoolSdkLog.logError("order " + queryId + " for " + userId + " at " + url);
		listener.onCreateOrderSuccess(new PoolPayOrderInfo(queryId, payInfo.getAmount()));
	}
}
