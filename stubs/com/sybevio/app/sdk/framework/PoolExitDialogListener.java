package com.sybevio.app.sdk.framework;

/** Stand-in for the Pool framework's listener of its own exit dialog. */
public interface PoolExitDialogListener {

	void onDialogResult(int code, String msg);
}
