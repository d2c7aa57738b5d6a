/*
 * Static helper that puts plain text on the system clipboard through the context
 * CheckPermissionsActivity stores.
 */
package com.quadedor.simpleweather.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class Apputil {

    /**
     * 复制文本到剪贴板
     */
    public static void copyToClipboard(String text) {
        // A CheckPermissionsActivity must have run onCreate first; until then getContext() returns
        // null and this line throws.
        ClipboardManager clipboardManager = (ClipboardManager) CheckPermissionsActivity.getContext()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
