/*
 * Builds the launcher screen. It reads the rows of DatabaseHelper.getAllHomeGridData into two
 * parallel lists of ids and names, lays them out in a two-column grid through HomeGridListAdapter,
 * and sends the quiz button to QuizActivity. The data is read only once, in onCreate.
 */
package com.mivivan.learnjava;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * The launcher: every topic row in a grid, and a button that opens the quiz.
 */
public class MainActivity extends AppCompatActivity {

    //SqliteDb
    private DatabaseHelper myDb;

    // Widget
    private RecyclerView RCgridList;
    private Button btnQuiz;

    // ArrayList
    private ArrayList<String> arrayList;
    private ArrayList<String> arrayListId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        myDb = new DatabaseHelper(this);
        arrayList = new ArrayList<>();
        arrayListId = new ArrayList<>();

        // The cursor is drained and closed before the adapter is built, so the adapter only ever
        // sees the two lists.
        Cursor cursor = myDb.getAllHomeGridData();
        while (cursor.moveToNext()) {
            // Column 0 is the topic's id and column 1 its name.
            arrayListId.add(cursor.getString(0));
            // Both lists grow in the same loop step, so index i of arrayListId is the id of the
            // name at index i of arrayList, which is the pairing the adapter relies on.
            arrayList.add(cursor.getString(1));
        }
        cursor.close();

        RCgridList = findViewById(R.id.RCgridList);
        RCgridList.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        RCgridList.setAdapter(new HomeGridListAdapter(MainActivity.this, arrayList, arrayListId));

        btnQuiz = findViewById(R.id.btnQuiz);
        btnQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, QuizActivity.class));
            }
        });
    }

}
