package com.mivivan.learnjava;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

/**
 * Binds lesson names to rows like HomeGridListAdapter, but a tap opens the lesson's pages. list and
 * id are parallel, so they need the same length and order.
 */
public class InnerListAdapter extends HomeGridListAdapter {

    private Activity context;
    private ArrayList<String> list, id;

    public InnerListAdapter(Activity context, ArrayList<String> list, ArrayList<String> id) {
        super(context, list, id);
        this.context = context;
        this.list = list;
        this.id = id;
    }

    @Override
    public void onBindViewHolder(HomeGridListAdapter.MyViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // On tap, opens DetailsActivity with this row's name and id under "_titleDetail" and
        // "_topics_id", the keys that activity reads.
        holder.ripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, DetailsActivity.class)
                        .putExtra("_titleDetail", list.get(position))
                        .putExtra("_topics_id", id.get(position)));
            }
        });
    }

}
