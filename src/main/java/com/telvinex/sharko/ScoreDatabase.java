/*
 * Keeps one SQLite table of scores behind two calls: addScore inserts a row, and getScores reads
 * every row back as sorted Score objects. Callers open a helper, make their call and close it. The
 * database is opened on the first such call, not in the constructor.
 */
package com.telvinex.sharko;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The scores of solved puzzles, kept in the app's SQLite database across restarts. PuzzleActivity
 * adds one at game over; LeaderboardActivity lists them.
 */
public class ScoreDatabase extends SQLiteOpenHelper {
    public ScoreDatabase(Context context) {
        // Schema version 1. SQLiteOpenHelper runs onCreate when it first creates the database
        // file.
        super(context, "scores.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT ids grow with each insert, which is what lets getScores break ties by save
        // order.
        db.execSQL("CREATE TABLE scores (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL,"
                + " seconds INTEGER NOT NULL, difficulty INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void addScore(String name, int seconds, int difficulty) {
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("seconds", seconds);
        values.put("difficulty", difficulty);
        // Opens the database for writing on first use; the row id returned by insert is not used.
        getWritableDatabase().insert("scores", null, values);
    }

    /** Fastest first; equal times in the order they were saved. */
    public List<Score> getScores() {
        List<Score> scores = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query("scores", new String[] {"name", "seconds", "difficulty"},
                null, null, null, null, "seconds, id")) {
            while (cursor.moveToNext()) {
                // Column indexes 0 to 2 follow the order of the projection above, not the table's
                // column order.
                scores.add(new Score(cursor.getString(0), cursor.getInt(1), cursor.getInt(2)));
            }
        }
        return scores;
    }

    /**
     * An immutable row; its package-private constructor means only code in this package creates
     * them.
     */
    public static class Score {
        public final String name;
        public final int seconds;
        public final int difficulty;

        Score(String name, int seconds, int difficulty) {
            this.name = name;
            this.seconds = seconds;
            this.difficulty = difficulty;
        }
    }
}
