/*
 * Binds each Model to a row holding five TextViews and a CodeView, showing just the one chosen by
 * the model's id. An id of "1" gives an underlined 20sp heading, "2" to "5" give plain text on its
 * own view, and "7" gives Java code highlighted with the Monokai theme. Any other id leaves every
 * view hidden, so the row shows nothing. The list is the same object DetailsActivity filled.
 */
package com.mivivan.learnjava;

import android.app.Activity;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.github.kbiakov.codeview.CodeView;
import io.github.kbiakov.codeview.adapters.Options;
import io.github.kbiakov.codeview.highlight.ColorTheme;

import java.util.ArrayList;

public class DetailsAdapter extends RecyclerView.Adapter<DetailsAdapter.MyViewHolder> {

    private Activity context;
    private ArrayList<Model> list;
    private Integer val;

    public DetailsAdapter(Activity context, ArrayList<Model> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public DetailsAdapter.MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.layout_detailsscreen_row, parent, false);
        return new DetailsAdapter.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(DetailsAdapter.MyViewHolder holder, final int position) {
        // A recycled holder still shows the view of the row it held before, so all start hidden.
        holder.tv1.setVisibility(View.GONE);
        holder.tv2.setVisibility(View.GONE);
        holder.tv3.setVisibility(View.GONE);
        holder.tv4.setVisibility(View.GONE);
        holder.tv5.setVisibility(View.GONE);
        holder.tv7.setVisibility(View.GONE);
        if (list.get(position).getId().equals("1")) {
            String title = list.get(position).getTxt();
            SpannableString content = new SpannableString(title);
            // The span runs from 0 to the full length, underlining the whole title. For "Loops"
            // that is characters 0 to 5.
            content.setSpan(new UnderlineSpan(), 0, title.length(), 0);
            holder.tv1.setTextSize(20);
            holder.tv1.setVisibility(View.VISIBLE);
            holder.tv1.setText(content);
        } else if (list.get(position).getId().equals("2")) {
            holder.tv2.setVisibility(View.VISIBLE);
            // The leading newline adds a blank line above the paragraph, separating it from the
            // row before.
            holder.tv2.setText("\n" + list.get(position).getTxt());
        } else if (list.get(position).getId().equals("3")) {
            holder.tv3.setVisibility(View.VISIBLE);
            holder.tv3.setText("\n" + list.get(position).getTxt());
        } else if (list.get(position).getId().equals("4")) {
            holder.tv4.setVisibility(View.VISIBLE);
            holder.tv4.setText("\n" + list.get(position).getTxt());
        } else if (list.get(position).getId().equals("5")) {
            holder.tv5.setVisibility(View.VISIBLE);
            holder.tv5.setText("\n" + list.get(position).getTxt());
        } else if (list.get(position).getId().equals("7")) {
            holder.tv7.setVisibility(View.VISIBLE);
            // The options are rebuilt on every bind, so a recycled CodeView always ends up
            // configured for Java with this theme.
            holder.tv7.setOptions(Options.Default.get(context)
                    .withLanguage("java")
                    .withTheme(ColorTheme.MONOKAI));
            holder.tv7.setCode(list.get(position).getTxt());
        }
    }


    @Override
    public int getItemCount() {
        // The row count is the list size. A row whose id matches no branch still counts and takes
        // up a slot.
        return list.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv1, tv2, tv3, tv4, tv5;
        CodeView tv7;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv1 = itemView.findViewById(R.id.tv1);
            tv2 = itemView.findViewById(R.id.tv2);
            tv3 = itemView.findViewById(R.id.tv3);
            tv4 = itemView.findViewById(R.id.tv4);
            tv5 = itemView.findViewById(R.id.tv5);
            tv7 = itemView.findViewById(R.id.tv7);
        }
    }

}
