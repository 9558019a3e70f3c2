// Stand-in for the navigation drawer library: the list that holds the items.
package h5;

public interface e_2 {
}
