/*
 * Robolectric tests that check the built app's resources: the manifest's label, icon and theme,
 * that each id in the R inner classes other than styleable resolves back to its own name, and that
 * the AdsAttrs styleable reads an attribute set. All three tests share one Application from the
 * Robolectric runtime.
 */
package com.renmevio.hero;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.TypedArray;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void startsTheAppFromItsManifest() {
		ApplicationInfo info = app.getApplicationInfo();
		assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
		assertEquals(R.drawable.app_icon, info.icon);
		assertEquals(R.style.UnityThemeSelector, info.theme);
	}

	@Test
	public void everyIdNamesItsOwnResource() throws Exception {
		for (Class<?> type : R.class.getDeclaredClasses()) {
			// Styleable is skipped because its fields include int arrays, which getInt cannot
			// read.
			for (Field field : type == R.styleable.class ? new Field[0] : type.getFields()) {
				String name = app.getResources().getResourceName(field.getInt(null));
				// Dots become underscores on both sides, so a style named with dots still matches
				// its field name, which uses underscores.
				assertEquals(("com.renmevio.hero:" + type.getSimpleName() + "/" + field.getName()).replace('.', '_'), name.replace('.', '_'));
			}
		}
	}

	@Test
	public void readsAnAdViewsAttributes() {
		TypedArray attrs = app.obtainStyledAttributes(Robolectric.buildAttributeSet().addAttribute(R.attr.adSize, "BANNER").build(), R.styleable.AdsAttrs);
		assertEquals("BANNER", attrs.getString(R.styleable.AdsAttrs_adSize));
		// Only adSize was added to the attribute set, so adUnitId reads back as null.
		assertNull(attrs.getString(R.styleable.AdsAttrs_adUnitId));
	}
}
