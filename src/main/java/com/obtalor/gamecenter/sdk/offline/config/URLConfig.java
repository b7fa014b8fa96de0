/*
 * Central table of server endpoint addresses, built by joining a host root with module path
 * segments. Roots end in a slash and segments such as "user/" or "bigbear/" end in one too, so
 * each name just concatenates them. Most game, ranking and archive endpoints live on the main
 * root, while archives, PVP, heartbeat and share info for online play use the separate online
 * root. Log endpoints are written out in full on a third host.
 */
package com.obtalor.gamecenter.sdk.offline.config;

/**
 * Every public URL field is a static final String built only from literals, so it is a
 * compile-time constant and is copied into calling classes. Changing one therefore means
 * recompiling its callers.
 */
public class URLConfig {

    /**********************************用户相关***************************************************/
    /*** flag标识*/
    public static final String getFlag() {
        // A method rather than a constant, so its value is read at run time instead of being
        // copied into callers.
        return "account.";
    }

    /**
     * 在线服务根地址
     */
    private static final String SERVER_ONLINE_ROOT = "https://netapi.gamesvc.example/";
    /**
     * The path literal "ultandroid/" here gives the same result as the ULT_ANDROID segment used
     * further down.
     */
    public static final String URL_DOWNLOAD_ONLINE_ARCHIVE = SERVER_ONLINE_ROOT + "ultandroid/getArchive";
    /**
     * The field name has a double underscore and must be referenced exactly that way.
     */
    public static final String URL__UPLOAD_ONLINE_ARCHIVE = SERVER_ONLINE_ROOT + "ultandroid/setArchive";
    public static final String URL_RESET_ONLINE_ARCHIVE = SERVER_ONLINE_ROOT + "ultandroid/resetUserArchives";
    /**
     * Login on the online root; the combined login URL below is a different endpoint on the main
     * root.
     */
    public static final String URL_NEW_ACCOUNT_LOGIN = SERVER_ONLINE_ROOT + "user/login";

    /**
     * Public copy of the same "user/" segment held privately in ACCOUNT_CONTROL, available to
     * other classes for building user paths.
     */
    public static final String ULT_USER = "user/";

    /**
     * Joined directly with module segments: SERVER_ROOT + ACCOUNT_CONTROL + "updateUser" gives the
     * main root followed by user/updateUser.
     */
    private static final String SERVER_ROOT = "https://api.gamesvc.example/";
    /**
     * 账户相关接口根模块
     */
    private static final String ACCOUNT_CONTROL = "user/";


    /**
     * 意见反馈图片上传接口
     */
    public static final String URL_UPLOAD_GUIDE = SERVER_ROOT + "sdk/complaintMsg";
    /**
     * 更新用户信息
     */
    public static final String URL_UPDATE_USER = SERVER_ROOT + ACCOUNT_CONTROL + "updateUser";

    /**
     * 获取app信息
     */
    public static final String URL_GET_ALL_PARAM = SERVER_ROOT + "game/getAllParam";

    /**
     * 包月列表
     */
    public static final String URL_GET_CMMoth_LIST = SERVER_ROOT + "apporder/isvipmonthly";

    /**
     * 获取增量数据
     */
    public static final String URL_GET_RANK_BEAR = SERVER_ROOT + "bigbear/getAddRank";
    /**
     * 获取rate
     */
    public static final String URL_GET_RATE = SERVER_ROOT + "bigbear/getRate";

    /**
     * 添加game点击
     */
    public static final String URL_ADD_GAME_CLICK_LOG = SERVER_ROOT + "game/addGameClickLog";

    /**
     * 添加充值log
     */
    public static final String URL_ADD_RECHARGE_LOG = "https://log.gamesvc.example/log/addrechargelog";

    /**
     * 添加充值log(数据保存)
     */
    public static final String URL_ADD_RECHARGE_LOG_DB = "https://log.gamesvc.example/log/logRealTime";

    /**
     * 添加游戏上报
     * */
    public static final String URL_ADD_SCORE_BEAR = SERVER_ROOT + "bigbear/addRankData";

    /**
     * Bear用户自救客服
     */
    public static final String URL_BEAR_KEFU = "https://games.gamesvc.example/bear/index.php?m=Top&a=kefu";

    /**
     * Bear获取跨服时间
     */
    public static final String URL_GET_ZHENGBAISAI = SERVER_ROOT + "bigbear/getZhengBaiSai/";

    /**
     * Bear用户跨服报名
     */
    public static final String URL_PK_BAOMIN = SERVER_ROOT + "bigbear/pkBaomin";

    /**
     * Bear获取cdkey
     */
    public static final String URL_GET_CDKEY_GOODS = SERVER_ROOT + "bigbear/getCDKey";

