/*
 * Adapts the pool framework's channel interface to JMSDK. Activity lifecycle calls go straight to
 * JMSDK. Init, login, payment, role reporting, exit, logout and account switching become JMSDK
 * calls, and their results go back through listeners inherited from PoolProxy. onCreate must run
 * first: it stores the activity that onActivityResult uses and starts JMSDK initialization with
 * the configured appid and appkey. login saves the caller's custom string for loginCheck. pay
 * reads the role that submitRoleData stores, so a role has to be submitted before any payment.
 */
package com.sybevio.app.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;

import com.sybevio.app.sdk.framework.PoolLoginChecker;
import com.sybevio.app.sdk.framework.PoolLoginInfo;
import com.sybevio.app.sdk.framework.PoolPayCreateOrder;
import com.sybevio.app.sdk.framework.PoolPayInfo;
import com.sybevio.app.sdk.framework.PoolPayOrderInfo;
import com.sybevio.app.sdk.framework.PoolPayOrderListener;
import com.sybevio.app.sdk.framework.PoolProxy;
import com.sybevio.app.sdk.framework.PoolRoleInfo;
import com.sybevio.app.sdk.framework.PoolSdkConfig;
import com.sybevio.app.sdk.framework.PoolSdkHelper;
import com.sybevio.app.sdk.framework.PoolSdkLog;
import com.jmhy.sdk.common.ApiListenerInfo;
import com.jmhy.sdk.common.ExitListener;
import com.jmhy.sdk.common.InitListener;
import com.jmhy.sdk.common.JMSDK;
import com.jmhy.sdk.common.UserApiListenerInfo;
import com.jmhy.sdk.model.LoginMessageinfo;
import com.jmhy.sdk.model.PaymentInfo;

public class PoolProxyChannel extends PoolProxy {
	private static PoolProxyChannel instance;

	/**
	 * Lazily creates the single instance and checks for null again inside the class lock, so
	 * concurrent first calls don't each build an object.
	 */
	public static PoolProxyChannel getInstance() {
		if (instance == null) {
			synchronized (PoolProxyChannel.class) {
				if (instance == null) {
					instance = new PoolProxyChannel();
				}
			}
		}
		return instance;
	}

	PoolProxyChannel() {

	}

	/**
	 * Set by onCreate and passed to JMSDK by onActivityResult, so it is null until onCreate has
	 * run.
	 */
	private Activity mContext;
	/**
	 * The last role given to submitRoleData. pay reads diamond, sex, level and VIP level from it.
	 */
	PoolRoleInfo role;

	@Override
	public void onStart(Activity paramActivity) {

	}

	@Override
	public void onStop(Activity paramActivity) {
		JMSDK.onStop(paramActivity);
	}

	@Override
	public void onResume(Activity paramActivity) {
		JMSDK.onResume(paramActivity);

	}

	@Override
	public void onPause(Activity paramActivity) {
		JMSDK.onPause(paramActivity);
	}

	@Override
	public void onRestart(Activity paramActivity) {

		JMSDK.onRestart(paramActivity);
	}

	@Override
	public void onDestroy(Activity paramActivity) {
		JMSDK.onDestroy(paramActivity);
	}

	@Override
	public void onNewIntent(Activity paramActivity, Intent paramIntent) {
		JMSDK.onNewIntent(paramIntent);
	}

	@Override
	public void onCreate(Activity paramActivity) {
		this.mContext = paramActivity;
		// The flag is set before JMSDK reports any outcome, so it marks that initialization was
		// started, not that it succeeded.
		PoolSdkHelper.hasInit = true;
		// appid must be a decimal integer string, otherwise parseInt throws NumberFormatException.
		// The init outcome goes to callBackListener as 11 on success or -11 on failure, with the
		// JMSDK text appended.
		JMSDK.initInterface(paramActivity, Integer.parseInt(PoolSdkConfig
				.getConfigByKey("appid")), PoolSdkConfig.getConfigByKey("appkey"),
				new InitListener() {

					@Override
					public void fail(String str) {
						callBackListener.poolSdkCallBack(
								-11, "err" + str);
					}

					@Override
					public void Success(String data) {
						callBackListener.poolSdkCallBack(
								11, "sucess" + data);
					}
				});
		JMSDK.onCreate(paramActivity);
	}

	@Override
	public void getChannelParams() {

	}

