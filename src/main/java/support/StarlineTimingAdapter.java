/*
 * Adapter for starline_timings that makes one text row per time, with the result and open flag
 * taken from the same position; rows take no taps.
 */
package support;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kabirmasterofficial.android.starline_timings;

import java.util.ArrayList;

/** Timing rows of a starline market: time, result and whether bets are taken. */
public class StarlineTimingAdapter extends RecyclerView.Adapter {
    private final starline_timings screen;
    private final String marketName;
    private final ArrayList<String> results, open, times;

    public StarlineTimingAdapter(starline_timings screen, String marketName, ArrayList<String> results, ArrayList<String> open, ArrayList<String> times) {
        this.screen = screen;
        this.marketName = marketName;
        this.results = results;
        this.open = open;
        this.times = times;
    }

    @Override
    public int getItemCount() {
        // Rows are counted from times, so results and open need an entry for every time.
        return times.size();
    }

    @Override
    public View getView(ViewGroup parent, int position) {
        TextView row = new TextView(screen);
        // A flag of "1" ends the row in "Open", and anything else ends it in "Closed".
        row.setText(marketName + " " + times.get(position) + "  " + results.get(position) + "  " + ("1".equals(open.get(position)) ? "Open" : "Closed"));
        return row;
    }
}
