/*
 * Reports an account registration to up to three ad-attribution SDKs, each only if its class loads
 * at run time. Every SDK has its own try block, so a missing or failing one does not stop the
 * rest. The order is TurboAgent, then GameReportHelper, then GDTAction, which also receives the
 * muid given to the constructor.
 */
package com.obtalor.gamecenter.sdk.offline.biz;

import com.bytedance.applog.GameReportHelper;
import com.obtalor.gamecenter.sdk.offline.api.SdkAPI;
import com.obtalor.gamecenter.sdk.offline.utils.Log;
import com.obtalor.gamecenter.sdk.offline.utils.Utils;
import com.kwai.monitor.log.TurboAgent;
import com.qq.gdt.action.GDTAction;

import org.json.JSONObject;

class AccountRegisterTask implements Runnable {
	final AccountBiz accountBiz;
	private final String muid;

	AccountRegisterTask(AccountBiz accountBiz, String muid) {

		this.accountBiz = accountBiz;
		this.muid = muid;
	}

	public void run() {
		// 快手投放
		try {
			// Class.forName throws ClassNotFoundException when this SDK is not in the build. The
			// empty catch below swallows it, so the tip, the register call and the click log are
			// all skipped.
			Class.forName("com.kwai.monitor.log.TurboAgent");
			Log.i("Payment", "TurboAgent onRegister");
			Utils.showTFTips(SdkAPI.getContext(), "快手投放注册");
			TurboAgent.onRegister();
			new Thread() {
				@Override
				public void run() {
					try {
						// Runs on its own thread so that the PlaneBiz call does not hold up the
						// other two reports.
						PlaneBiz.getInstance().addGameClickLog(1, 110);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}.start();
		} catch (Exception e) {
		}

		// 头条投放
		try {  
			Class.forName("com.bytedance.applog.GameReportHelper");
			Log.i("Payment", "GameReportHelper setRegister");
			Utils.showTFTips(SdkAPI.getContext(), "头条投放注册");
			GameReportHelper.onEventRegister("mobile", true);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// 广点通投放
		try {  
			Class.forName("com.qq.gdt.action.GDTAction");
			JSONObject properties = new JSONObject();
			// The muid goes in as the value, paired with the name "uid".
			properties.put("value", muid);
			properties.put("name", "uid");
			Log.i("Payment", "GDTAction setRegister");
			Utils.showTFTips(SdkAPI.getContext(), "广点通投放注册");
			GDTAction.logAction("REGISTER", properties);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
