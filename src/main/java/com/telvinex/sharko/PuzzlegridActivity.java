/*
 * Lets the player pick a bundled picture for the difficulty chosen earlier. onCreate lists
 * assets/img and shows a thumbnail for each file in a grid. On a tap, openPuzzle starts
 * PuzzleActivity with the file name and difficulty, sometimes after an interstitial.
 * PuzzleActivity also uses loadPicture to decode the same file at full size.
 */
package com.telvinex.sharko;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.telvinex.sharko.ads.AdmobManager;
import com.telvinex.sharko.ads.ApplovinManager;
import com.telvinex.sharko.ads.ConfigAds;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class PuzzlegridActivity extends AppCompatActivity {
    private int difficulty;
    /**
     * Counts taps on this screen. It starts at 0 for each new instance, so the first tap always
     * tries an ad.
     */
    private int picks;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_puzzlegrid);
        // Set by HomeActivity: 0 easy, 1 medium, 2 hard.
        difficulty = getIntent().getIntExtra("difficulty", 0);

        String[] pictures;
        try {
            // A read failure is rethrown unchecked and ends onCreate.
            pictures = getAssets().list("img");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        GridView grid = findViewById(R.id.grid);
        grid.setAdapter(new ArrayAdapter<String>(this, R.layout.grid_element, pictures) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled cell when the grid offers one; the bitmap is decoded again on
                // every bind.
                View view = convertView != null ? convertView
                        : getLayoutInflater().inflate(R.layout.grid_element, parent, false);
                ImageView imageView = view.findViewById(R.id.gridImageview);
                imageView.setImageBitmap(loadPicture(PuzzlegridActivity.this, getItem(position)));
                return view;
            }
        });
        // The position indexes the same array the adapter shows, so the tapped cell's file name is
        // the one passed on.
        grid.setOnItemClickListener((parent, view, position, id) -> openPuzzle(pictures[position]));
        showBanner();
    }

    /** The bundled pictures are in assets/img. */
    static Bitmap loadPicture(Context context, String name) {
        try (InputStream in = context.getAssets().open("img/" + name)) {
            // decodeStream returns null for data it cannot decode; try-with-resources closes the
            // stream in either case.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * One pick in every INTERVAL_INTERS, starting with the first, shows the interstitial of
     * INTERS_TYPE; the puzzle opens when it closes, or at once when none shows.
     */
    private void openPuzzle(String picture) {
        // Built first so that every branch below, with or without an ad, ends by starting
        // PuzzleActivity in the same way.
        ApplovinManager.AdCloseListener open = () -> {
            Intent intent = new Intent(this, PuzzleActivity.class);
            intent.putExtra("picture", picture);
            intent.putExtra("difficulty", difficulty);
            startActivity(intent);
        };
        // Math.max turns an interval of 0 or less into 1, an ad on every pick, and avoids a modulo
        // by zero. With INTERVAL_INTERS 2, picks 0, 2 and 4 try an ad while 1 and 3 open at once;
        // picks is counted up in every case.
        if (picks++ % Math.max(1, ConfigAds.INTERVAL_INTERS) != 0) {
            open.onAdClosed();
        } else if (ConfigAds.INTERS_TYPE.equalsIgnoreCase("admob")) {
            AdmobManager.getInstance().showInterstitialAd(this, open);
        } else if (ConfigAds.INTERS_TYPE.equalsIgnoreCase("applovin")) {
            ApplovinManager.getInstance().showInterstitialAd(this, open);
        } else {
            // An INTERS_TYPE matching neither name opens the puzzle without an ad.
            open.onAdClosed();
        }
    }

    // As HomeActivity's native card: any value of ON_OFF_ADS but "on" hides the banner.
    private void showBanner() {
        if (ConfigAds.ON_OFF_ADS.equalsIgnoreCase("on")) {
            // With ads on but any other BANNER_TYPE, nothing is shown and rlBanner stays visible.
            if (ConfigAds.BANNER_TYPE.equalsIgnoreCase("admob")) {
                AdmobManager.getInstance().showBanner(this);
            } else if (ConfigAds.BANNER_TYPE.equalsIgnoreCase("applovin")) {
                ApplovinManager.getInstance().showBannerMax(this);
            }
        }
        else findViewById(R.id.rlBanner).setVisibility(View.GONE);
    }
}
