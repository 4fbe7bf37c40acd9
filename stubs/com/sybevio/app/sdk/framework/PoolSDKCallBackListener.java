package com.sybevio.app.sdk.framework;

/** Stand-in for the Pool framework's listener of channel events such as init (11 / -11). */
public interface PoolSDKCallBackListener {

	void poolSdkCallBack(int code, String msg);
}
