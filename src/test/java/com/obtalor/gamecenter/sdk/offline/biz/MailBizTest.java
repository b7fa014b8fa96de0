/*
 * Checks that a mail list requested with a token reaches the game as a Unity message carrying the
 * server's mail as a JSON array.
 */
package com.obtalor.gamecenter.sdk.offline.biz;

import static com.obtalor.sdk.TestSupport.await;
import static com.obtalor.sdk.TestSupport.server;

import com.obtalor.sdk.TestSupport;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MailBizTest {

    @Test
    public void mailListForTheTokenReachesTheGame() throws Exception {
        TestSupport.launchApp();
        server.addMail("token-7", new JSONObject().put("title", "reward"));
        MailBiz.getInstance().requestMailList("token-7");
        // await keeps running the main looper because the reply arrives from another thread.
        await(() -> UnityPlayer.sentMessages.contains("GameCenter.OnMailList:[{\"title\":\"reward\"}]"));
    }
}
