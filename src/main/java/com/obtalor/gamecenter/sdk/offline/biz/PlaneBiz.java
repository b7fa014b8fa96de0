/*
 * Process-wide facade over a PlanNet instance: almost every public method forwards its arguments
 * unchanged and returns PlanNet's result as is. The one piece of its own logic is getLoginType. It
 * classifies the current launch by comparing the app id, version code and channel id saved in a
 * private preferences file with the current ones. It rewrites those saved values whenever the
 * launch is not a normal one.
 */
package com.obtalor.gamecenter.sdk.offline.biz;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.obtalor.gamecenter.sdk.offline.api.SdkAPI;
import com.obtalor.gamecenter.sdk.offline.net.PlanNet;
import com.obtalor.gamecenter.sdk.offline.utils.Utils;

import org.json.JSONObject;

public class PlaneBiz {
	/**
	 * Created eagerly when the class loads; getInstance only builds a new one if this field has
	 * somehow become null.
	 */
	private static PlaneBiz _instance = new PlaneBiz();
	/**
	 * Public and mutable, so callers reach PlanNet through getNet, which recreates it if it has
	 * been set to null.
	 */
	public PlanNet net = new PlanNet();
	/**
	 * Results of getLoginType. FIRST_LOGIN_TYPE covers both an empty preferences file and a change
	 * of app id.
	 */
	private static final int NORMAL_LOGIN_TYPE = 0;
	private static final int SAME_CHANNELID_UPDATE_TYPE = 1;
	private static final int DIFFERENT_CHANNELID_UPDATE_TYPE = 2;
	private static final int FIRST_LOGIN_TYPE = 3;

	public static PlaneBiz getInstance() {
		if (_instance == null) {
			_instance = new PlaneBiz();
		}
		return _instance;
	}

	private PlaneBiz() {
	}

	/**
	 * Every delegating method below goes through here rather than reading net directly.
	 */
	private PlanNet getNet() {
		if (net == null) {
			net = new PlanNet();
		}
		return net;
	}

	/**
	 * 意见反馈
	 *
	 */
	public String uploadComplaintinfo(String params) {
		return getNet().uploadComplaintinfo(params);
	}

	/**
	 * 获取包月列表
	 */
	public String getMonthList() {
		return getNet().getMonthList();
	}

	/**
	 * 获取CDKEY
	 *
	 * @param postData
	 */
	public String getCDKey(String postData) {
		return getNet().getCDKey(postData);
	}

	/**
	 * 获取总价
	 *
	 * @param begin
	 * @param end
	 */
	public String getTotelPrice(String begin, String end) {
		return getNet().getTotelPrice(begin, end);
	}

	/**
	 * 获取比率
	 *
	 * @param postData
	 */
	public String getRate(String postData) {
		return getNet().getRate(postData);
	}

	/**
	 * AddRankData
	 *
	 */
	public String addRankData(String postData) {
		return getNet().addRankData(postData);
	}

	/**
	 * GetAddRank
	 */
	public String getAddRank(String postData) {
		return getNet().getAddRank(postData);
	}

	/**
	 * 上传充值记录
	 */
	public String addRechargeLog(String params) {
		return getNet().addRechargeLog(params);
	}

	public String pkBaomin(String pkCode) {
		return getNet().pkBaomin(pkCode);
	}

	public String addPkScore(String postData) {
		return getNet().addPkScore(postData);
	}

