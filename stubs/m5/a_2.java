// Stand-in for the navigation drawer library: the listener told of an item's selection.
package m5;

public interface a_2 {
    boolean b(h5.e_2 parent, h5.i_2 item, int position);
}