	@Override
	public void login(Activity paramActivity, String paramCustom) {
		// Saved in the inherited field so loginCheck, which runs later from the asynchronous
		// callback, can attach it to the login info.
		loginCustomString = paramCustom;
		JMSDK.login(paramActivity, Integer.parseInt(PoolSdkConfig
				.getConfigByKey("appid")), PoolSdkConfig.getConfigByKey("appkey"),
				new ApiListenerInfo() {
					public void onSuccess(Object obj) {
						super.onSuccess(obj);
						// A null result is ignored, so no login callback reaches the game for it.
						if (obj != null) {
							LoginMessageinfo loginmessageInfo = (LoginMessageinfo) obj;
							String result = loginmessageInfo.getResult();
							String msg = loginmessageInfo.getMsg();
							String token = loginmessageInfo.getGametoken();
							String openid = loginmessageInfo.getOpenid();
							String username = loginmessageInfo.getUname();
							
							PoolSdkLog.logError("kk登录结果:"+result + "|msg"
									+ msg + "|name" + username + "|openid" + openid
									+ "|gametoken" + token);
							
							loginCheck(token, openid,username);

						}
					}
				});
	}

	/**
	 * Builds login info from the JMSDK token, openid and username, the current time in
	 * milliseconds as a decimal string, and the saved custom string. It then hands the info to
	 * PoolLoginChecker, which reports through loginListener.
	 */
	private void loginCheck(String token, String openid,String username) {
		PoolLoginInfo info = createLoginInfo();
		info.setToken(token);
		info.setTimestamp(System.currentTimeMillis()+"");
		info.setOpenId(openid);
		info.setCustom(loginCustomString);
		info.setUserName(username);
		new PoolLoginChecker(info, loginListener).startCheck();
	}

	@Override
	public void pay(final Activity paramActivity, final PoolPayInfo poolPayInfo) {
		// The order is first created through the framework with sdkUserId and the framework's
		// create-order URL. JMSDK payment starts only once that order exists.
		PoolPayCreateOrder createOrder = new PoolPayCreateOrder(poolPayInfo,
				sdkUserId, createPayCreateOrderUrl());
		createOrder.createOrder(paramActivity, new PoolPayOrderListener() {

			@Override
			public void onCreateOrderSuccess(PoolPayOrderInfo poolOrderInfo) {
				PaymentInfo paymentInfo = new PaymentInfo();
				paymentInfo.setAppid(Integer.parseInt(PoolSdkConfig
						.getConfigByKey("appid")));
				paymentInfo.setAppKey(PoolSdkConfig.getConfigByKey("appkey"));
			    
				// 	(String) 价格
				int amount = Math.round(100*Float.parseFloat(poolOrderInfo.getPostAmount()));
				
				// Sent as whole hundredths of the posted amount, rounded, e.g. "6.5" becomes 650; a
				// non-numeric amount throws here.
				paymentInfo.setAmount(String.valueOf(amount));
				// Balance, gender, level and VIP level come from the stored role, while role ID,
				// name and server come from this pay request.
				paymentInfo.setBalance(role.getDiamond()); // 余额
				// The framework's query ID is sent both as the game order ID and as the ext field.
				paymentInfo.setCporderid(poolOrderInfo.getQueryId()); // 游戏订单
				paymentInfo.setExt(poolOrderInfo.getQueryId()); // 游戏自定义字段
				paymentInfo.setGender(role.getRoleSex()); // 性别
				paymentInfo.setLevel(role.getRoleLevel()); // 等级
				paymentInfo.setOrdername(poolPayInfo.getProductName()); // 产品名称
				paymentInfo.setPower(""); // 角色战力
				paymentInfo.setRoleid(poolPayInfo.getRoleID()); // 角色ID
				paymentInfo.setRolename(poolPayInfo.getRoleName()); // 角色名称
				paymentInfo.setServerno(poolPayInfo.getServerID()); // 服务器编号
				paymentInfo.setZoneName(poolPayInfo.getServerName());// 服务器名字
				paymentInfo.setViplevel(role.getVipLevel()); // vip等级
				JMSDK.payment(paramActivity, paymentInfo, new ApiListenerInfo() {
					public void onSuccess(Object obj) {
						super.onSuccess(obj);
						// A null object from JMSDK is reported as paid. Any non-null object is
						// reported as a failure with fixed strings.
						if (obj == null) {
							payListenter.onPaySuccess("success");
						} else {
							payListenter.onPayFailed("err", "err1");
						}
					}
				});

			}

			@Override
			public void onCreateOrderFailed(String errorMsg) {
				// When order creation fails, the failure goes back with the pay request's custom
				// string and the error message.
				if (payListenter != null) {
					payListenter.onPayFailed(poolPayInfo.getCustom(), errorMsg);
				}
			}
		});
	}

