/*
 * Holds one picture slice as an image view, together with the solved position and the movable flag
 * that PuzzleActivity sets when cutting the board and reads in checkGameOver.
 */
package com.telvinex.sharko;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * One piece of the picture. xCoord and yCoord are its solved leftMargin and topMargin in the
 * RelativeLayout it moves in; canMove turns false once it is placed there.
 */
public class PuzzlePiece extends AppCompatImageView {
    public int xCoord;
    public int yCoord;
    public boolean canMove = true;

    public PuzzlePiece(Context context) {
        super(context);
    }
}
