/*
 * Adapter with two modes, chosen by constructor. Given a starline_markets screen, rows show names
 * and open starline_timings on tap. Given names and results, rows show "name : result" and take no
 * taps. A null results list marks the first mode.
 */
package support;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kabirmasterofficial.android.starline_markets;
import com.kabirmasterofficial.android.starline_timings;

import java.util.ArrayList;

/**
 * Name rows: starline markets, a tap opening the market's timings, or names beside their results.
 */
public class MarketNameAdapter extends RecyclerView.Adapter {
    private final starline_markets screen;
    private final ArrayList<String> names, results;

    /**
     * results stays null, so getView prints the names alone.
     */
    public MarketNameAdapter(starline_markets screen, ArrayList<String> names, int selected) {
        this.screen = screen;
        this.names = names;
        this.results = null;
    }

    /**
     * screen stays null, so getView sets no click listener.
     */
    public MarketNameAdapter(ArrayList<String> names, ArrayList<String> results) {
        this.screen = null;
        this.names = names;
        this.results = results;
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    @Override
    public View getView(ViewGroup parent, int position) {
        // The context comes from the parent because screen is null in the results mode.
        TextView row = new TextView(parent.getContext());
        row.setText(names.get(position) + (results != null ? " : " + results.get(position) : ""));
        if (screen != null) {
            row.setOnClickListener(v -> screen.open(starline_timings.class, "marketName", names.get(position)));
        }
        return row;
    }
}
