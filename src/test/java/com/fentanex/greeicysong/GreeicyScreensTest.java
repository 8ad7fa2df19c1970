/*
 * Checks each screen in turn under Robolectric: splash, home, act, song list, lyrics, player and
 * privacy page. Small helpers do the shared work: one starts a screen up to resumed, one builds
 * the lyrics intent the song list sends, one takes the next started intent and checks its target
 * class, and one sends a short tap. The song titles are read once from resources and shared by all
 * tests, and waits go through AppStart.await.
 */
package com.fentanex.greeicysong;

import static com.fentanex.greeicysong.AppStart.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import com.fentanex.greeicysong.greeicyletras.GreeicyLetras;
import com.fentanex.greeicysong.greeicyletras.GreeicyMusicaMain;
import com.fentanex.greeicysong.greeicyletras.GreeicyVersuri;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class GreeicyScreensTest {

    /**
     * Row i of the song list holds song number i + 1, which is why lyricsOf reads TITLES[number -
     * 1].
     */
    private static final String[] TITLES =
            RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.kimcun_listing);

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * "stringlow" carries the 1-based song number as text and "stringfaster" its title. For
     * example, lyricsOf(2) gives "2" and TITLES[1], the same pair the list test expects from a tap
     * on its second row.
     */
    private static Intent lyricsOf(int number) {
        return new Intent(RuntimeEnvironment.getApplication(), GreeicyVersuri.class)
                .putExtra("stringlow", String.valueOf(number)).putExtra("stringfaster", TITLES[number - 1]);
    }

    private static Intent assertStarts(Class<?> expected, Activity activity) {
        // Each call removes one intent from the shadow's queue. If nothing was started it gets
        // null, and getComponent() throws, failing the test.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }

    private static void assertPrivacyItemOpensPrivacy(Activity screen) {
        // The screen inflates its own items into this MenuBuilder through onCreateOptionsMenu, so
        // findItem can reach R.id.Privacy without a real action bar.
        Menu menu = new MenuBuilder(screen);
        screen.onCreateOptionsMenu(menu);
        screen.onOptionsItemSelected(menu.findItem(R.id.Privacy));
        assertStarts(GreeicyPrivacy.class, screen);
    }

    private static void tap(View view, float x, float y) {
        // Both events share one down time, and the up comes 50 ms later, well under the long-press
        // timeout, so a GestureDetector sees a tap rather than a long press.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void splashStepsItsBarThenOpensHomeAndFinishes() throws Exception {
        GreeicySpeedFlash splash = start(GreeicySpeedFlash.class, null);
        // The splash's posted steps run on the looper clock, which await moves along with real
        // time for up to 12 s until the splash finishes itself.
        await(splash::isFinishing, 12000);
        assertTrue(splash.isFinishing());
        assertEquals(90, ((ProgressBar) splash.findViewById(R.id.screenflesing)).getProgress());
        assertStarts(GreeicyHomes.class, splash);
    }

    @Test
    public void homeButtonOpensSongList() {
        GreeicyHomes home = start(GreeicyHomes.class, null);
        home.findViewById(R.id.btnguide).performClick();
        assertStarts(GreeicyMusicaMain.class, home);
    }

    @Test
    public void actButtonOpensSongList() {
        GreeicyAct act = start(GreeicyAct.class, null);
        act.findViewById(R.id.rastaji).performClick();
        assertStarts(GreeicyMusicaMain.class, act);
    }

    @Test
    public void songListShowsTitlesAfterLoadingAndOpensTappedSong() throws Exception {
        GreeicyMusicaMain list = start(GreeicyMusicaMain.class, null);
        RecyclerView rows = list.findViewById(R.id.recyclerview1);
        // The loading dialog must already be up right after setup, and the following wait for the
        // first rows also lets that loading end.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        await(() -> rows.getChildCount() > 0, 8000);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Comparing the child count with TITLES.length holds only if every row is laid out at
        // once, so the whole list must fit the test screen.
        assertEquals(TITLES.length, rows.getChildCount());
        for (int i = 0; i < TITLES.length; i++) {
            assertEquals(TITLES[i], ((TextView) rows.getChildAt(i).findViewById(R.id.subject_textview)).getText());
        }
        // With the ads stub, the banner put into this frame is an AdView that measures 0 by 0.
        assertTrue(((FrameLayout) list.findViewById(R.id.terussemangat)).getChildAt(0) instanceof AdView);

        View last = rows.getChildAt(TITLES.length - 1);
        // A point 10 px below the last row has no row under it, so the tap must start nothing.
        tap(rows, rows.getWidth() / 2f, last.getBottom() + 10);
        assertNull(shadowOf(list).getNextStartedActivity());

        View second = rows.getChildAt(1);
        // The middle of the second row is adapter position 1, and the list must send song number
        // position + 1, so it sends "2" with TITLES[1].
        tap(rows, rows.getWidth() / 2f, (second.getTop() + second.getBottom()) / 2f);
        Intent opened = assertStarts(GreeicyVersuri.class, list);
        assertEquals("2", opened.getStringExtra("stringlow"));
        assertEquals(TITLES[1], opened.getStringExtra("stringfaster"));
        assertPrivacyItemOpensPrivacy(list);

        // A second list is destroyed while it is still loading. The latest dialog is now that
        // list's, so destroying the screen must hide it.
        Robolectric.buildActivity(GreeicyMusicaMain.class).setup().pause().stop().destroy();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void lyricsShowTheSongsAssetAndPlayOpensItsTitle() throws Exception {
        GreeicyVersuri lyrics = start(GreeicyVersuri.class, lyricsOf(2));
        // a2.txt is the asset for song number 2, read whole as UTF-8 and compared with all the
        // text shown.
        try (InputStream asset = lyrics.getAssets().open("a2.txt")) {
            assertEquals(new String(asset.readAllBytes(), StandardCharsets.UTF_8),
                    ((TextView) lyrics.findViewById(R.id.write)).getText().toString());
        }
        lyrics.findViewById(R.id.btn_player).performClick();
        assertEquals(TITLES[1], assertStarts(GreeicyLetras.class, lyrics).getStringExtra("stringfaster"));
    }

    @Test
    public void playSearchesAppNameAndTitleOrAppNameAlone() {
        String name = RuntimeEnvironment.getApplication().getString(R.string.app_names);
        // The expected address is this prefix plus Uri.encode of the query. For example, "Name -
        // Title" becomes "Name%20-%20Title", because spaces turn into %20 and the hyphen stays.
        String search = "https://soundcloud.com/search?q=";
        GreeicyLetras withTitle = start(GreeicyLetras.class,
                new Intent().putExtra("stringfaster", TITLES[0]));
        assertEquals(search + Uri.encode(name + " - " + TITLES[0]),
                shadowOf((WebView) withTitle.findViewById(R.id.letrasplays)).getLastLoadedUrl());
        // Without the "stringfaster" extra, only the app name is searched.
        GreeicyLetras alone = start(GreeicyLetras.class, null);
        assertEquals(search + Uri.encode(name), shadowOf((WebView) alone.findViewById(R.id.letrasplays)).getLastLoadedUrl());
    }

    @Test
    public void privacyMenuItemsOpenThePrivacyPage() throws Exception {
        // The song list's item is checked in its own test, after its loading ends.
        assertPrivacyItemOpensPrivacy(start(GreeicyVersuri.class, lyricsOf(1)));
        assertPrivacyItemOpensPrivacy(start(GreeicyLetras.class, null));
        GreeicyPrivacy privacy = start(GreeicyPrivacy.class, null);
        String address = privacy.getString(R.string.privacy);
        assertEquals(address, shadowOf((WebView) privacy.findViewById(R.id.privacylist)).getLastLoadedUrl());
        // Opening the asset throws if the file that the privacy URL names is not among the app's
        // assets, which fails the test.
        privacy.getAssets().open(address.substring("file:///android_asset/".length())).close();
    }
}
