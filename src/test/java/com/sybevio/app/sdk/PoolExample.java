/*
 * Walks the Pool channel through one whole session and prints each result: init, login, role
 * report, payment, logout, account switch and a cancelled exit dialog. Each listener set at the
 * start is how the channel answers a later step, so they must be in place before onCreate. The
 * steps also share state through sdkUserId and the static JMSDK records, so their order matters.
 */
package com.sybevio.app.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.jmhy.sdk.common.JMSDK;
import com.sybevio.app.sdk.application.PoolSDKApplication;
import com.sybevio.app.sdk.framework.PoolPayInfo;
import com.sybevio.app.sdk.framework.PoolPayListener;
import com.sybevio.app.sdk.framework.PoolRoleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The Pool build's start: Robolectric plays Android, which creates PoolSDKApplication, and this
 * class plays the Pool framework, which loads PoolProxyChannel and runs the channel jobs through
 * it. Run: mvn -B test -Dtest=PoolExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PoolSDKApplication.class)
public class PoolExample {

	@Test
	public void run() {
		final PoolProxyChannel channel = PoolProxyChannel.getInstance();
		// The channel is a shared instance, so these assignments replace whatever listeners an
		// earlier run left on it.
		channel.callBackListener = (code, msg) -> System.out.println("init: " + code + " " + msg);
		channel.loginListener = info -> {
			// Copying the open id into sdkUserId stands in for the framework's checked login. With
			// sdkUserId still null, pay reports the failure "not logged in" instead of sending an
			// order.
			channel.sdkUserId = info.getOpenId();
			System.out.println("login: user " + info.getOpenId() + ", name " + info.getUserName()
					+ ", token " + info.getToken() + ", custom " + info.getCustom());
		};
		channel.payListenter = new PoolPayListener() {
			@Override
			public void onPaySuccess(String msg) {
				System.out.println("pay: paid " + msg);
			}

			@Override
			public void onPayFailed(String custom, String msg) {
				System.out.println("pay: failed " + custom + " " + msg);
			}
		};
		channel.logoutListener = () -> System.out.println("logout: success");

		// setup() takes the activity through create, start and resume, so it can host the exit
		// dialog later.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// onCreate runs the JM init. JMSDK.login only signs someone in after a successful init, so
		// this call has to come before login.
		channel.onCreate(activity);
		channel.onResume(activity);
		channel.login(activity, "game-custom");

		PoolRoleInfo role = new PoolRoleInfo();
		// Call type "2" reaches JM as type 1, per the mapping that PoolProxyChannelTest checks.
		role.setCallType("2");
		role.setRoleID("1001");
		role.setRoleName("hero");
		role.setRoleLevel("12");
		role.setRoleSex("1");
		role.setServerID("7");
		role.setServerName("north");
		role.setDiamond("300");
		role.setVipLevel("2");
		// Role times are whole seconds, so the milliseconds from currentTimeMillis are divided by
		// 1000.
		role.setRoleCTime(System.currentTimeMillis() / 1000);
		role.setRoleChangeTime(System.currentTimeMillis() / 1000);
		channel.submitRoleData(activity, role);
		// The newest recorded JM call is the setExtData line built from this role.
		System.out.println("role: " + JMSDK.calls.get(JMSDK.calls.size() - 1));

		PoolPayInfo payInfo = new PoolPayInfo();
		// The amount is sent to JM in hundredths, so "6.5" goes out as "650". JMSDK.paid is false
		// here, so no pay listener is called and the order stays unpaid.
		payInfo.setAmount("6.5");
		payInfo.setProductName("60 gems");
		payInfo.setRoleID("1001");
		payInfo.setRoleName("hero");
		payInfo.setServerID("7");
		payInfo.setServerName("north");
		payInfo.setCustom("pay-custom");
		channel.pay(activity, payInfo);
		System.out.println("pay: order " + JMSDK.payment.getCporderid() + " sent to JM for "
				+ JMSDK.payment.getAmount() + " hundredths, unpaid");

		// logout reports nothing on its own. The following switchAccount makes JM report a logout,
		// and that report is what reaches logoutListener.
		channel.logout(activity);
		channel.switchAccount(activity);

		channel.showExitDialog(activity);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		System.out.println("exit: dialog shown " + dialog.isShowing() + ", answered Cancel");
		// A dialog button's click is handled through a message on the main looper. Idling the
		// looper runs it, so Cancel takes effect before the next line reads the activity's state.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("exit: game still running " + !activity.isFinishing());
	}
}
