/*
 * Shows every saved score in a list, fastest first. onCreate reads all rows from ScoreDatabase
 * once, closes it, and hands the list to an inline RecyclerView adapter that inflates my_row and
 * fills in the name, time and level for each position. The list is not read again while the screen
 * stays open.
 */
package com.telvinex.sharko;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telvinex.sharko.databinding.ActivityLeaderboardBinding;

import java.util.List;

public class LeaderboardActivity extends AppCompatActivity {
    // Indexed by the difficulty saved with each score.
    private static final String[] LEVELS = {"Easy", "Medium", "Hard"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityLeaderboardBinding binding = ActivityLeaderboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        List<ScoreDatabase.Score> scores;
        // Try-with-resources closes the helper as soon as the rows are copied out, so the adapter
        // only ever reads the in-memory list.
        try (ScoreDatabase database = new ScoreDatabase(this)) {
            scores = database.getScores();
        }
        binding.recyclerview.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_row, parent, false);
                // ViewHolder is abstract, so an empty anonymous subclass is enough; each bind
                // looks the row's text views up by id.
                return new RecyclerView.ViewHolder(row) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ScoreDatabase.Score score = scores.get(position);
                ((TextView) holder.itemView.findViewById(R.id.name)).setText(score.name);
                ((TextView) holder.itemView.findViewById(R.id.score)).setText(PuzzleActivity.formatTime(score.seconds));
                ((TextView) holder.itemView.findViewById(R.id.level)).setText(LEVELS[score.difficulty]);
            }

            @Override
            public int getItemCount() {
                return scores.size();
            }
        });

        HomeActivity.showNativeSmall(this);
    }
}
