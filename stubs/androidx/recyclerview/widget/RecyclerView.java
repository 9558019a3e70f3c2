// Stand-in for androidx's RecyclerView (not served here): a plain column that lays out every row of
// its adapter, span rows to a line, and builds them again when the adapter's data changes.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private GridLayoutManager layout = new GridLayoutManager(1);
    private Adapter adapter;

    public RecyclerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(GridLayoutManager layout) {
        this.layout = layout;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.view = this;
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        LinearLayout line = null;
        // Every row is built and kept at once, unlike androidx's RecyclerView, which creates views
        // only for rows on screen and recycles them.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (i % layout.span == 0) {
                line = new LinearLayout(getContext());
                addView(line);
            }
            line.addView(adapter.getView(line, i), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** The rows' source; notifyDataSetChanged() builds the list's rows again. */
    public abstract static class Adapter {
        private RecyclerView view;

        public abstract int getItemCount();

        public abstract View getView(ViewGroup parent, int position);

        public final void notifyDataSetChanged() {
            if (view != null) {
                view.rebuild();
            }
        }
    }
}
