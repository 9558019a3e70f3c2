// Stand-in for the navigation drawer library: a drawer item.
package h5;

public interface i_2 {
}
