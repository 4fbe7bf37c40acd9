package com.sybevio.app.sdk.framework;

/** Stand-in for the Pool framework's created order: its query id and posted amount. */
public class PoolPayOrderInfo {
	private final String queryId;
	private final String postAmount;

	public PoolPayOrderInfo(String queryId, String postAmount) {
		this.queryId = queryId;
		this.postAmount = postAmount;
	}

	public String getQueryId() {
		return queryId;
	}

	public String getPostAmount() {
		return postAmount;
	}
}
