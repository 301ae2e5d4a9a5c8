/*
 * Robolectric tests check the built resources and manifest against the app: every generated
 * constant maps back to its own type and name, the manifest's label, icon, banner, theme and one
 * metadata integer hold expected values, and all layouts together provide every declared id.
 */
package com.tallelia.hill.climb.rescue.animals;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.*;
import android.view.View;
import android.widget.*;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Context app = RuntimeEnvironment.getApplication();

    @Test
    public void everyConstantNamesItsResource() throws Exception {
        // Each nested class of R supplies the type segment, and getInt(null) reads its static
        // field, so the expected name has the form package:type/name.
        for (Class<?> type : R.class.getClasses())
            for (Field f : type.getFields())
                assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + f.getName(),
                        app.getResources().getResourceName(f.getInt(null)));
    }

    @Test
    public void appStartsFromManifest() throws Exception {
        ApplicationInfo info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        assertArrayEquals(new int[] {R.string.app_name, R.drawable.app_icon, R.drawable.app_banner, R.style.UnityThemeSelector, 4242000},
                new int[] {info.labelRes, info.icon, info.banner, info.theme, info.metaData.getInt("com.google.android.gms.version")});
    }

    @Test
    public void adViewsInflateWithTheirViews() throws Exception {
        // All layouts inflate into one parent, so one lookup finds an id from any layout, and null
        // means no layout declares it.
        GridLayout views = new GridLayout(app);
        for (Field f : R.layout.class.getFields())
            View.inflate(app, f.getInt(null), views);
        for (Field f : R.id.class.getFields())
            assertNotNull(views.findViewById(f.getInt(null)));
        // With a null parent, inflate returns the layout's root, which must be a TextView for the
        // cast to succeed.
        assertEquals("Tap to continue", ((TextView) View.inflate(app, R.layout.unityads_view_video_paused, null)).getText());
    }
}
