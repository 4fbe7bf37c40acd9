package com.jmhy.sdk.common;

/** Stand-in for the JM channel SDK's exit dialog callback. */
public interface ExitListener {

	void ExitSuccess(String msg);

	void fail(String msg);
}
