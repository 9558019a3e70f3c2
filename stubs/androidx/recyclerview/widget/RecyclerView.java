// Stand-in for androidx's RecyclerView (not served here): a plain column that lays out every row of
// its adapter, span rows to a line, and builds them again when the adapter's data changes.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private GridLayoutManager layout = new GridLayoutManager(1);
    private w0.g0_2 adapter;

    public RecyclerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(GridLayoutManager layout) {
        this.layout = layout;
    }

    public void setAdapter(w0.g0_2 adapter) {
        this.adapter = adapter;
        adapter.view = this;
        rebuild();
    }

    public void rebuild() {
        removeAllViews();
        LinearLayout line = null;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (i % layout.span == 0) {
                line = new LinearLayout(getContext());
                addView(line);
            }
            line.addView(adapter.getView(line, i), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
