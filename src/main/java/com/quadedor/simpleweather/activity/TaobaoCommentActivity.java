/*
 * Shows five text templates that are copied to the clipboard on tap and edited in a shared dialog
 * on long press. Each text is kept in the private "comment" preferences, keyed by its view id as a
 * string, and falls back to the layout's own text when nothing is stored. A long press tags the
 * dialog's save button with the pressed view's id and fills the edit field. The save click reads
 * that tag back to choose both the preference key and the view to update. initView builds the
 * dialog and every listener once, so it must run in onCreate before any click can arrive.
 */
package com.quadedor.simpleweather.activity;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.quadedor.simpleweather.R;
import com.quadedor.simpleweather.utils.Apputil;
import com.quadedor.simpleweather.utils.CheckPermissionsActivity;

public class TaobaoCommentActivity extends CheckPermissionsActivity implements View.OnClickListener {
	/**
	 * Template views whose ids serve both as preference keys and as the value stored in the save
	 * button's tag.
	 */
	private TextView activity_taobao_comment_tv1, activity_taobao_comment_tv2,
			activity_taobao_comment_tv3, activity_taobao_comment_tv4,
			activity_taobao_comment_tv5;
	private SharedPreferences sp;
	/**
	 * A single dialog reused for all five templates; which template it is editing is carried only
	 * by edit_dialog_btn's tag.
	 */
	private AlertDialog editAlertDialog;
	private View editAlertDialogView;
	private EditText edit_dialog_et;
	private Button edit_dialog_btn;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_taobao_comment);
		setTitle("淘宝评价模板");
		sp=getSharedPreferences("comment",MODE_PRIVATE);
		initView();
	}

	private void initView() {
		// each template text is stored under its view id as the preference key
		activity_taobao_comment_tv1=findViewById(R.id.activity_taobao_comment_tv1);
		activity_taobao_comment_tv1.setOnClickListener(this);
		// The layout text is the default, so a template that was never saved shows its layout
		// value.
		activity_taobao_comment_tv1.setText(sp.getString(activity_taobao_comment_tv1.getId()+"",activity_taobao_comment_tv1.getText().toString()));
		activity_taobao_comment_tv1.setOnLongClickListener(longClickListener);
		activity_taobao_comment_tv2=findViewById(R.id.activity_taobao_comment_tv2);
		activity_taobao_comment_tv2.setOnClickListener(this);
		activity_taobao_comment_tv2.setText(sp.getString(activity_taobao_comment_tv2.getId()+"",activity_taobao_comment_tv2.getText().toString()));
		activity_taobao_comment_tv2.setOnLongClickListener(longClickListener);
		activity_taobao_comment_tv3=findViewById(R.id.activity_taobao_comment_tv3);
		activity_taobao_comment_tv3.setOnClickListener(this);
		activity_taobao_comment_tv3.setText(sp.getString(activity_taobao_comment_tv3.getId()+"",activity_taobao_comment_tv3.getText().toString()));
		activity_taobao_comment_tv3.setOnLongClickListener(longClickListener);
		activity_taobao_comment_tv4=findViewById(R.id.activity_taobao_comment_tv4);
		activity_taobao_comment_tv4.setOnClickListener(this);
		activity_taobao_comment_tv4.setText(sp.getString(activity_taobao_comment_tv4.getId()+"",activity_taobao_comment_tv4.getText().toString()));
		activity_taobao_comment_tv4.setOnLongClickListener(longClickListener);
		activity_taobao_comment_tv5=findViewById(R.id.activity_taobao_comment_tv5);
		activity_taobao_comment_tv5.setOnClickListener(this);
		activity_taobao_comment_tv5.setText(sp.getString(activity_taobao_comment_tv5.getId()+"",activity_taobao_comment_tv5.getText().toString()));
		activity_taobao_comment_tv5.setOnLongClickListener(longClickListener);

		// Inflated with no parent because the builder's setView attaches it to the dialog.
		editAlertDialogView=View.inflate(this,R.layout.edit_dialog,null);
		AlertDialog.Builder builder=new AlertDialog.Builder(this);
		builder.setView(editAlertDialogView);
		builder.setCancelable(true);
		edit_dialog_et=editAlertDialogView.findViewById(R.id.edit_dialog_et);
		edit_dialog_btn=editAlertDialogView.findViewById(R.id.edit_dialog_btn);
		edit_dialog_btn.setOnClickListener(this);
		// Created once here; onLongClick only shows it again, so its views and listener persist
		// between uses.
		editAlertDialog=builder.create();
	}

	@Override public void onClick(View v) {
		switch (v.getId()){
			case R.id.activity_taobao_comment_tv1:
				Apputil.copyToClipboard(activity_taobao_comment_tv1.getText().toString());
				Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
				break;
			case R.id.activity_taobao_comment_tv2:
				Apputil.copyToClipboard(activity_taobao_comment_tv2.getText().toString());
				Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
				break;
			case R.id.activity_taobao_comment_tv3:
				Apputil.copyToClipboard(activity_taobao_comment_tv3.getText().toString());
				Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
				break;
			case R.id.activity_taobao_comment_tv4:
				Apputil.copyToClipboard(activity_taobao_comment_tv4.getText().toString());
				Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
				break;
			case R.id.activity_taobao_comment_tv5:
				Apputil.copyToClipboard(activity_taobao_comment_tv5.getText().toString());
				Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
				break;
			case R.id.edit_dialog_btn:
				// The tag holds the Integer id set in onLongClick. Adding "" gives the same string
				// form used as the key in initView, so a saved text reloads into the same view;
				// for example, an id 42 gives key "42".
				String tag=edit_dialog_btn.getTag()+"";
				// Saved before the switch, so the text is stored under the tag's string even when
				// no case below matches it.
				sp.edit().putString(tag,edit_dialog_et.getText().toString()).apply();
				switch (tag){
					// Each label turns one template id into a string so it can be compared with
					// the tag text.
					case R.id.activity_taobao_comment_tv1+"":
						activity_taobao_comment_tv1.setText(edit_dialog_et.getText().toString());
						// The dialog closes only after the matching view has been updated.
						editAlertDialog.dismiss();
						break;
					case R.id.activity_taobao_comment_tv2+"":
						activity_taobao_comment_tv2.setText(edit_dialog_et.getText().toString());
						editAlertDialog.dismiss();
						break;
					case R.id.activity_taobao_comment_tv3+"":
						activity_taobao_comment_tv3.setText(edit_dialog_et.getText().toString());
						editAlertDialog.dismiss();
						break;
					case R.id.activity_taobao_comment_tv4+"":
						activity_taobao_comment_tv4.setText(edit_dialog_et.getText().toString());
						editAlertDialog.dismiss();
						break;
					case R.id.activity_taobao_comment_tv5+"":
						activity_taobao_comment_tv5.setText(edit_dialog_et.getText().toString());
						editAlertDialog.dismiss();
						break;
				}
				break;
		}
	}

	private View.OnLongClickListener longClickListener=new View.OnLongClickListener() {
		@Override public boolean onLongClick(View v) {
			switch (v.getId()){
				case R.id.activity_taobao_comment_tv1:
					edit_dialog_btn.setTag(R.id.activity_taobao_comment_tv1);
					// Shown before the field is filled; the dialog's views already exist because
					// the dialog was built in initView.
					editAlertDialog.show();
					edit_dialog_et.setText(activity_taobao_comment_tv1.getText().toString());
					// Places the cursor at the end of the loaded text; for example, a 12-character
					// template gives selection index 12.
					edit_dialog_et.setSelection(activity_taobao_comment_tv1.getText().toString().length());
					break;
				case R.id.activity_taobao_comment_tv2:
					edit_dialog_btn.setTag(R.id.activity_taobao_comment_tv2);
					editAlertDialog.show();
					edit_dialog_et.setText(activity_taobao_comment_tv2.getText().toString());
					edit_dialog_et.setSelection(activity_taobao_comment_tv2.getText().toString().length());
					break;
				case R.id.activity_taobao_comment_tv3:
					edit_dialog_btn.setTag(R.id.activity_taobao_comment_tv3);
					editAlertDialog.show();
					edit_dialog_et.setText(activity_taobao_comment_tv3.getText().toString());
					edit_dialog_et.setSelection(activity_taobao_comment_tv3.getText().toString().length());
					break;
				case R.id.activity_taobao_comment_tv4:
					edit_dialog_btn.setTag(R.id.activity_taobao_comment_tv4);
					editAlertDialog.show();
					edit_dialog_et.setText(activity_taobao_comment_tv4.getText().toString());
					edit_dialog_et.setSelection(activity_taobao_comment_tv4.getText().toString().length());
					break;
				case R.id.activity_taobao_comment_tv5:
					edit_dialog_btn.setTag(R.id.activity_taobao_comment_tv5);
					editAlertDialog.show();
					edit_dialog_et.setText(activity_taobao_comment_tv5.getText().toString());
					edit_dialog_et.setSelection(activity_taobao_comment_tv5.getText().toString().length());
					break;
				default:
					break;
			}
			// Returning true consumes the long press, so the click listener does not also copy the
			// text to the clipboard.
			return true;
		}
	};
}
