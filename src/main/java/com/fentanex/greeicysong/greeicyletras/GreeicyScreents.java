package com.fentanex.greeicysong.greeicyletras;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fentanex.greeicysong.R;

/**
 * RecyclerView adapter over a title array. Each row shows one title and the same music icon.
 */
public class GreeicyScreents extends RecyclerView.Adapter<GreeicyScreents.ViewHolder>  {

    private final String[] fasterString;
    private final Context fastercontext;
    /**
     * These hold only the most recently created holder and view; each onCreateViewHolder call
     * overwrites both.
     */
    ViewHolder greeicyholdernow;
    View greeicyview;
    /**
     * Keeps a reference to the caller's array, so later changes to its elements show on the next
     * bind.
     */
    public GreeicyScreents(Context context, String[] string){
        fasterString = string;
        fastercontext = context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        greeicyview = LayoutInflater.from(fastercontext)
                .inflate(R.layout.grace_screen, parent, false);
        greeicyholdernow = new ViewHolder(greeicyview);
        return greeicyholdernow;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.greeicytextmusica.setText(fasterString[position]);
        holder.greeicyletras.setImageResource(R.drawable.musicaicon);
    }
    @Override
    public int getItemCount() {
        // An empty array yields no rows.
        return fasterString.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final TextView greeicytextmusica;
        private final ImageView greeicyletras;

        public ViewHolder(View itemView) {
            super(itemView);
            greeicytextmusica = (TextView)itemView.findViewById(R.id.subject_textview);
            greeicyletras = (ImageView) itemView.findViewById(R.id.draw);
        }
    }
}
