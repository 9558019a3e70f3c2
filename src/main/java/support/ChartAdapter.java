/*
 * Adapter for chart_menu that makes one text row per name. A tap sends an ACTION_VIEW intent for
 * the URL at the same position, and the system picks the app that opens it.
 */
package support;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kabirmasterofficial.android.chart_menu;

import java.util.ArrayList;

/** Chart rows: a market's name; a tap opens its chart URL for viewing. */
public class ChartAdapter extends RecyclerView.Adapter {
    private final chart_menu screen;
    private final ArrayList<String> names, urls;

    public ChartAdapter(chart_menu screen, ArrayList<String> names, ArrayList<String> urls) {
        this.screen = screen;
        this.names = names;
        this.urls = urls;
    }

    @Override
    public int getItemCount() {
        // Rows are counted from names, so urls must hold an entry for every name, or a tap throws
        // IndexOutOfBoundsException.
        return names.size();
    }

    @Override
    public View getView(ViewGroup parent, int position) {
        TextView row = new TextView(screen);
        row.setText(names.get(position));
        row.setOnClickListener(v -> screen.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(urls.get(position)))));
        return row;
    }
}
