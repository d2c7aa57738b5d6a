/*
 * Launches another installed app's launcher activity, passing a scanner-shortcut extra, as soon as
 * this screen is created, or shows a short toast when no activity resolves the intent. onCreate
 * sets the layout and then calls startWechatScanner. That method asks isActivityAvailable before
 * starting the target for a result, and any result that comes back ends the whole process.
 */
package com.quadedor.simpleweather.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.quadedor.simpleweather.R;

import java.util.List;

public class JumpToWechatScannerActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_jump_to_wechat_scanner);
		startWechatScanner(this);
	}

	@SuppressLint("WrongConstant")
	private static void startWechatScanner(Activity activity) {
		Intent intent = new Intent();
		intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
		intent.putExtra("LauncherUI.From.Scaner.Shortcut", true);
		 intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.setAction(Intent.ACTION_VIEW);
		// Resolving first keeps startActivityForResult from throwing ActivityNotFoundException
		// when the target package is not installed.
		if(isActivityAvailable(activity,intent))
			activity.startActivityForResult(intent,1);
		else
			Toast.makeText(activity,"未安装微信～",Toast.LENGTH_SHORT).show();
	}

	/**
	 * Ignores requestCode, resultCode and data, so any returning result exits the whole process,
	 * not just this activity.
	 */
	@Override protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		System.exit(0);
	}

	static boolean isActivityAvailable(Activity activity, Intent intent){
		PackageManager packageManager=activity.getPackageManager();
		// A missing package manager counts as "not available", which leads to the toast path.
		if(packageManager==null)
			return false;
		List<ResolveInfo>list=packageManager.queryIntentActivities(intent,PackageManager.MATCH_DEFAULT_ONLY);
		if(list!=null&&list.size()>0)
			return true;
		return false;
	}
}
