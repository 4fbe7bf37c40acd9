package com.jmhy.sdk.common;

/** Stand-in for the JM channel SDK's user callback; subclasses override onLogout. */
public class UserApiListenerInfo {

	public void onLogout(Object obj) {
	}
}
