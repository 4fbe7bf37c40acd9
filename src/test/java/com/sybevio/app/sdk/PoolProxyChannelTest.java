/*
 * Checks, case by case, what PoolProxyChannel sends to the JM SDK and what it reports back through
 * the Pool listeners. The listeners append to reports or store the login, so each test can compare
 * one string against the exact sequence. JMSDK keeps its calls, init result and pay settings in
 * statics that outlive a single test. For that reason tests read only the tail of calls, call
 * onCreate before anything that needs init, and restore changed settings in finally blocks.
 */
package com.sybevio.app.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.jmhy.sdk.common.JMSDK;
import com.jmhy.sdk.model.LoginMessageinfo;
import com.jmhy.sdk.model.PaymentInfo;
import com.sybevio.app.sdk.application.PoolSDKApplication;
import com.sybevio.app.sdk.framework.PoolLoginInfo;
import com.sybevio.app.sdk.framework.PoolPayInfo;
import com.sybevio.app.sdk.framework.PoolPayListener;
import com.sybevio.app.sdk.framework.PoolRoleInfo;
import com.sybevio.app.sdk.framework.PoolSdkConfig;
import com.sybevio.app.sdk.framework.PoolSdkHelper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = PoolSDKApplication.class)
public class PoolProxyChannelTest {
	/**
	 * getInstance gives the same channel to every test, so setUp reinstalls the listeners each
	 * time.
	 */
	private final PoolProxyChannel channel = PoolProxyChannel.getInstance();
	private final List<String> reports = new ArrayList<String>();
	private PoolLoginInfo login;
	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		channel.callBackListener = (code, msg) -> reports.add(code + " " + msg);
		channel.loginListener = info -> login = info;
		channel.logoutListener = () -> reports.add("logout");
		channel.payListenter = new PoolPayListener() {
			@Override
			public void onPaySuccess(String msg) {
				reports.add("paid " + msg);
			}

			@Override
			public void onPayFailed(String custom, String msg) {
				reports.add("failed " + custom + " " + msg);
			}
		};
		// Clearing sdkUserId keeps a login made in an earlier test from leaking in.
		// payBeforeLoginReportsOrderFailure depends on it being null.
		channel.sdkUserId = null;
	}

	/**
	 * Builds a fixed role in which only the call type varies. diamond is the value expected to
	 * arrive as JM's balance.
	 */
	private static PoolRoleInfo role(String callType) {
		PoolRoleInfo role = new PoolRoleInfo();
		role.setCallType(callType);
		role.setRoleID("r1");
		role.setRoleName("hero");
		role.setRoleLevel("10");
		role.setRoleSex("1");
		role.setServerID("s1");
		role.setServerName("north");
		role.setDiamond("500");
		role.setVipLevel("3");
		role.setRoleCTime(1700000000L);
		role.setRoleChangeTime(1700000100L);
		return role;
	}

	private static PoolPayInfo payInfo(String amount) {
		PoolPayInfo info = new PoolPayInfo();
		info.setAmount(amount);
		info.setProductName("gems");
		info.setRoleID("r1");
		info.setRoleName("hero");
		info.setServerID("s1");
		info.setServerName("north");
		info.setCustom("order-custom");
		return info;
	}

	/**
	 * Throws IndexOutOfBoundsException if JMSDK has recorded nothing yet.
	 */
	private String lastCall() {
		return JMSDK.calls.get(JMSDK.calls.size() - 1);
	}

	@Test
	public void poolBuildStartsWithJMApplicationSetup() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof PoolSDKApplication);
		// Robolectric's creation of the application is expected to have run JM's application
		// setup, which records this line.
		assertTrue(JMSDK.calls.contains("JMApplication.onCreate " + RuntimeEnvironment.getApplication()));
	}

	@Test
	public void initReportsElevenWithJMText() {
		// Resetting the flag first shows that this onCreate is what sets it.
		PoolSdkHelper.hasInit = false;
		channel.onCreate(activity);
		// JM answers with " appid 1001", and the test expects that text to follow code 11 and
		// "sucess" in one report.
		assertEquals("[11 sucess appid 1001]", reports.toString());
		assertTrue(PoolSdkHelper.hasInit);
		assertEquals("onCreate " + activity, lastCall());
	}

	@Test
	public void failedInitReportsMinusElevenAndLoginThenSendsNothing() {
		// An empty appkey makes JMSDK.initInterface fail with " appkey is empty". The old value is
		// restored in finally because the config is shared by later tests.
		String appkey = PoolSdkConfig.getConfigByKey("appkey");
		PoolSdkConfig.setConfigByKey("appkey", "");
		try {
			channel.onCreate(activity);
			channel.login(activity, "custom1");
		} finally {
			PoolSdkConfig.setConfigByKey("appkey", appkey);
		}
		assertEquals("[-11 err appkey is empty]", reports.toString());
		// With init failed, JMSDK.login hands null to its listener, and the test expects the login
		// listener never to hear of it.
		assertNull(login);
	}

	@Test
	public void activityEventsReachJMSDK() {
		channel.onCreate(activity);
		Intent intent = new Intent("next");
		channel.onStop(activity);
		channel.onResume(activity);
		channel.onPause(activity);
		channel.onRestart(activity);
		channel.onDestroy(activity);
		channel.onNewIntent(activity, intent);
		// RESULT_OK is -1, hence "7 -1". The expected line carries the activity given to onCreate,
		// although onActivityResult receives none.
		channel.onActivityResult(7, Activity.RESULT_OK, intent);
		int n = JMSDK.calls.size();
		assertEquals("[onStop " + activity + ", onResume " + activity + ", onPause " + activity
				+ ", onRestart " + activity + ", onDestroy " + activity + ", onNewIntent " + intent
				+ ", onActivityResult " + activity + " 7 -1 " + intent + "]",
				JMSDK.calls.subList(n - 7, n).toString());
	}

	@Test
	public void loginHandsJMSignInToLoginListener() {
		channel.onCreate(activity);
		// Taken before login, so a timestamp in milliseconds from the login can be no smaller.
		long before = System.currentTimeMillis();
		channel.login(activity, "custom1");
		// JMSDK.user is the visitor made by the most recent login, with fresh random ids each
		// time.
		LoginMessageinfo user = JMSDK.user;
		assertEquals(user.getOpenid(), login.getOpenId());
		assertEquals(user.getUname(), login.getUserName());
		assertEquals(user.getGametoken(), login.getToken());
		assertEquals("custom1", login.getCustom());
		assertTrue(Long.parseLong(login.getTimestamp()) >= before);
	}

	@Test
	public void roleCallTypesMapToJMTypes() {
		channel.submitRoleData(activity, role("1"));
		// Type "1" is sent as "2". power is empty, which leaves the double space after 500, and
		// ext is empty, which leaves the trailing space, since record adds a space before every
		// argument.
		assertEquals("setExtData 2 r1 hero 10 1 s1 north 500  3 1700000000 1700000100 ", lastCall());
		channel.submitRoleData(activity, role("2"));
		assertTrue(lastCall().startsWith("setExtData 1 r1 "));
		channel.submitRoleData(activity, role("3"));
		assertTrue(lastCall().startsWith("setExtData 3 r1 "));
		int n = JMSDK.calls.size();
		channel.submitRoleData(activity, role("4"));
		// Call type "4" maps to no JM type, so nothing is recorded and the count stays the same.
		assertEquals(n, JMSDK.calls.size());
	}

	@Test
	public void paySendsOrderInHundredthsAndStaysUnpaidUntilPaid() {
		channel.onCreate(activity);
		channel.login(activity, "custom1");
		// Copies the open id into sdkUserId, as the framework does after checking a login.
		channel.sdkUserId = login.getOpenId();
		PoolRoleInfo role = role("2");
		// The order is expected to take balance 80, gender 1, level 10 and vip 3 from the last
		// role submitted.
		role.setDiamond("80");
		channel.submitRoleData(activity, role);
		reports.clear();
		// "2.10" becomes "210" hundredths.
		channel.pay(activity, payInfo("2.10"));

		PaymentInfo sent = JMSDK.payment;
		assertEquals("210", sent.getAmount());
		assertEquals("80", sent.getBalance());
		assertEquals("1", sent.getGender());
		assertEquals("10", sent.getLevel());
		assertEquals("3", sent.getViplevel());
		assertNotNull(sent.getCporderid());
		assertEquals(sent.getCporderid(), sent.getExt());
		assertEquals("payment " + activity + " " + sent.getCporderid() + " 210", lastCall());
		// JMSDK.paid is false, so JM never answers and nothing is reported.
		assertEquals("[]", reports.toString());

		// Both statics are reset in finally, since later tests expect unpaid orders.
		JMSDK.paid = true;
		try {
			// JM answers a paid order with payResult. When it is null, the expected report is
			// "paid success".
			channel.pay(activity, payInfo("6.5"));
			assertEquals("650", JMSDK.payment.getAmount());
			assertEquals("[paid success]", reports.toString());
			reports.clear();
			// A non-null result is expected to come back as a failure reported with "err" and
			// "err1", rather than with the order's own custom string.
			JMSDK.payResult = "declined";
			channel.pay(activity, payInfo("6.5"));
		} finally {
			JMSDK.paid = false;
			JMSDK.payResult = null;
		}
		assertEquals("[failed err err1]", reports.toString());
	}

	@Test
	public void payBeforeLoginReportsOrderFailure() {
		// sdkUserId is null from setUp, so the order is refused with "not logged in" and the pay
		// info's custom string is passed along.
		channel.pay(activity, payInfo("6"));
		assertEquals("[failed order-custom not logged in]", reports.toString());
	}

	@Test
	public void exitDialogShowsAndCancelKeepsTheGame() {
		assertTrue(channel.hasExitDialog());
		channel.showExitDialog(activity);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Runs the queued button message, which handles Cancel and closes the dialog.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void logoutListenerHearsLogoutThatJMReports() {
		assertTrue(channel.hasLogout());
		channel.logout(activity);
		// logout itself reports nothing. The logout only reaches logoutListener when switchAccount
		// makes JM call its user listener.
		assertEquals("[]", reports.toString());
		channel.switchAccount(activity);
		assertEquals("[logout]", reports.toString());
	}

	@Test
	public void switchAccountReachesJMSDK() {
		assertTrue(channel.hasSwitchAccount());
		channel.switchAccount(activity);
		assertTrue(JMSDK.calls.contains("switchAccount " + activity));
	}
}
