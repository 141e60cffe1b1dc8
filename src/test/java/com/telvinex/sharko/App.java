/*
 * Gives the Robolectric tests a short vocabulary: serve the config stub, launch or start
 * activities, follow the chain of activities the app starts, and play a puzzle by dragging each
 * piece to its solved margins. run is the single loop underneath. It advances the paused main
 * looper in 100 ms steps while real time passes for background work, so every helper that waits
 * goes through it.
 */
package com.telvinex.sharko;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.telvinex.sharko.ads.ConfigAds;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import adconfig.ConfigServer;

/**
 * Does the host's part for the tests and the start example: runs the main looper and clock as a
 * device would and starts each activity that the app starts.
 */
final class App {
    /**
     * A relative path, resolved against the working directory of the test run.
     */
    static final Path STUB_CONFIG = Paths.get("stubs/adconfig/config.json");

    private App() { }

    /** Starts the config stub on this machine and points the app at it. */
    static ConfigServer serveConfig(Path file) throws Exception {
        ConfigServer server = new ConfigServer(file);
        // The caller owns the server and must close it; the URL stays set in ConfigAds after that.
        ConfigAds.URL_JSON = server.url();
        return server;
    }

    /** Starts the manifest's launcher activity. */
    static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // Starts whichever activity the manifest marks as launcher, so the test begins at the real
        // entry point.
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start and resume, as it would be on screen.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // An intent naming a class that cannot be found fails the test.
            throw new AssertionError(e);
        }
    }

    /** Runs the looper and clock, 100 ms at a time, until done holds; fails after 20 s. */
    static void run(BooleanSupplier done) {
        // The deadline is in wall-clock time, not looper time.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            // Advances the looper clock by 100 ms, running every task due by then, such as the
            // puzzle's tick.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                // The short real sleep lets background threads, such as the config server, make
                // progress between steps.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs from this activity, starting each one the app starts, until one of type target shows. */
    static <T extends Activity> T runUntil(Activity from, Class<T> target) {
        // A one-element array so the lambda can replace the current activity.
        Activity[] current = {from};
        run(() -> {
            // Each step takes the next intent the current activity started, starts it and moves on
            // to it. An activity that starts nothing keeps the loop on it until the deadline.
            Intent next = shadowOf(current[0]).getNextStartedActivity();
            if (next != null) {
                current[0] = start(next);
            }
            return target.isInstance(current[0]);
        });
        return target.cast(current[0]);
    }

    /** Opens the puzzle of the first bundled picture once its pieces are cut. */
    static PuzzleActivity openPuzzle(int difficulty) {
        // circle.png must exist under assets/img.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PuzzleActivity.class)
                .putExtra("picture", "circle.png").putExtra("difficulty", difficulty);
        PuzzleActivity puzzle = (PuzzleActivity) start(intent);
        // createPieces runs from layout.post, so the pieces appear only after the looper has run.
        run(() -> !pieces(puzzle).isEmpty());
        return puzzle;
    }

    static List<PuzzlePiece> pieces(PuzzleActivity puzzle) {
        ViewGroup layout = puzzle.findViewById(R.id.layout);
        List<PuzzlePiece> pieces = new ArrayList<>();
        // Children come in the order addView added them, so pieces are listed row by row as they
        // were cut; the type check skips the board ImageView.
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof PuzzlePiece) {
                pieces.add((PuzzlePiece) layout.getChildAt(i));
            }
        }
        return pieces;
    }

    /** Drags the piece with a finger until its margins are left and top, and lets go. */
    static void drag(View piece, int left, int top) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) piece.getLayoutParams();
        // The move is the change of margins from where the piece is now; for example, going from
        // leftMargin 300 to 540 gives dx 240.
        int dx = left - params.leftMargin;
        int dy = top - params.topMargin;
        touch(piece, MotionEvent.ACTION_DOWN, 0, 0);
        touch(piece, MotionEvent.ACTION_MOVE, dx, dy);
        touch(piece, MotionEvent.ACTION_UP, dx, dy);
    }

    private static void touch(View view, int action, int x, int y) {
        // The down time, event time and meta state are all 0; x and y are used as given.
        MotionEvent event = MotionEvent.obtain(0, 0, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // Returns the event to the pool once it has been dispatched.
        event.recycle();
    }

    /** Solves a puzzle, taking this many seconds between the first touch and the last piece. */
    static PuzzleActivity solve(int difficulty, int seconds) {
        PuzzleActivity puzzle = openPuzzle(difficulty);
        List<PuzzlePiece> pieces = pieces(puzzle);
        for (int i = 0; i < pieces.size(); i++) {
            // The clock moves after the first piece is dropped and before the second. The extra
            // 500 ms keeps the wait off a whole second: seconds 7 advances 7500 ms, past the
            // seventh second but short of the eighth.
            if (i == 1) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(seconds * 1000L + 500));
            }
            // Each piece goes to its own solved margins, so after the loop none is left out of
            // place.
            drag(pieces.get(i), pieces.get(i).xCoord, pieces.get(i).yCoord);
        }
        return puzzle;
    }
}
