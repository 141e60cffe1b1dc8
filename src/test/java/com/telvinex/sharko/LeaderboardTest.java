/*
 * Checks the leaderboard against scores made by actually solving puzzles through App.solve. Each
 * read builds a fresh LeaderboardActivity, collects its row texts and destroys it, so two reads in
 * a row show that the list survives the activity being rebuilt.
 */
package com.telvinex.sharko;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.sharko.ads.ConfigAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {
    /** The rows the leaderboard shows, each as "name time level". */
    private static List<String> rowsOfANewLeaderboard() {
        ActivityController<LeaderboardActivity> controller = Robolectric.buildActivity(LeaderboardActivity.class).setup();
        // Lets the RecyclerView lay out its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = controller.get().findViewById(R.id.recyclerview);
        List<String> rows = new ArrayList<>();
        // Rows are read from the laid-out children, in screen order.
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.name)).getText() + " " + ((TextView) row.findViewById(R.id.score)).getText()
                    + " " + ((TextView) row.findViewById(R.id.level)).getText());
        }
        // Tearing the activity down lets the next call build and read a new one.
        controller.pause().stop().destroy();
        return rows;
    }

    @Test
    public void listsSolvedPuzzlesFastestFirstAlsoAfterARestart() {
        // The name saved with a score is whatever NAME_PLAYER holds when the puzzle is solved.
        ConfigAds.NAME_PLAYER = "Ann";
        App.solve(0, 7);
        ConfigAds.NAME_PLAYER = "Bob";
        App.solve(2, 4);

        // Bob's 4 s on difficulty 2 comes before Ann's 7 s on difficulty 0, although Ann's score
        // was saved first.
        List<String> expected = List.of("Bob 00:04 Hard", "Ann 00:07 Easy");
        assertEquals(expected, rowsOfANewLeaderboard());
        assertEquals(expected, rowsOfANewLeaderboard());
    }

    @Test
    public void emptyStoreShowsAnEmptyList() {
        // Relies on each test starting with no saved scores.
        assertEquals(List.of(), rowsOfANewLeaderboard());
    }
}
