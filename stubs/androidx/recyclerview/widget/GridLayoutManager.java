// Stand-in for RecyclerView's grid layout (not served here): only the number of columns.
package androidx.recyclerview.widget;

public class GridLayoutManager {
    public final int span;

    /**
     * Takes no Context, unlike androidx's GridLayoutManager(Context, int).
     */
    public GridLayoutManager(int span) {
        this.span = span;
    }
}
