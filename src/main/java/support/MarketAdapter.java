/*
 * Adapter for bazar's market list, built from three lists read by position: a name, a time and an
 * open flag. A tap on an open row picks the game's bet screen with betScreen and opens it with the
 * extras betting reads. A tap on a closed row only toasts.
 */
package support;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kabirmasterofficial.android.OddEven;
import com.kabirmasterofficial.android.RedBracket;
import com.kabirmasterofficial.android.SpDpTp;
import com.kabirmasterofficial.android.bazar;
import com.kabirmasterofficial.android.betting;
import com.kabirmasterofficial.android.crossing;
import com.kabirmasterofficial.android.fullsangam;
import com.kabirmasterofficial.android.halfsangam;

import java.util.ArrayList;

/** Market rows of bazar: name, time and whether bets are taken; an open row opens the game's bet screen. */
public class MarketAdapter extends RecyclerView.Adapter {
    private final bazar screen;
    private final String gameType, gameName;
    private final ArrayList<String> names, open, times;

    public MarketAdapter(bazar screen, String gameType, ArrayList<String> names, ArrayList<String> open, ArrayList<String> times, String gameName) {
        this.screen = screen;
        this.gameType = gameType;
        this.names = names;
        this.open = open;
        this.times = times;
        this.gameName = gameName;
    }

    /**
     * Types that have their own subclass map to it, while "jodi", "single" and the panas use
     * betting itself with kind 11. For example, "crossing" gives crossing, which is answered by
     * kind 14. A null gameType throws NullPointerException.
     */
    public static Class<?> betScreen(String gameType) {
        switch (gameType) {
            case "halfsangam": return halfsangam.class;
            case "fullsangam": return fullsangam.class;
            case "oddeven": return OddEven.class;
            case "redbracket": return RedBracket.class;
            case "spdptp": return SpDpTp.class;
            case "crossing": return crossing.class;
            default: return betting.class;
        }
    }

    @Override
    public int getItemCount() {
        // Rows are counted from names, so open and times need at least as many entries.
        return names.size();
    }

    @Override
    public View getView(ViewGroup parent, int position) {
        TextView row = new TextView(screen);
        // The check is null-safe: any flag but "1", null included, reads as closed.
        boolean isOpen = "1".equals(open.get(position));
        row.setText(names.get(position) + "\n" + times.get(position) + "\n" + (isOpen ? "Betting open" : "Closed"));
        row.setOnClickListener(v -> {
            if (isOpen) {
                // The keys match what betting reads: market, gameType and gameName.
                screen.open(betScreen(gameType), "market", names.get(position), "gameType", gameType, "gameName", gameName);
            } else {
                screen.toast("Betting is closed for " + names.get(position));
            }
        });
        return row;
    }
}
