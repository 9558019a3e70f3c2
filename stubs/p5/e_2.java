// Stand-in for the navigation drawer library's drawer: a column of items, hidden until open().
// A tap on an item tells the selection listener A, then the click handler C. d() builds the rows
// again to show the selection, D is the app's item listener, b() closes the drawer.
package p5;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class e_2 extends LinearLayout implements l5.b_2, h5.e_2 {
    public interface ItemListener {
        void b(t5.a_2 item);
    }

    public interface ClickHandler {
        void onItemClick(View view, h5.i_2 item, int position);
    }

    public final List<t5.a_2> items = new ArrayList<>();
    public m5.a_2 A;
    public ClickHandler C;
    public ItemListener D;
    private h5.i_2 selected;

    public e_2(Context context) {
        super(context);
        setOrientation(VERTICAL);
        b();
    }

    @Override
    public void k(h5.i_2 item, int position) {
        if (item instanceof s5.b_2) {
            selected = item;
        }
    }

    public void d() {
        removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            final t5.a_2 item = items.get(i);
            final int position = i;
            TextView row = new TextView(getContext());
            row.setText(item.name);
            row.setPadding(24, 24, 24, 24);
            row.setSelected(item == selected);
            row.setBackgroundColor(item == selected ? 0xFFB3D4FC : 0xFFFFFFFF);
            row.setOnClickListener(v -> {
                A.b(this, item, position);
                C.onItemClick(v, item, position);
            });
            addView(row);
        }
    }

    public void open() {
        d();
        setVisibility(VISIBLE);
    }

    public void b() {
        setVisibility(GONE);
    }
}
