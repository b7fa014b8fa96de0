/*
 * Feeds four soft-keyboard reports to the player of a Robolectric-built UnityPlayerActivity. It
 * then waits until the player's received log holds five entries and checks them in order: two text
 * entries, two closes and a commit.
 */
package com.unity3d.player;

import static com.obtalor.sdk.TestSupport.await;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SoftInputTaskTest {

    @Test
    public void keyboardResultsReachTheEngine() throws Exception {
        UnityPlayer player = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get().mUnityPlayer;
        player.reportSoftInputStr("hello", 0, false);
        player.reportSoftInputStr("x", 1, false);
        player.reportSoftInputStr(null, 1, false);
        player.reportSoftInputStr("y", 0, true);
        await(() -> player.received.size() == 5);
        assertEquals(Arrays.asList("text:hello", "text:x", "closed", "closed", "commit"), player.received);
    }
}