    /**
     * 新活动接口
     */
    public static final String URL_NEW_ACTIVITY = "https://games.gamesvc.example/activity/";


    /**
     * Game获取其他支付数据
     */
    public static final String GET_OTHER_PAYDATA = SERVER_ROOT + "apporder/getOtherPayData";

    /**
     * Game获取游戏各子渠道参数
     */
    public static final String GET_GAME_ONLINE_PARMS = "https://netapi.gamesvc.example" + "/ultandroid/getGameParam";
    /**
     * 游戏上报跨服积分
     */
    public static final String URL_ADD_PK_SCORE = SERVER_ROOT + "bigbear/addPkScore";


    /**
     * 上传游戏存档
     */
    public static final String URL_UPLOAD_ARCHIVE_FILE = SERVER_ROOT + "ultramanhelp/uploadarchive";

    /**
     * 下载存档
     */
    public static final String URL_DOWNLOAD_ARCHIVE_FILE = SERVER_ROOT + "ultramanhelp/downloadarchive";
    /**
     * 下载成功通知
     */
    public static final String URL_NOTIFY_ARCHIVE_FILE = SERVER_ROOT + "ultramanhelp/downloadSuccessNotify";

    /**
     * 获取存档状态
     */
    public static final String URL_GET_ARCHIVE_STATUS = SERVER_ROOT + "ultramanhelp/checkUserCloudArchiveInfo";

    /**
     * 用户应用列表上报
     */
    public static final String URL_USER_APP_LIST = "https://log.gamesvc.example/log/userAppList";

    /**
     * 登陆合并接口
     */
    public static final String URL_USER_LOGIN_NEW = SERVER_ROOT + "user/loginCombine";


    /*-------------------------------------COMMON_RANK_SCRIPT------------------------------------*/
    private static final String GAMES_ROOT = "https://games.gamesvc.example/";
    /*公共接口类*/
    private static final String COMMON_RANK_SCRIPT = "ranks/";
    /*存放排行榜接口*/
    public static final String URL_COMMON_RANK_setRanks = SERVER_ROOT + COMMON_RANK_SCRIPT + "setRanks";
    /*获取排行榜接口*/
    public static final String URL_COMMON_RANK_getRanks = SERVER_ROOT + COMMON_RANK_SCRIPT + "getRanks";

    /*---------------------------------------GAME API--------------------------------------------*/
    /**
     * 游戏资源包版本
     */
    public static final String URL_GAMEAPI_GETGAME_RESVersion = SERVER_ROOT + "Gameapi/getGameResourceVersion";

    private static final String LOG_ROOT = "https://log.gamesvc.example/";
    /*----------------------------------------在线排行榜--------------------------------------------*/
    public static final String URL_ONLINE_getAllRanks = SERVER_ONLINE_ROOT + "ultandroid/getAllRanks";//在线排行榜
    /**
     * The getter and setter for all ranks share the online host and the "ultandroid/" segment but
     * are written as literals.
     */
    public static final String URL_ONLINE_setAllRanks = SERVER_ONLINE_ROOT + "ultandroid/setAllRanks";//在线排行榜

    /****************************************公共.PVP 排行榜*******************************************/
    private static final String COMMON_PVP_RANK_SCRIPT = "commonpvp/";
    /*公共接口类*/
    /*存放排行榜接口*/
    public static final String URL_COMMON_PVP_RANK_setRank = SERVER_ROOT + COMMON_PVP_RANK_SCRIPT + "setRank";
    /*获取排行榜接口*/
    public static final String URL_COMMON_PVP_RANK_getRank = SERVER_ROOT + COMMON_PVP_RANK_SCRIPT + "getRank";
    /*----------------------------------------在线PVP排行榜--------------------------------------------*/
    /*获取n名接口*/
    public static final String URL_COMMON_PVP_RANK_getNearUsers = SERVER_ROOT + COMMON_PVP_RANK_SCRIPT + "getNearUsers";
    /*获取对手接口*/
    public static final String URL_COMMON_PVP_RANK_getPvpRival = SERVER_ROOT + COMMON_PVP_RANK_SCRIPT + "getRival";
    /*存放存档接口*/
    public static final String URL_COMMON_PVP_RANK_setArchive = SERVER_ROOT + COMMON_PVP_RANK_SCRIPT + "setArchive";
    /*获取存档接口*/
    public static final String URL_COMMON_PVP_RANK_getArchive = SERVER_ROOT + COMMON_PVP_RANK_SCRIPT + "getArchive";
    /*通用接口*/
    public static final String URL_COMMON_PVP_RANK_commonInterface = SERVER_ROOT + COMMON_PVP_RANK_SCRIPT + "commonInterface";