	/**
	 * Any exception thrown before classification finishes, such as a missing package or a null
	 * channel id, leaves the result at NORMAL_LOGIN_TYPE with nothing written.
	 */
	public int getLoginType() {
		int curType = NORMAL_LOGIN_TYPE;
		try {
			SharedPreferences sharedPreferences = SdkAPI.getContext()
					.getSharedPreferences("login_type_file", Context.MODE_PRIVATE);

			// The defaults 0 and "" mark a value that was never saved, and any one of them alone
			// forces FIRST_LOGIN_TYPE.
			int pre_appId = sharedPreferences.getInt("login_appid_key", 0);
			int pre_versionCode = sharedPreferences.getInt("login_versioncode_key", 0);
			String pre_channelId = sharedPreferences.getString("login_channelid_key", "");

			PackageManager manager = SdkAPI.getContext().getPackageManager();
			PackageInfo info = manager.getPackageInfo(SdkAPI.getContext().getPackageName(), 0);

			int cur_versionCode = info.versionCode;
			String cur_channelid = Utils.getChannelId(SdkAPI.getContext());
			int cur_appId = SdkAPI.getAppId();

			// Example: saved app 5, channel "a", version 3, and current app 5, channel "a",
			// version 4. No saved value is missing, app and channel match and the version differs,
			// so the result is SAME_CHANNELID_UPDATE_TYPE.
			if (pre_appId == 0 || "".equals(pre_channelId) || pre_versionCode == 0) {
				// 第一次登陆
				curType = FIRST_LOGIN_TYPE;
			} else {
				// The app id is checked before the channel, so a new app id gives FIRST_LOGIN_TYPE
				// whatever the channel or version.
				if (pre_appId == cur_appId) {
					if (cur_channelid.equals(pre_channelId)) {
						// 同一个渠道，不需要更多处理了
						if (cur_versionCode == pre_versionCode) {
							// 非常正常了!
							curType = NORMAL_LOGIN_TYPE;
						} else {
							// 这里是同渠道升级了
							curType = SAME_CHANNELID_UPDATE_TYPE;
						}
					} else {
						// A channel change is reported as an update whether or not the version
						// code also changed.
						curType = DIFFERENT_CHANNELID_UPDATE_TYPE;
					}
				} else {
					// 换了一个游戏了
					curType = FIRST_LOGIN_TYPE;
				}
			}

			// 非正常登录时记录当前的应用、版本和渠道
			if (curType != NORMAL_LOGIN_TYPE) {
				// Saving on every non-normal result means the next call with unchanged app,
				// channel and version returns NORMAL_LOGIN_TYPE. Normal launches skip the write
				// because the stored values already match.
				writeSharedPreferences(sharedPreferences, cur_appId, cur_versionCode,
						cur_channelid);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return curType;
	}

	private void writeSharedPreferences(SharedPreferences sharedPreferences, int cur_appId,
			int cur_versionCode, String cur_channelid) {
		SharedPreferences.Editor edit = sharedPreferences.edit();
		edit.putInt("login_appid_key", cur_appId);
		edit.putInt("login_versioncode_key", cur_versionCode);
		edit.putString("login_channelid_key", cur_channelid);
		// apply updates the in-memory preferences at once and writes to disk in the background, so
		// an immediate second getLoginType already sees the new values.
		edit.apply();
	}

	/**
	 * 获取Mail列表
	 */
	public JSONObject getMailList() {
		return getNet().getMailList();
	}

	/**
	 * 上传存档文件
	 */
	public String uploadGameArchiveFile(String md5, int totalRank) {
		return getNet().uploadGameArchiveFile(md5, totalRank);
	}

	/**
	 * 下载存档文件
	 */
	public String downloadGameArchiveFile(String md5) {
		return getNet().downloadGameArchiveFile(md5);
	}

	/**
	 * 通知下载完毕
	 */
	public String notifyGameArchiveFile(String downMd5) {
		return getNet().notifyGameArchiveFile(downMd5);
	}

	/**
	 * 获取存档状态
	 * 
	 * @param totalRank
	 */
	public String getArchiveStatus(int totalRank) {
		return getNet().getArchiveStatus(totalRank);
	}

	/**
	 * 获取争霸赛时间
	 */
	public String getZhengBaiSai(String postData) {
		return getNet().getZhengBaiSai(postData);
	}

	/**
	 * 游戏运营 点击数据上报
	 */ 
	public void addGameClickLog(int id, int type) {
		// Returns nothing; whatever PlanNet does with the result stays inside PlanNet.
		getNet().addGameClickLog(id, type);
	} 

	/**
	 * 积分上报
	 */
	public String addScore(String postData, String subfix2) {
		return getNet().addScore(postData, subfix2);
	}

	/**
	 * 获取邀请码
	 */
	public String getShareInfo() {
		return getNet().getShareInfo();
	}

	/**
	 * 获取排名列表
	 */
	public String getArenaList() {
		return getNet().getArenaList();
	}

	/**
	 * 获取对手
	 */
	public String getArenaRival() {
		return getNet().getArenaRival();
	}

	/**
	 * 提交结果
	 */
	public String submitArenaResult(String postData, String subfix2, String subfix3, String subfix4) {
		// The four strings are passed through in the same order without checks; their meaning is
		// set by PlanNet.
		return getNet().submitArenaResult(postData, subfix2, subfix3, subfix4);
	}

	/**
	 * 提交邀请码
	 */
	public String submitShareInfo(String postData) {
		return getNet().submitShareInfo(postData);
	}

	/**
	 * 资源包版本验证
	 */
	public String getGameResourceVersion(String postData, String subfix2) {
		// The last of the pass-through methods: a result string, or null, comes straight from
		// PlanNet.
		return getNet().getGameResourceVersion(postData, subfix2);
	}

}
