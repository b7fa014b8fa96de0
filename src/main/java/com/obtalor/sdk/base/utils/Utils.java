/*
 * Assorted helpers: checking a review list from the manifest, generating random account names and
 * passwords, drawing a View into a Bitmap, and saving a Bitmap as a PNG in the shared Pictures
 * folder.
 */
package com.obtalor.sdk.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;

import com.obtalor.gamecenter.sdk.offline.api.SdkAPI;
import com.obtalor.sdk.base.GLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Random;

public class Utils {
    private static final String LOWER_AND_DIGITS = "abcdefghijklmnopqrstuvwxyz0123456789";
    private static final String LETTERS_AND_DIGITS = LOWER_AND_DIGITS + "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /**
     * 是否审核环境：游戏配置national_review列出的"appId:channelId"
     */
    public static boolean isNationalReview(String appId, String channelId) {
        String review = com.obtalor.gamecenter.sdk.offline.utils.Utils.getMetaData(SdkAPI.getContext())
                .getString("national_review", "");
        // national_review is a comma-separated list matched by exact text. With "5:2,5:9", appId
        // "5" and channelId "9" match, but "5 " with a trailing space does not. A missing key
        // gives one empty entry, which never matches because the target always contains a colon.
        return Arrays.asList(review.split(",")).contains(appId + ":" + channelId);
    }

    /**
     * 随机账号(type "1"，字母开头)或密码(type "2")
     */
    public static String getRandomString(int length, String type) {
        boolean account = "1".equals(type);
        String pool = account ? LOWER_AND_DIGITS : LETTERS_AND_DIGITS;
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // For accounts, the pool is lower-case letters and digits, and the first character is
            // drawn from the first 26 only, so it is always a letter. Passwords also use upper
            // case. A length of 0 gives an empty string.
            sb.append(pool.charAt(random.nextInt(account && i == 0 ? 26 : pool.length())));
        }
        return sb.toString();
    }

    public static Bitmap captureScreenWindow(View view) {
        // The bitmap matches the view's current size, so the view must already be laid out. A
        // width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * 保存为系统相册(Pictures)中的PNG
     */
    public static void saveBitmapForSdCard(Context context, String name, Bitmap bitmap) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // The mkdirs result is ignored; if the folder can't be made, opening the file fails and
        // lands in the catch. An existing file with the same name is overwritten.
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            GLog.i("saveBitmapForSdCard " + e);
            return;
        }
        // Scanning runs only after a successful write, so the gallery picks up the new image.
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
    }
}
