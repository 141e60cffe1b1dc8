/*
 * Robolectric tests that open the picture grid and the puzzle screen through the App helpers, then
 * check ad handling, piece snapping, the timer and the saved score. The ad SDK stubs report loads
 * and closes in messages posted to the main looper, so each step that may touch an ad or a timer
 * is followed by idling the main looper before anything is asserted. Static ConfigAds fields are
 * set at the start of a test, before the screen that reads them opens.
 */
package com.telvinex.sharko;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.applovin.mediation.ads.MaxAdView;
import com.telvinex.sharko.ads.AdmobManager;
import com.telvinex.sharko.ads.ConfigAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PuzzleTest {
    private static PuzzlegridActivity openPictures(int difficulty) {
        // The tests pass levels 0 to 2 in the "difficulty" extra, and the first test sees the same
        // number forwarded to the puzzle intent.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PuzzlegridActivity.class).putExtra("difficulty", difficulty);
        PuzzlegridActivity pictures = (PuzzlegridActivity) App.start(intent);
        // Idling runs the posted ad-load callbacks, so the banner and interstitial state has
        // settled before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return pictures;
    }

    /** Taps the picture at this position and tells whether the puzzle opened at once. */
    private static boolean pick(PuzzlegridActivity pictures, int position) {
        GridView grid = pictures.findViewById(R.id.grid);
        grid.performItemClick(grid.getChildAt(position), position, position);
        // Peeking leaves the intent queued for a later getNextStartedActivity; true means the
        // click started the next screen at once, with no interstitial posted in between.
        return shadowOf(pictures).peekNextStartedActivity() != null;
    }

    @Test
    public void pictureChoiceOpensThePuzzleAfterTheInterstitial() throws Exception {
        MainActivity main;
        // The config server lives only until MainActivity is reached, so a later config request
        // would find it stopped.
        try (adconfig.ConfigServer server = App.serveConfig(App.STUB_CONFIG)) {
            main = App.runUntil(App.launch(), MainActivity.class);
        }
        shadowOf(Looper.getMainLooper()).idle();
        PuzzlegridActivity pictures = openPictures(1);
        GridView grid = pictures.findViewById(R.id.grid);
        String[] files = pictures.getAssets().list("img");
        // There is one grid cell per file in assets/img, so adding or removing a picture changes
        // this count.
        assertEquals(files.length, grid.getCount());
        // A drawable on the last cell shows that every cell got its image, not only the first.
        assertNotNull(((ImageView) grid.getChildAt(files.length - 1).findViewById(R.id.gridImageview)).getDrawable());
        ViewGroup banner = pictures.findViewById(R.id.banner_container);
        // With the stub config the banner is a MaxAdView, and its shimmer placeholder must be gone
        // after the idle above.
        assertTrue(banner.getChildAt(0) instanceof MaxAdView);
        assertEquals(View.GONE, pictures.findViewById(R.id.shimmer_container_banner).getVisibility());

        // False means the puzzle did not open at once: the interstitial comes first, and the
        // puzzle starts only when the ad's close callback runs on the next idle.
        assertFalse(pick(pictures, 2));
        shadowOf(Looper.getMainLooper()).idle();
        Intent puzzle = shadowOf(pictures).getNextStartedActivity();
        assertEquals(PuzzleActivity.class.getName(), puzzle.getComponent().getClassName());
        // The puzzle receives the file name of the third cell (index 2) and the level passed to
        // openPictures(1).
        assertEquals(files[2], puzzle.getStringExtra("picture"));
        assertEquals(1, puzzle.getIntExtra("difficulty", -1));
    }

    @Test
    public void oneInEveryIntervalPicksShowsTheInterstitial() {
        ConfigAds.INTERS_TYPE = "admob";
        // The InterstitialAd stub loads with any non-empty unit id and fails with an empty one.
        ConfigAds.ADMOB_INTERS = "ca-app-pub-3940256099942544/1033173712";
        // With an interval of 3, picks 1 and 4 get the interstitial and picks 2 and 3 open the
        // puzzle directly, which gives the expected array below.
        ConfigAds.INTERVAL_INTERS = 3;
        PuzzlegridActivity pictures = openPictures(0);
        AdmobManager.getInstance().loadInterstitialAd(pictures);
        shadowOf(Looper.getMainLooper()).idle();
        boolean[] openedAtOnce = new boolean[4];
        for (int i = 0; i < openedAtOnce.length; i++) {
            openedAtOnce[i] = pick(pictures, 0);
            shadowOf(Looper.getMainLooper()).idle();
            // Taking the intent off the queue means the next pick's peek sees only what that pick
            // started; it also proves that every pick, ad or not, ends with the puzzle started.
            assertNotNull(shadowOf(pictures).getNextStartedActivity());
        }
        assertEquals("[false, true, true, false]", Arrays.toString(openedAtOnce));
    }

    @Test
    public void bannerIsGoneWhenAdsAreOff() {
        ConfigAds.ON_OFF_ADS = "off";
        assertEquals(View.GONE, openPictures(0).findViewById(R.id.rlBanner).getVisibility());
    }

    @Test
    public void solvingThePuzzleStopsTheTimerSavesTheScoreAndSaysSo() {
        VibratorUtils.init(RuntimeEnvironment.getApplication());
        ConfigAds.NAME_PLAYER = "Ann";
        PuzzleActivity puzzle = App.openPuzzle(0);
        List<PuzzlePiece> pieces = App.pieces(puzzle);
        // Level 0 cuts the picture into 9 pieces, a 3 by 3 grid.
        assertEquals(9, pieces.size());
        TextView timer = puzzle.findViewById(R.id.timer_text);

        PuzzlePiece first = pieces.get(0);
        // Dropping a piece exactly on its home coordinates snaps it there and locks it.
        App.drag(first, first.xCoord, first.yCoord);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) first.getLayoutParams();
        assertEquals(first.xCoord, params.leftMargin);
        assertEquals(first.yCoord, params.topMargin);
        assertFalse(first.canMove);
        // The locked piece moves to index 0 of its parent, so it is drawn beneath the pieces that
        // are still loose.
        assertEquals(0, ((ViewGroup) first.getParent()).indexOfChild(first));
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(37, shadowOf(vibrator).getMilliseconds());

        // Each redraw of the timer moves Robolectric's clock on a frame, so a tick takes a little over 1 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals("00:03", timer.getText().toString());
        for (PuzzlePiece piece : pieces.subList(1, pieces.size())) {
            App.drag(piece, piece.xCoord, piece.yCoord);
        }
        // Five more seconds pass after the last piece locks, and the label still reads 00:03, so
        // solving stopped the timer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("00:03", timer.getText().toString());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("You solved it in 00:03.", message.getText().toString());
        try (ScoreDatabase database = new ScoreDatabase(puzzle)) {
            ScoreDatabase.Score score = database.getScores().get(0);
            // The first saved score holds the player name set above, 3 whole seconds and level 0.
            assertEquals("Ann 3 0", score.name + " " + score.seconds + " " + score.difficulty);
        }
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(puzzle.isFinishing());
    }

    @Test
    public void harderLevelsCutMorePieces() {
        // Levels 1 and 2 give 4 by 4 and 5 by 5 grids.
        assertEquals(16, App.pieces(App.openPuzzle(1)).size());
        assertEquals(25, App.pieces(App.openPuzzle(2)).size());
    }

    @Test
    public void aPieceSnapsOnlyWithinTheToleranceAndStaysOnceLocked() {
        PuzzleActivity puzzle = App.openPuzzle(0);
        PuzzlePiece piece = App.pieces(puzzle).get(4);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) piece.getLayoutParams();
        // The test uses a snap radius of a tenth of the piece's diagonal; for a 100 by 100 px
        // piece, hypot(100, 100) / 10 ≈ 14.14 px.
        double tolerance = Math.hypot(piece.getWidth(), piece.getHeight()) / 10;

        // far lies just outside the radius, at (int) 14.14 + 2 = 16 px, so the piece stays where
        // it is dropped and stays movable.
        int far = (int) tolerance + 2;
        App.drag(piece, piece.xCoord + far, piece.yCoord);
        assertTrue(piece.canMove);
        assertEquals(piece.xCoord + far, params.leftMargin);

        // This drop lands (13, -2) from home, about 13.15 px away, which is inside 14.14. In
        // general the distance is hypot((int) t - 1, 2), which is below t whenever t exceeds 2.5
        // px.
        App.drag(piece, piece.xCoord + far - 3, piece.yCoord - 2);
        assertFalse(piece.canMove);
        assertEquals(piece.xCoord, params.leftMargin);
        assertEquals(piece.yCoord, params.topMargin);

        // A locked piece ignores further drags, so even a drop at 0, 0 leaves its margins at home.
        App.drag(piece, 0, 0);
        assertEquals(piece.xCoord, params.leftMargin);
        assertEquals(piece.yCoord, params.topMargin);
    }
}
