/*
 * Checks the main screen's drawer with a mobile already stored. A tapped item opens bazar with its
 * gameType, marks only that item as selected and closes the drawer. Logout clears the preferences,
 * opens login and finishes the main screen.
 */
package com.kabirmasterofficial.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

public class HomeTest extends AppTest {
    @Test
    public void drawerItemOpensItsScreen() throws Exception {
        prefs().edit().putString("mobile", "9000000001").apply();
        MainActivity main = launch(MainActivity.class);
        find(main, "Menu").performClick();
        assertEquals(View.VISIBLE, main.drawer.getVisibility());
        find(main, "Red Bracket").performClick();
        // The intent is read without await, so the item's click must start the screen at once.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(bazar.class.getName(), opened.getComponent().getClassName());
        assertEquals("redbracket", opened.getStringExtra("gameType"));
        // The selection is read from the drawer's rows, which are built again to show it.
        assertTrue(find(main.drawer, "Red Bracket").isSelected());
        assertFalse(find(main.drawer, "Jodi").isSelected());
        assertEquals(View.GONE, main.drawer.getVisibility());
    }

    @Test
    public void logoutClearsPreferences() throws Exception {
        prefs().edit().putString("mobile", "9000000001").apply();
        MainActivity main = launch(MainActivity.class);
        find(main, "Menu").performClick();
        find(main, "Logout").performClick();
        assertEquals(login.class, next(main));
        assertNull(prefs().getString("mobile", null));
        assertTrue(main.isFinishing());
    }
}