	@Override
	public void submitRoleData(Activity paramActivity,PoolRoleInfo poolRoleInfo) {

		String type = poolRoleInfo.getCallType();

		PoolSdkLog.logError("sdsd" + type);

		// Stored for later pay calls whatever the call type is.
		role = poolRoleInfo;
		// Call types map to JMSDK ext-data types with 1 and 2 swapped: "2" is sent as "1", "1" as
		// "2", and "3" stays "3". Any other type only updates role. Power and the last argument
		// are sent empty, and the creation and change times are sent as decimal strings.
		if (type.equals("2")) {
			JMSDK.setExtData(paramActivity, "1", poolRoleInfo.getRoleID(),
					poolRoleInfo.getRoleName(), poolRoleInfo.getRoleLevel(),
					poolRoleInfo.getRoleSex(), poolRoleInfo.getServerID(),
					poolRoleInfo.getServerName(), poolRoleInfo.getDiamond(), "",  // 角色战力
					poolRoleInfo.getVipLevel(),String.valueOf(poolRoleInfo.getRoleCTime()),
					String.valueOf(
							poolRoleInfo.getRoleChangeTime()), "");
		} else if (type.equals("1")) {
			JMSDK.setExtData(paramActivity, "2", poolRoleInfo.getRoleID(),
					poolRoleInfo.getRoleName(), poolRoleInfo.getRoleLevel(),
					poolRoleInfo.getRoleSex(), poolRoleInfo.getServerID(),
					poolRoleInfo.getServerName(), poolRoleInfo.getDiamond(), "",poolRoleInfo.getVipLevel(),String.valueOf(poolRoleInfo.getRoleCTime()),
					String.valueOf(
							poolRoleInfo.getRoleChangeTime()), "");
		} else if (type.equals("3")) {
			JMSDK.setExtData(paramActivity, "3", poolRoleInfo.getRoleID(),
					poolRoleInfo.getRoleName(), poolRoleInfo.getRoleLevel(),
					poolRoleInfo.getRoleSex(), poolRoleInfo.getServerID(),
					poolRoleInfo.getServerName(), poolRoleInfo.getDiamond(), "",poolRoleInfo.getVipLevel(),String.valueOf(poolRoleInfo.getRoleCTime()),
					String.valueOf(
							poolRoleInfo.getRoleChangeTime()), "");
		}
	
	}

	
	@Override
	public boolean hasChannelCenter(Activity paramActivity) {
		return false;
	}

	@Override
	public void openChannelCenter(Activity paramActivity) {

	}

	@Override
	public boolean hasExitDialog() {
		// Exit is handled by JMSDK's own flow rather than by a dialog drawn here.
		return true;
	}

	@Override
	public void showExitDialog(final Activity paramActivity) {

		// On ExitSuccess the process is ended with System.exit(0). On fail nothing happens and the
		// game keeps running.
		JMSDK.exit(paramActivity, new ExitListener() {
			
			@Override
			public void fail(String msg) {
				
			}
			
			@Override
			public void ExitSuccess(String msg) {
				System.exit(0);
				paramActivity.finish();
				
			}
		});
	}

	/**
	 * Builds a local confirmation dialog that reports 1 on confirm and -1 on cancel through
	 * exitDialogListener.
	 */
	private void exitDialog(final Activity mActivity) {
		AlertDialog.Builder exitDialog = new AlertDialog.Builder(mActivity);
		exitDialog.setTitle("确定要退出游戏吗？");
		exitDialog.setPositiveButton("确定",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						
						exitDialogListener.onDialogResult(1, "退出成功");

					}
				});
		exitDialog.setNegativeButton("取消",
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
						exitDialogListener.onDialogResult(-1, "取消退出");
					}
				});
		exitDialog.show();
	}

	@Override
	public boolean hasLogout() {
		return true;
	}

	@Override
	public void logout(Activity paramActivity) {
		// Registers a JMSDK user listener rather than logging out directly. logoutListener gets
		// onLogoutSuccess whenever JMSDK later reports a logout.
		JMSDK.setUserListener(new UserApiListenerInfo() {

			public void onLogout(Object obj) {
				super.onLogout(obj);
				logoutListener.onLogoutSuccess();
			}
		});
	}

	@Override
	public boolean hasSwitchAccount() {
		return true;
	}

	@Override
	public void switchAccount(Activity paramActivity) {
		// Account switching is left entirely to JMSDK, and no listener is notified here.
		JMSDK.switchAccount(paramActivity);
	}

	@Override
	public void onConfigurationChanged(Configuration paramConfiguration) {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Uses the activity saved in onCreate, not whichever activity received the result.
		JMSDK.onActivityResult(mContext, requestCode, resultCode, data);
	}
}
