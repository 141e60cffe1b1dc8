/*
 * Main menu shown after the name screen. One button opens a difficulty dialog whose three choices
 * each start PuzzlegridActivity with a "difficulty" extra of 0, 1 or 2. Another button vibrates
 * and opens LeaderboardActivity, and a third ends the app. The small native ad card is filled from
 * ConfigAds settings through the static showNativeSmall. Back returns to MainActivity instead of
 * leaving the app.
 */
package com.telvinex.sharko;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.telvinex.sharko.ads.AdmobManager;
import com.telvinex.sharko.ads.ApplovinManager;
import com.telvinex.sharko.ads.ConfigAds;

public class HomeActivity extends AppCompatActivity {
    private static Vibrator vibrator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        Button btnNewGame = findViewById(R.id.newgamebtn);
        Button btnLeaderboard = findViewById(R.id.leaderboadbtn);
        Button btnQuit = findViewById(R.id.quitbtn);

        btnNewGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // New game does not start play directly; the player must first pick a level in the
                // dialog built by setDiff.
                HomeActivity.this.setDiff();
            }
        });

        btnLeaderboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this button vibrates before acting. VibratorUtils.init is called in
                // MainActivity.onCreate, and this screen is opened from there.
                VibratorUtils.vibrate(37L);
                HomeActivity.this.startActivity(new Intent(HomeActivity.this,LeaderboardActivity.class));
            }
        });

        btnQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity closes the activities below this one in the task as well, and
                // System.exit then ends the process, so Back has nothing left to return to.
                HomeActivity.this.finishAffinity();
                System.exit(0);
            }
        });

        // Back brings the name entry screen below to the front, or starts it when there is none,
        // and finishes this one.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                startActivity(new Intent(HomeActivity.this,MainActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
                finish();
            }
        });
        // This call comes after setContentView because showNativeSmall looks up flNativeSmallMax
        // and cvNativeSmall in the current layout.
        showNativeSmall(this);
    }
    // LeaderboardActivity shows its small native card through this too.
    static void showNativeSmall(Activity activity){
        // With ads on, the ad network named in NATIVE_TYPE fills the card, and the name is
        // compared without regard to case. A NATIVE_TYPE that matches neither name leaves the card
        // as laid out, with no ad requested.
        if (ConfigAds.ON_OFF_ADS.equalsIgnoreCase("on")) {
            if (ConfigAds.NATIVE_TYPE.equalsIgnoreCase("admob")) {
                AdmobManager.getInstance().showNativeAdsSmall(activity, activity.findViewById(R.id.flNativeSmallMax));
            } else if (ConfigAds.NATIVE_TYPE.equalsIgnoreCase("applovin")) {
                ApplovinManager.getInstance().loadNativeMaxSmall(activity,activity.findViewById(R.id.flNativeSmallMax));
            }
        }
        else activity.findViewById(R.id.cvNativeSmall).setVisibility(View.GONE);
    }
    // Shows a dialog for selecting the difficulty level
    private void setDiff(){
        // Each tap on New game builds a new dialog from the cstm_diff layout using the customdlg
        // style.
        Dialog dialog = new Dialog(this, R.style.customdlg);
        View customView = getLayoutInflater().inflate(R.layout.cstm_diff,null);
        dialog.setContentView(customView);
        dialog.setTitle("Select Difficulty Level:");
        dialog.show();

        // The buttons are looked up in customView, not the activity, because they belong to the
        // dialog's own layout.
        Button btnEasy = customView.findViewById(R.id.easy);
        Button btnMedium = customView.findViewById(R.id.medium);
        Button btnHard = customView.findViewById(R.id.hard);
        btnEasy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen level goes to PuzzlegridActivity as an int extra under "difficulty":
                // 0 here, 1 for medium and 2 for hard.
                Intent intent = new Intent(HomeActivity.this,PuzzlegridActivity.class);
                intent.putExtra("difficulty",0);
                HomeActivity.this.startActivity(intent);
            }
        });
        btnMedium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HomeActivity.this,PuzzlegridActivity.class);
                intent.putExtra("difficulty",1);
                HomeActivity.this.startActivity(intent);
            }
        });
        btnHard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HomeActivity.this,PuzzlegridActivity.class);
                intent.putExtra("difficulty",2);
                HomeActivity.this.startActivity(intent);
            }
        });
    }
}
