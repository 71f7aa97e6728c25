/*
 * Lists the subtopics of one topic. The title and id come from the Intent sent by
 * HomeGridListAdapter. getTheData queries the topics table for rows whose topic_id equals that id
 * and collects two parallel lists, one of row ids and one of texts. The lists are then passed to
 * InnerListAdapter in a one-column RecyclerView. Unlike DetailsActivity, the adapter is attached
 * even when the query is empty, so the list simply has no rows.
 */
package com.mivivan.learnjava;

import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class InnerListActivity extends AppCompatActivity {

    //SqliteDb
    private DatabaseHelper myDb;

    // Widget
    private RecyclerView RCgridList;
    private ImageView imgBack;
    private TextView actionbar_textview;

    // Variable
    private String title, id;

    // ArrayList
    private ArrayList<String> arrayList;
    /**
     * This list holds column 0 of each row, at the same index as its text in arrayList.
     */
    private ArrayList<String> arrayListTopicsid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inner_list);

        myDb = new DatabaseHelper(this);
        arrayList = new ArrayList<>();
        arrayListTopicsid = new ArrayList<>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.setStatusBarColor(getResources().getColor(R.color.headerColor));
        }

        View view = getWindow().getDecorView();
        view.setSystemUiVisibility(view.getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));

        RCgridList = findViewById(R.id.RCgridList);
        actionbar_textview = findViewById(R.id.actionbar_textview);

        Intent intent = getIntent();
        title = intent.getStringExtra("_title");
        id = intent.getStringExtra("_id");
        actionbar_textview.setText(title);

        imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The lists are filled before the adapter is built from them, so the first layout already
        // sees every row.
        getTheData();

        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 1);
        RCgridList.setLayoutManager(manager);
        InnerListAdapter adapter = new InnerListAdapter(InnerListActivity.this, arrayList, arrayListTopicsid);
        RCgridList.setItemAnimator(new DefaultItemAnimator());
        RCgridList.setAdapter(adapter);

    }

    public void getTheData() {
        Cursor cursor = myDb.getAllInnerListData(id);
        if (cursor.getCount() == 0) {
            cursor.close();
            return;
        } else {
            while (cursor.moveToNext()) {
                // Both lists gain one entry per row in the same pass, which keeps each id aligned
                // with its text. Column 0 is the id and column 3 is the displayed text, both by
                // position in "select *".
                arrayListTopicsid.add(cursor.getString(0));
                arrayList.add(cursor.getString(3));
            }
            cursor.close();
        }
    }

}
