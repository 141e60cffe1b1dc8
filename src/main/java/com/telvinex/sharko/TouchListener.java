/*
 * Lets the player drag puzzle pieces by changing their RelativeLayout margins, and snaps a piece
 * into its home slot when it is dropped close enough. The first press starts the activity's timer,
 * and only once. Each snapped piece is locked, vibrates, moves to the back of its parent and
 * triggers the activity's game-over check. The cast to PuzzlePiece needs every view this is
 * attached to to be a piece.
 */
package com.telvinex.sharko;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class TouchListener implements View.OnTouchListener {
    private float xDelta;
    private float yDelta;
    private PuzzleActivity activity;

    // boolean to check if first piece is moved for timer
    public boolean isFirstPieceMoved;

    public TouchListener(PuzzleActivity activity) {
        this.activity = activity;
        isFirstPieceMoved = false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        final float x = motionEvent.getRawX();
        final float y = motionEvent.getRawY();

        // Snap tolerance is a tenth of the piece's diagonal; a 300x400 piece gives 500/10 = 50 px
        // on each axis.
        double offset = StrictMath.sqrt(StrictMath.pow(view.getWidth(),2)+
                StrictMath.pow(view.getHeight(),2)) / 10;
        PuzzlePiece piece = (PuzzlePiece) view;
        // Locked pieces still consume the touch, so they can't be dragged.
        if (!piece.canMove) {
            return true;
        }
        RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Keeps the finger's offset from the piece's corner, so the piece doesn't jump
                // under the finger when moved.
                xDelta = x - lParams.leftMargin;
                yDelta = y - lParams.topMargin;
                piece.bringToFront();
                if (!isFirstPieceMoved) {
                    // start timer when the first piece is moved
                    activity.startTimer();
                    isFirstPieceMoved = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                lParams.leftMargin = (int) (x - xDelta);
                lParams.topMargin = (int) (y - yDelta);
                view.setLayoutParams(lParams);
                break;
            case MotionEvent.ACTION_UP:
                // Each axis is checked on its own against the tolerance.
                int xDiff = StrictMath.abs(piece.xCoord - lParams.leftMargin);
                int yDiff = StrictMath.abs(piece.yCoord - lParams.topMargin);

                if (xDiff <= offset && yDiff <= offset) {
                    lParams.leftMargin = piece.xCoord;
                    lParams.topMargin = piece.yCoord;
                    piece.setLayoutParams(lParams);
                    VibratorUtils.vibrate(37L);
                    piece.canMove = false;
                    sendViewToBack(piece);
                    activity.checkGameOver();
                }
                break;
        }
        return true;
    }
    public void sendViewToBack(final View view) {
        final ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
            // Index 0 is drawn first, so loose pieces stay on top of placed ones.
            parent.addView(view, 0);
        }
    }
}
