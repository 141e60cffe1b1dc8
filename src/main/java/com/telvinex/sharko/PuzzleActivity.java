/*
 * Runs one game. It cuts the chosen asset picture into a square grid of draggable pieces, counts
 * seconds with a self-repeating tick and, when no piece can move any more, stores the time and
 * shows it. onCreate reads the extras and defers createPieces until the layout has a size.
 * startTimer and checkGameOver are public and are not called from within this class. All work, the
 * tick included, runs on the main thread, and onDestroy cancels the tick.
 */
package com.telvinex.sharko;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.telvinex.sharko.ads.ConfigAds;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class PuzzleActivity extends AppCompatActivity {
    private final List<PuzzlePiece> pieces = new ArrayList<>();
    /**
     * Bound to the main looper so that tick can update timerText directly.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView timerText;
    private int difficulty;
    private int seconds;

    /**
     * Each run counts one second, shows it and schedules itself again, so one startTimer call
     * keeps it going until removeCallbacks stops it.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds++;
            timerText.setText(formatTime(seconds));
            handler.postDelayed(this, 1000);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puzzle);
        timerText = findViewById(R.id.timer_text);
        // The extras come from PuzzlegridActivity: 0 easy, 1 medium, 2 hard.
        difficulty = getIntent().getIntExtra("difficulty", 0);
        Bitmap picture = PuzzlegridActivity.loadPicture(this, getIntent().getStringExtra("picture"));
        RelativeLayout layout = findViewById(R.id.layout);
        // The pieces are cut once the layout knows its size.
        layout.post(() -> createPieces(layout, picture));
    }

    @Override
    protected void onDestroy() {
        // Stops the self-reposting tick so it no longer touches this activity's views once it is
        // gone.
        handler.removeCallbacks(tick);
        super.onDestroy();
    }

    /**
     * The board takes the full width or 60% of the height, whichever is less, and shows the picture
     * faintly; the pieces (3×3, 4×4 or 5×5) lie loose below it.
     */
    private void createPieces(RelativeLayout layout, Bitmap picture) {
        // Difficulty 0, 1 or 2 gives 3, 4 or 5 pieces per side.
        int size = difficulty + 3;
        // Example: a 1080×1920 layout, an 800×600 picture and difficulty 1 give scale min(1.35,
        // 1.92) = 1.35, so pieces are 1080/4 = 270 wide and (int) 810/4 = 202 high.
        float scale = Math.min(layout.getWidth() / (float) picture.getWidth(),
                layout.getHeight() * 0.6f / picture.getHeight());
        int pieceWidth = (int) (picture.getWidth() * scale) / size;
        int pieceHeight = (int) (picture.getHeight() * scale) / size;
        // The board is sized to a whole number of pieces so that every slice taken in the loop
        // lies inside it. With the numbers above it is 1080×808, dropping the 2 px lost to
        // rounding.
        Bitmap board = Bitmap.createScaledBitmap(picture, pieceWidth * size, pieceHeight * size, true);
        ImageView imageView = findViewById(R.id.imageView);
        imageView.setImageBitmap(board);
        // Fixed-size params with no rules place the board at the layout's top-left, which is the
        // origin of every xCoord and yCoord.
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(board.getWidth(), board.getHeight()));

        TouchListener touchListener = new TouchListener(this);
        Random random = new Random();
        for (int row = 0; row < size; row++) {
            for (int col = 0; col < size; col++) {
                PuzzlePiece piece = new PuzzlePiece(this);
                piece.setImageBitmap(Bitmap.createBitmap(board, col * pieceWidth, row * pieceHeight, pieceWidth, pieceHeight));
                // The solved position is the slice's own offset; for example, row 1, column 2 with
                // 270×202 pieces is (540, 202).
                piece.xCoord = col * pieceWidth;
                piece.yCoord = row * pieceHeight;
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(pieceWidth, pieceHeight);
                // A bound of width − pieceWidth + 1 keeps the piece fully inside the width, from 0
                // to 810 in the example.
                params.leftMargin = random.nextInt(layout.getWidth() - pieceWidth + 1);
                // Pieces start below the board. Math.max(1, …) keeps the bound positive when the
                // space under the board is shorter than a piece, and in that case every piece
                // starts at the board's bottom edge.
                params.topMargin = board.getHeight()
                        + random.nextInt(Math.max(1, layout.getHeight() - board.getHeight() - pieceHeight + 1));
                // One listener instance is shared by all the pieces.
                piece.setOnTouchListener(touchListener);
                layout.addView(piece, params);
                pieces.add(piece);
            }
        }
    }

    public void startTimer() {
        // The first tick comes one second after the call.
        handler.postDelayed(tick, 1000);
    }

    /** Once every piece is placed: stops the timer, saves the score and says the time. */
    public void checkGameOver() {
        // Any piece that can still move means the puzzle is not finished yet.
        for (PuzzlePiece piece : pieces) {
            if (piece.canMove) {
                return;
            }
        }
        // Stopping the tick first means seconds no longer grows, so the saved time and the shown
        // time are the same value.
        handler.removeCallbacks(tick);
        try (ScoreDatabase scores = new ScoreDatabase(this)) {
            scores.addScore(ConfigAds.NAME_PLAYER, seconds, difficulty);
        }
        new AlertDialog.Builder(this)
                .setTitle("Puzzle solved!")
                .setMessage("You solved it in " + formatTime(seconds) + ".")
                .setPositiveButton("OK", null)
                .setOnDismissListener(dialog -> finish())
                .show();
    }

    static String formatTime(int seconds) {
        // Minutes are not capped at 59: 125 gives "02:05" and 3725 gives "62:05".
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
