/*
 * Adapts an array of titles to RecyclerView rows, each a grace_screen layout showing the title and
 * one fixed music icon; the row count is the array length.
 */
package com.fentanex.greeicysong.greeicyletras;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentanex.greeicysong.R;

public class GreeicyScreents extends RecyclerView.Adapter<GreeicyScreents.ViewHolder>  {

    private final String[] titles;
    private final Context context;
    /**
     * latestHolder and latestView are overwritten by each onCreateViewHolder call and hold only
     * the most recently created row.
     */
    ViewHolder latestHolder;
    View latestView;
    public GreeicyScreents(Context context, String[] titles){
        this.titles = titles;
        this.context = context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        latestView = LayoutInflater.from(context)
                .inflate(R.layout.grace_screen, parent, false);
        latestHolder = new ViewHolder(latestView);
        return latestHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // RecyclerView passes positions from 0 to getItemCount() - 1, so titles[position] stays in
        // range while the array is unchanged.
        holder.titleText.setText(titles[position]);
        holder.iconImage.setImageResource(R.drawable.musicaicon);
    }
    @Override
    public int getItemCount() {
        return titles.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleText;
        private final ImageView iconImage;

        /**
         * Looks up both child views once, so binding only sets their contents.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.subject_textview);
            iconImage = itemView.findViewById(R.id.draw);
        }
    }
}
