/*
 * Covers both steps that make the city database usable. WriterDBUtils, run directly or through
 * WriteCityDBIntentService, copies the bundled asset into the app's database path, and CityDao
 * reads names and codes from that copy. Each test starts from Robolectric's fresh per-test state,
 * so no copy exists beforehand.
 */
package com.quadedor.simpleweather.dao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Looper;

import com.quadedor.simpleweather.model.CityCode;
import com.quadedor.simpleweather.service.WriteCityDBIntentService;
import com.quadedor.simpleweather.utils.WriterDBUtils;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CityDaoTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Starts the service once and then idles every looper, so any work queued on a looper,
     * including the service's own, has finished before the caller asserts.
     */
    private void startCopyService() {
        Robolectric.buildService(WriteCityDBIntentService.class, new Intent(app, WriteCityDBIntentService.class))
                .create().startCommand(0, 1);
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            shadowOf(looper).idle();
        }
    }

    @Test
    public void serviceCopiesAssetOnceAndKeepsExistingCopy() throws Exception {
        File copy = app.getDatabasePath(WriterDBUtils.DB_NAME);

        startCopyService();
        // After the first start, the copy must equal the bundled asset byte for byte.
        assertArrayEquals(IOUtils.toByteArray(app.getAssets().open(WriterDBUtils.DB_NAME)), FileUtils.readFileToByteArray(copy));

        // Overwrites the copy with a marker. A second start must leave the marker in place, so an
        // existing copy is not replaced.
        FileUtils.writeStringToFile(copy, "kept", "UTF-8");
        startCopyService();
        assertEquals("kept", FileUtils.readFileToString(copy, "UTF-8"));
    }

    @Test
    public void failedCopyLeavesNoPartialDatabase() throws Exception {
        AssetManager assets = mock(AssetManager.class);
        // The mocked asset stream yields 4096 zero bytes and then throws, so the copy fails part
        // way through.
        when(assets.open(WriterDBUtils.DB_NAME)).thenReturn(new SequenceInputStream(
                new ByteArrayInputStream(new byte[4096]), new InputStream() {
                    @Override
                    public int read() throws IOException {
                        throw new IOException("read error");
                    }
                }));

        // Only getAssets is overridden. getDatabasePath and everything else still come from the
        // real application, so the check below looks at the real target.
        WriterDBUtils.copyCityCodeDBFromAssets(new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        });
        // After the failure no file may remain at the target, not even the bytes read before the
        // error.
        assertFalse(app.getDatabasePath(WriterDBUtils.DB_NAME).exists());
    }

    @Test
    public void looksUpCitiesInCopiedDatabase() {
        // This test copies directly, without the service, before CityDao opens the file.
        WriterDBUtils.copyCityCodeDBFromAssets(app);
        CityDao dao = new CityDao(app);

        List<CityCode> cities = dao.getCityInfo();
        // The bundled database holds three rows, and the row at index 1 is 海淀区 with id 2.
        assertEquals(3, cities.size());
        assertEquals(Arrays.asList(2, "海淀区", "110108", "010"), Arrays.asList(
                cities.get(1).getId(), cities.get(1).getName(), cities.get(1).getAdCode(), cities.get(1).getCityCode()));
        // getCityName gives shorter names than the name column: row 1 reads 海淀区 there but 海淀 here.
        assertEquals(Arrays.asList("北京", "海淀", "石家庄"), dao.getCityName());
        assertEquals("110000", dao.getAdCodeByName("北京市"));
        // A name that is not found gives an empty string, not null.
        assertEquals("", dao.getAdCodeByName("上海市"));
        // District lookup accepts 北京, 石家庄 and 海淀区 as given. The fragment 京 and the suffixed 石家庄市
        // each give an empty string.
        assertEquals("101010100", dao.getCityCodeByDistrictName("北京"));
        assertEquals("101090101", dao.getCityCodeByDistrictName("石家庄"));
        assertEquals("101010200", dao.getCityCodeByDistrictName("海淀区"));
        assertEquals("", dao.getCityCodeByDistrictName("上海"));
        assertEquals("", dao.getCityCodeByDistrictName("京"));
        assertEquals("", dao.getCityCodeByDistrictName("石家庄市"));
    }
}
