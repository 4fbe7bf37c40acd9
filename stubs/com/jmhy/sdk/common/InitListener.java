package com.jmhy.sdk.common;

/** Stand-in for the JM channel SDK's init callback. */
public interface InitListener {

	void Success(String data);

	void fail(String msg);
}