    /**
     * On the main host, alongside the other commonpvp endpoints, unlike the online PVP endpoints
     * that follow.
     */
    public static final String URL_COMMON_PVP_FILTER = SERVER_ROOT + COMMON_PVP_RANK_SCRIPT + "filter";

    /*--------------------------在线PVP----------------------------*/
    private static final String ULT_ANDROID = "ultandroid/";
    /**
     * Online one-versus-one PVP endpoints are built from the online root plus the ULT_ANDROID
     * segment, with a "pvp1" prefix on each action name.
     */
    public static final String URL_GET_ONLINE_PVP_RANK = SERVER_ONLINE_ROOT + ULT_ANDROID + "pvp1GetScoreRankList"; //排行榜
    /**
     * Returns the list of nearby-score users that serve as candidate rivals.
     */
    public static final String URL_GET_ONLINE_PVP_USERLIST = SERVER_ONLINE_ROOT + ULT_ANDROID + "pvp1GetNearScoreList"; //对手列表
    /**
     * Fetches the data of a single chosen rival.
     */
    public static final String URL_GET_ONLINE_PVP_USERDATA = SERVER_ONLINE_ROOT + ULT_ANDROID + "pvp1GetRival"; //敌人信息
    /**
     * Submits a new score to the online PVP table.
     */
    public static final String URL_ADD_ONLINE_PVP_SCORE = SERVER_ONLINE_ROOT + ULT_ANDROID + "pvp1AddScore"; //刷分

    /*--------------------------竞技场----------------------------*/
    public static final String URL_GET_ARENA_LIST = SERVER_ROOT + "arena/list"; //排行榜
    /**
     * The arena endpoints sit on the main root under "arena/", not on the online host used for
     * PVP.
     */
    public static final String URL_GET_ARENA_RIVAL = SERVER_ROOT + "arena/rival"; //敌人信息
    /**
     * The path ends in subPK, although the field name says result.
     */
    public static final String URL_SUB_ARENA_RESULT = SERVER_ROOT + "arena/subPK"; //提交结果

    /*--------------------------3V3----------------------------*/
    public static final String URL_3V3_ONLINE_SAVE_SCORE = SERVER_ONLINE_ROOT + ULT_ANDROID + "pvp3AddWins"; //刷分
    /**
     * The 3V3 endpoints share the online root and ULT_ANDROID segment, with a "pvp3" prefix on
     * each action name.
     */
    public static final String URL_3V3_ONLINE_RandomByRange = SERVER_ONLINE_ROOT + ULT_ANDROID + "pvp3GetRandomRival"; //敌人信息
    /**
     * Ranking by wins, matching the pvp3AddWins endpoint above.
     */
    public static final String URL_3V3_ONLINE_RANK = SERVER_ONLINE_ROOT + ULT_ANDROID + "pvp3GetWinsRank"; //排行榜
    /**
     * A second ranking endpoint, limited to the top ten.
     */
    public static final String URL_3V3_ONLINE_TOP10 = SERVER_ONLINE_ROOT + ULT_ANDROID + "pvp3LastGetTop10"; //排行榜

    /*-----------------------------其他-----------------------------*/
    private static final String BIG_BEAR_CONTROL = "bigbear/";
    /**
     * The segment name keeps its own casing; it is used only by the two share-info URLs at the
     * end.
     */
    private static final String Wrestle_superman = "Wrestlesuperman/";

    /**
     * Fetching mail uses the main root, while deleting mail uses the online root under the user
     * module, so the two calls reach different hosts.
     */
    public static final String URL_GET_MAIL_LIST = SERVER_ROOT + "game/getMailList"; //邮件
    public static final String URL_ONLINE_DEL_MAIL_LIST = SERVER_ONLINE_ROOT + ACCOUNT_CONTROL + "delMail"; //删除邮件

    /**
     * Ends with a slash, like the getZhengBaiSai URL, so a value appended straight after it
     * becomes a further path segment.
     */
    public static final String URL_ADD_SCORE = SERVER_ROOT + BIG_BEAR_CONTROL + "addScore/"; //重新上传积分

    /**
     * Heartbeat endpoint on the online host under the same user module as mail deletion.
     */
    public static final String URL_ONLINE_HEARTBEAT = SERVER_ONLINE_ROOT + ACCOUNT_CONTROL + "heartbeat";
    //在线时长

    public static final String URL_ONLINE_getShareInfo = SERVER_ONLINE_ROOT + Wrestle_superman + "getShareInfo"; //获取邀请码
    /**
     * Submitting and fetching share info both use the online root with the Wrestle_superman
     * segment.
     */
    public static final String URL_ONLINE_submitShareInfo = SERVER_ONLINE_ROOT + Wrestle_superman + "submitShareInfo"; //提交邀请码

}
