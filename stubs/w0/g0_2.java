// Stand-in for RecyclerView's adapter (not served here): d() tells the list that its data changed.
package w0;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class g0_2 {
    public RecyclerView view;

    public abstract int getItemCount();

    public abstract View getView(ViewGroup parent, int position);

    public final void d() {
        if (view != null) {
            view.rebuild();
        }
    }
}
