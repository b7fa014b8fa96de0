/*
 * Checks PlaneBiz against the local test server. Each business call must post its arguments to its
 * own path and get a status 1 reply. A saved archive must survive upload and download.
 * getLoginType must tell first, repeated, updated and other-channel starts apart.
 */
package com.obtalor.gamecenter.sdk.offline.biz;

import static com.obtalor.sdk.TestSupport.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obtalor.gamecenter.sdk.offline.net.PlanNet;
import com.obtalor.sdk.TestSupport;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class PlaneBizTest {
    /**
     * Shared singleton; startApp relaunches the app before each test.
     */
    private final PlaneBiz biz = PlaneBiz.getInstance();

    @Before
    public void startApp() throws Exception {
        TestSupport.launchApp();
    }

    /** Makes the call, checks it returns the server's answer, and gives what the server received. */
    private String sent(Callable<Object> call) throws Exception {
        // Some calls return a parsed JSONObject and others the raw reply text, so both forms are
        // read for status.
        Object answer = call.call();
        assertEquals(1, (answer instanceof JSONObject ? (JSONObject) answer : new JSONObject((String) answer)).getInt("status"));
        // The server records each request as its path, a space, then the posted form as JSON. The
        // newest entry is the one this call made.
        return server.requests.get(server.requests.size() - 1);
    }

    @Test
    public void eachCallPostsItsArgumentsToItsUrl() throws Exception {
        // The one full-text check: the call's own argument comes first, then the app_id and
        // channel_id the test build runs with.
        assertEquals("/sdk/complaintMsg {\"params\":\"lag\",\"app_id\":\"1035\",\"channel_id\":\"a35_vivo\"}",
                sent(() -> biz.uploadComplaintinfo("lag")));
        assertTrue(sent(() -> biz.getMonthList()).startsWith("/apporder/isvipmonthly {\"app_id\""));
        assertTrue(sent(() -> biz.getCDKey("k")).startsWith("/bigbear/getCDKey {\"postData\":\"k\""));
        assertTrue(sent(() -> biz.getTotelPrice("1", "2")).startsWith("/apporder/getOtherPayData {\"begin\":\"1\",\"end\":\"2\""));
        assertTrue(sent(() -> biz.getRate("r")).startsWith("/bigbear/getRate {\"postData\":\"r\""));
        assertTrue(sent(() -> biz.addRechargeLog("6")).startsWith("/log/addrechargelog {\"params\":\"6\""));
        assertTrue(sent(() -> biz.pkBaomin("pk")).startsWith("/bigbear/pkBaomin {\"pkCode\":\"pk\""));
        assertTrue(sent(() -> biz.addPkScore("s")).startsWith("/bigbear/addPkScore {\"postData\":\"s\""));
        assertTrue(sent(() -> biz.getMailList()).startsWith("/game/getMailList {\"app_id\""));
        assertTrue(sent(() -> biz.notifyGameArchiveFile("m")).startsWith("/ultramanhelp/downloadSuccessNotify {\"downMd5\":\"m\""));
        assertTrue(sent(() -> biz.getZhengBaiSai("z")).startsWith("/bigbear/getZhengBaiSai/ {\"postData\":\"z\""));
        assertTrue(sent(() -> biz.addScore("a", "b")).startsWith("/bigbear/addScore/ {\"postData\":\"a\",\"subfix2\":\"b\""));
        assertTrue(sent(() -> biz.getShareInfo()).startsWith("/Wrestlesuperman/getShareInfo {"));
        assertTrue(sent(() -> biz.getArenaList()).startsWith("/arena/list {"));
        assertTrue(sent(() -> biz.getArenaRival()).startsWith("/arena/rival {"));
        assertTrue(sent(() -> biz.submitArenaResult("a", "b", "c", "d"))
                .startsWith("/arena/subPK {\"postData\":\"a\",\"subfix2\":\"b\",\"subfix3\":\"c\",\"subfix4\":\"d\""));
        assertTrue(sent(() -> biz.submitShareInfo("s")).startsWith("/Wrestlesuperman/submitShareInfo {\"postData\":\"s\""));
        assertTrue(sent(() -> biz.getGameResourceVersion("v", "w"))
                .startsWith("/Gameapi/getGameResourceVersion {\"postData\":\"v\",\"subfix2\":\"w\""));
        // addGameClickLog returns nothing to check, so only the recorded request is read; its int
        // arguments are posted as strings.
        biz.addGameClickLog(1, 2);
        assertTrue(server.requests.get(server.requests.size() - 1).startsWith("/game/addGameClickLog {\"id\":\"1\",\"type\":\"2\""));

        // Data added with addRankData comes back from getAddRank as the postData of the first
        // entry.
        biz.addRankData("{\"score\":900}");
        String ranks = biz.getAddRank("week");
        assertEquals("{\"score\":900}", new JSONObject(ranks).getJSONArray("data").getJSONObject(0).getString("postData"));
    }

    @Test
    public void archiveUploadThenDownloadRestoresTheSave() throws Exception {
        File save = new File(RuntimeEnvironment.getApplication().getFilesDir(), PlanNet.ARCHIVE_FILE);
        // The file at PlanNet.ARCHIVE_FILE under the app's files directory is the save that upload
        // sends and download overwrites.
        Files.write(save.toPath(), "level=12;gold=300".getBytes(StandardCharsets.UTF_8));
        biz.uploadGameArchiveFile("md5-12", 12);
        // The server keeps the md5 and rank given to the upload, with the rank stored as text.
        assertTrue(biz.getArchiveStatus(12).contains("\"md5\":\"md5-12\",\"totalRank\":\"12\""));
        // Overwriting the save before the download proves the content comes back from the server.
        Files.write(save.toPath(), "level=1".getBytes(StandardCharsets.UTF_8));
        biz.downloadGameArchiveFile("md5-1");
        assertEquals("level=12;gold=300", new String(Files.readAllBytes(save.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void loginTypeTellsFirstSameUpdatedAndOtherChannelStarts() {
        // The first call after launch reports 3 and an immediate repeat reports 0. Raising
        // versionCode to 2 gives 1, and switching channel_id to another channel gives 2.
        assertEquals(3, biz.getLoginType());
        assertEquals(0, biz.getLoginType());
        TestSupport.installedPackage().versionCode = 2;
        assertEquals(1, biz.getLoginType());
        TestSupport.metaData().putString("channel_id", "b36_oppo");
        assertEquals(2, biz.getLoginType());
    }
}
