/*
 * Installs the bundled citycode.db asset as a file in the databases folder under the app's data
 * directory. The copy runs only when that file is absent, so repeat calls after a successful copy
 * do nothing.
 */
package com.quadedor.simpleweather.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class WriterDBUtils {

    public static final String DB_NAME = "citycode.db";

    public static void copyCityCodeDBFromAssets(Context context){
        InputStream dbin = null;
        OutputStream dbout = null;
        File file = null;
        try {
            String dir = context.getDataDir() + "/databases";
            File dbdir = new File(dir);
            if (!dbdir.exists()) {
                dbdir.mkdirs();
            }
            file = new File(dir + "/" + DB_NAME);
            if (!file.exists()) {
                dbin = context.getAssets().open(DB_NAME);
                dbout = new FileOutputStream(file.getAbsolutePath());
                // Bytes are copied in 1024-byte chunks until read returns no more data.
                byte[] buffer = new byte[1024];
                int len = 0;
                while ((len = dbin.read(buffer)) > 0) {
                    dbout.write(buffer, 0, len);
                }
                dbout.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failed copy must not leave a partial file, or later calls would skip the copy.
            if (file != null) {
                file.delete();
            }
        }finally {
            // Both streams are closed here on success and on failure; each stays null when the
            // copy was skipped because the file already existed.
            try {
                if (dbin!=null){
                    dbin.close();
                }
                if (dbout!=null){
                    dbout.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
