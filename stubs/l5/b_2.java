// Stand-in for the navigation drawer library: k selects an item (position -1: find it by the item).
package l5;

public interface b_2 {
    void k(h5.i_2 item, int position);
}
