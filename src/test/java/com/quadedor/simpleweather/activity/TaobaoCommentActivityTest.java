/*
 * Drives the two gestures on TaobaoCommentActivity's comment views. A tap copies that view's
 * template to the clipboard and shows a toast. A long press opens an edit dialog, and the text
 * saved there must still be shown by a newly built instance.
 */
package com.quadedor.simpleweather.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.quadedor.simpleweather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TaobaoCommentActivityTest {

    @Test
    public void tapCopiesTemplateAndToasts() {
        TaobaoCommentActivity activity = Robolectric.buildActivity(TaobaoCommentActivity.class).setup().get();
        TextView tv3 = activity.findViewById(R.id.activity_taobao_comment_tv3);

        tv3.performClick();

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first clip item must equal the comment3 string resource exactly.
        assertEquals(activity.getString(R.string.comment3), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void longPressEditIsSavedAndComesBackOnRestart() {
        TaobaoCommentActivity activity = Robolectric.buildActivity(TaobaoCommentActivity.class).setup().get();
        TextView tv2 = activity.findViewById(R.id.activity_taobao_comment_tv2);

        tv2.performLongClick();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        EditText et = dialog.findViewById(R.id.edit_dialog_et);
        // The dialog opens prefilled with the view's current text, here the comment2 resource.
        assertEquals(activity.getString(R.string.comment2), et.getText().toString());
        // The caret must sit after the last character, not at the start of the text.
        assertEquals(et.length(), et.getSelectionEnd());

        et.setText("很好用");
        // Pressing the dialog's button both saves the edit and closes the dialog.
        dialog.findViewById(R.id.edit_dialog_btn).performClick();

        assertFalse(dialog.isShowing());
        // tv2 must show the new text at once, without a restart.
        assertEquals("很好用", tv2.getText().toString());
        // A second activity built in the same test stands for a restart. It must show the saved
        // edit on tv2, so the edit outlives the first instance, while tv1, never edited, still
        // shows its comment1 default.
        TaobaoCommentActivity restarted = Robolectric.buildActivity(TaobaoCommentActivity.class).setup().get();
        assertEquals("很好用", ((TextView) restarted.findViewById(R.id.activity_taobao_comment_tv2)).getText().toString());
        assertEquals(activity.getString(R.string.comment1),
                ((TextView) restarted.findViewById(R.id.activity_taobao_comment_tv1)).getText().toString());
    }
}
