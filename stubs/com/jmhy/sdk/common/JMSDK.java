package com.jmhy.sdk.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.jmhy.sdk.model.LoginMessageinfo;
import com.jmhy.sdk.model.PaymentInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the JM channel SDK, a sign-in and billing service that is not served. It signs a
 * visitor in under a new identity each time, records each call with what it was given (in
 * {@link #calls} and the Android log), and answers a payment unpaid unless a test sets
 * {@link #paid}.
 */
public class JMSDK {
	private static final String TAG = "JMSDK";

	/** Each call that reached the SDK: its name, then what it was given. */
	public static final List<String> calls = new ArrayList<String>();
	/** The visitor signed in by the last login, until switchAccount signs it out. */
	public static LoginMessageinfo user;
	/** The last order handed to payment. */
	public static PaymentInfo payment;
	/** Unpaid unless a test's own call sets it; no start or setting does. */
	public static boolean paid;
	/** The result object that a paid order is answered with; null unless a test sets it. */
	public static Object payResult;

	private static boolean inited;
	private static UserApiListenerInfo userListener;

	static void record(String name, Object... args) {
		StringBuilder line = new StringBuilder(name);
		for (Object arg : args) {
			line.append(' ').append(arg);
		}
		Log.i(TAG, line.toString());
		calls.add(line.toString());
	}

	public static void initInterface(Context context, int appid, String appkey,
			InitListener listener) {
		record("initInterface", context, appid, appkey);
		inited = appkey != null && !appkey.isEmpty();
		if (inited) {
			listener.Success(" appid " + appid);
		} else {
			listener.fail(" appkey is empty");
		}
	}

	public static void login(Activity activity, int appid, String appkey,
			ApiListenerInfo listener) {
		record("login", activity, appid);
		if (!inited) {
			listener.onSuccess(null);
			return;
		}
		String openid = UUID.randomUUID().toString();
		user = new LoginMessageinfo("1", "login success", openid,
				"visitor_" + openid.substring(0, 8), UUID.randomUUID().toString());
		listener.onSuccess(user);
	}

	public static void payment(Activity activity, PaymentInfo info, ApiListenerInfo listener) {
		payment = info;
		record("payment", activity, info.getCporderid(), info.getAmount());
		if (paid) {
			listener.onSuccess(payResult);
		}
	}

	public static void setExtData(Context context, String type, String roleid, String rolename,
			String level, String gender, String serverno, String zonename, String balance,
			String power, String viplevel, String roleCTime, String roleLevelMTime, String ext) {
		record("setExtData", type, roleid, rolename, level, gender, serverno, zonename, balance,
				power, viplevel, roleCTime, roleLevelMTime, ext);
	}

	public static void exit(Activity activity, final ExitListener listener) {
		record("exit", activity);
		new AlertDialog.Builder(activity).setTitle("Exit the game?")
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.ExitSuccess("exit");
					}
				}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						listener.fail("cancel");
					}
				}).show();
	}

	public static void setUserListener(UserApiListenerInfo listener) {
		record("setUserListener", listener);
		userListener = listener;
	}

	/** Signs the visitor out and reports the logout to the user listener. */
	public static void switchAccount(Activity activity) {
		record("switchAccount", activity);
		user = null;
		if (userListener != null) {
			userListener.onLogout("switch account");
		}
	}

	public static void onCreate(Activity activity) {
		record("onCreate", activity);
	}

	public static void onStop(Activity activity) {
		record("onStop", activity);
	}

	public static void onResume(Activity activity) {
		record("onResume", activity);
	}

	public static void onPause(Activity activity) {
		record("onPause", activity);
	}

	public static void onRestart(Activity activity) {
		record("onRestart", activity);
	}

	public static void onDestroy(Activity activity) {
		record("onDestroy", activity);
	}

	public static void onNewIntent(Intent intent) {
		record("onNewIntent", intent);
	}

	public static void onActivityResult(Activity activity, int requestCode, int resultCode,
			Intent data) {
		record("onActivityResult", activity, requestCode, resultCode, data);
	}
}
