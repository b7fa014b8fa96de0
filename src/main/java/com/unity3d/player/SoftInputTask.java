/*
 * Holds one soft-keyboard update; its a() either calls access$8000 on the player or sets the
 * native input string, then may report the keyboard closed.
 */
package com.unity3d.player;

final class SoftInputTask
    extends UnityPlayer.d
{
    final UnityPlayer unityPlayer;
    final boolean commit;
    final String text;
    final int state;

    SoftInputTask(UnityPlayer unityplayer, boolean commit, String text, int state)
    {
        unityplayer.super((byte) 0);
        unityPlayer = unityplayer;
        this.text = text;
        this.commit = commit;
        this.state = state;
    }

    public final void a()
    {
        // The commit flag wins over text, so text is ignored when commit is true; with commit
        // false and null text no string is sent, but the state check below still runs.
        if(commit)
            UnityPlayer.access$8000(unityPlayer);
        else if(text != null)
            unityPlayer.nativeSetInputString(text);
        // state 1 means the soft keyboard was closed
        if(state == 1)
            unityPlayer.nativeSoftInputClosed();
    }
}
