/*
 * Shows topic names in a RecyclerView and, on a tap, opens InnerListActivity for that topic. list
 * and id are parallel lists: the title and the id for one topic share the same position. The row
 * count comes from list alone, so id must be at least as long as list.
 */
package com.mivivan.learnjava;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.balysv.materialripple.MaterialRippleLayout;

import java.util.ArrayList;

public class HomeGridListAdapter extends RecyclerView.Adapter<HomeGridListAdapter.MyViewHolder> {

    private Activity context;
    private ArrayList list, id;

    public HomeGridListAdapter(Activity context, ArrayList list, ArrayList id) {
        this.context = context;
        this.list = list;
        this.id = id;
    }

    @Override
    public HomeGridListAdapter.MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.layout_homescreen_row, parent, false);
        return new HomeGridListAdapter.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(HomeGridListAdapter.MyViewHolder holder, final int position) {
        // The lists are raw, so toString() is how each element becomes text.
        holder.tvTitles.setText(list.get(position).toString());
        holder.ripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "_title" and "_id" are the keys InnerListActivity reads. The position was
                // captured when the row was bound, and both values are read from that same index.
                context.startActivity(new Intent(context, InnerListActivity.class)
                        .putExtra("_title", list.get(position).toString())
                        .putExtra("_id", id.get(position).toString()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitles;
        MaterialRippleLayout ripple;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvTitles = itemView.findViewById(R.id.tvTitles);
            ripple = itemView.findViewById(R.id.ripple);
        }
    }

}
