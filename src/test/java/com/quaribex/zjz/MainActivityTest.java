/*
 * Robolectric tests of MainActivity's tab switching. They check that home shows first with a
 * white, light status bar, and that returning to home sets that status bar again. They also check
 * that the sizes tab lists the five built-in sizes and keeps that count across tab switches.
 */
package com.quaribex.zjz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new test object per test, so each test gets a freshly created, started and
     * resumed activity.
     */
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final FragmentManager fragments = activity.getSupportFragmentManager();
    private final View decor = activity.getWindow().getDecorView();

    private void assertHomeStatusBar() {
        assertEquals(Color.WHITE, activity.getWindow().getStatusBarColor());
        // Masks out the one flag, so other system UI bits cannot affect the check.
        assertEquals(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, decor.getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Test
    public void startsOnHomeTabAndReappliesItsStatusBar() {
        assertFalse(fragments.findFragmentByTag("home").isHidden());
        assertHomeStatusBar();
        activity.findViewById(R.id.tab_sizes).performClick();
        // Clears the flags while sizes shows, so the next check passes only if switching to home
        // sets the light flag again.
        decor.setSystemUiVisibility(0);
        activity.findViewById(R.id.tab_home).performClick();
        assertHomeStatusBar();
    }

    @Test
    public void sizesTabListsEachCatalogueEntryOnce() {
        activity.findViewById(R.id.tab_sizes).performClick();
        // Runs posted main-thread work so the list has its adapter and laid-out rows before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = fragments.findFragmentByTag("sizes").requireView().findViewById(R.id.recycler_view);
        // Five, one per entry in CommonUtil's built-in list.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(activity.getColor(R.color.main_color), activity.getWindow().getStatusBarColor());
        View first = list.getLayoutManager().findViewByPosition(0);
        assertEquals("一寸", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("25×35mm", ((TextView) first.findViewById(R.id.tv_size)).getText().toString());

        activity.findViewById(R.id.tab_home).performClick();
        activity.findViewById(R.id.tab_sizes).performClick();
        // Same list: the fragment was hidden and shown again, not re-created, and its items were
        // not added a second time.
        assertEquals(5, list.getAdapter().getItemCount());
    }
}
