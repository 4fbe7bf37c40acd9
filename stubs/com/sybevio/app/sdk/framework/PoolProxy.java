package com.sybevio.app.sdk.framework;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

/**
 * Stand-in for the Pool framework's channel plug-in base. The framework sets the listeners and
 * sdkUserId (the checked login's user id) and calls the methods; the channel reports through the
 * listeners.
 */
public abstract class PoolProxy {
	public PoolSDKCallBackListener callBackListener;
	public PoolLoginListener loginListener;
	public PoolPayListener payListenter;
	public PoolLogoutListener logoutListener;
	public PoolExitDialogListener exitDialogListener;
	public String loginCustomString;
	public String sdkUserId;

	public PoolLoginInfo createLoginInfo() {
		return new PoolLoginInfo();
	}

	/** The pool's order server; the stand-in's orders are made without it. */
	public String createPayCreateOrderUrl() {
		return "pool:pay/createOrder";
	}

	public abstract void onStart(Activity paramActivity);

	public abstract void onStop(Activity paramActivity);

	public abstract void onResume(Activity paramActivity);

	public abstract void onPause(Activity paramActivity);

	public abstract void onRestart(Activity paramActivity);

	public abstract void onDestroy(Activity paramActivity);

	public abstract void onNewIntent(Activity paramActivity, Intent paramIntent);

	public abstract void onCreate(Activity paramActivity);

	public abstract void getChannelParams();

	public abstract void login(Activity paramActivity, String paramCustom);

	public abstract void pay(Activity paramActivity, PoolPayInfo poolPayInfo);

	public abstract void submitRoleData(Activity paramActivity, PoolRoleInfo poolRoleInfo);

	public abstract boolean hasChannelCenter(Activity paramActivity);

	public abstract void openChannelCenter(Activity paramActivity);

	public abstract boolean hasExitDialog();

	public abstract void showExitDialog(Activity paramActivity);

	public abstract boolean hasLogout();

	public abstract void logout(Activity paramActivity);

	public abstract boolean hasSwitchAccount();

	public abstract void switchAccount(Activity paramActivity);

	public abstract void onConfigurationChanged(Configuration paramConfiguration);

	public abstract void onActivityResult(int requestCode, int resultCode, Intent data);
}
