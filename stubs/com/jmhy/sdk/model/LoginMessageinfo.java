package com.jmhy.sdk.model;

/** Stand-in for the JM channel SDK's sign-in result. */
public class LoginMessageinfo {
	private final String result;
	private final String msg;
	private final String openid;
	private final String uname;
	private final String gametoken;

	public LoginMessageinfo(String result, String msg, String openid, String uname,
			String gametoken) {
		this.result = result;
		this.msg = msg;
		this.openid = openid;
		this.uname = uname;
		this.gametoken = gametoken;
	}

	public String getResult() {
		return result;
	}

	public String getMsg() {
		return msg;
	}

	public String getOpenid() {
		return openid;
	}

	public String getUname() {
		return uname;
	}

	public String getGametoken() {
		return gametoken;
	}
}
