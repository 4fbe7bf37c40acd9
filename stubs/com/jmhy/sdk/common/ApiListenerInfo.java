package com.jmhy.sdk.common;

/** Stand-in for the JM channel SDK's login and payment callback; subclasses override onSuccess. */
public class ApiListenerInfo {

	public void onSuccess(Object obj) {
	}
}
