/*
 * Shows the pages of one subtopic. The title and "_topics_id" come from the launching Intent.
 * getTheData loads the matching rows from the pages table, wraps them as Model objects, and hands
 * them to DetailsAdapter in a one-column RecyclerView. id must be read from the Intent before
 * getTheData runs, because the query uses it.
 */
package com.mivivan.learnjava;

import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class DetailsActivity extends AppCompatActivity {

    //SqliteDb
    private DatabaseHelper myDb;
    private String title, id;
    private ArrayList<Model> arrayList1;

    // Widget
    private RecyclerView RCgridList;
    private ImageView imgBack;
    private TextView actionbar_textview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        myDb = new DatabaseHelper(this);
        arrayList1 = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.headerColor));
        }

        View view = getWindow().getDecorView();
        // ANDing with the complement clears only the light-status-bar bit, so status bar icons
        // draw light over the header colour and every other flag stays as it was.
        view.setSystemUiVisibility(view.getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));

        RCgridList = findViewById(R.id.RCgridList);
        actionbar_textview = findViewById(R.id.actionbar_textview);

        Intent intent = getIntent();
        title = intent.getStringExtra("_titleDetail");
        id = intent.getStringExtra("_topics_id");
        actionbar_textview.setText(title);

        imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        getTheData();
        Log.d("AAAAAaaray", arrayList1.toString());

    }

    public void getTheData() {
        Model listModel1;
        Cursor cursor1 = myDb.getAllDetailsData1(id);

        // With no matching pages the method returns before any layout manager or adapter is
        // attached, so the list stays blank.
        if (cursor1.getCount() == 0) {
            cursor1.close();
            return;
        } else {
            while (cursor1.moveToNext()) {
                listModel1 = new Model();
                // Columns are read by position from "select *". Column 3 is the text, and column 4
                // is the type code that DetailsAdapter switches on, for example "1" for a heading
                // and "7" for code.
                listModel1.setTxt(cursor1.getString(3));
                listModel1.setId(cursor1.getString(4));
                arrayList1.add(listModel1);

            }
            cursor1.close();
            // A span count of 1 makes the grid a single vertical column.
            GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 1);
            RCgridList.setLayoutManager(manager);
            DetailsAdapter adapter = new DetailsAdapter(DetailsActivity.this, arrayList1);
            RCgridList.setItemAnimator(new DefaultItemAnimator());
            RCgridList.setAdapter(adapter);
        }
    }

}
