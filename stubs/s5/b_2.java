// Stand-in for the navigation drawer library: an item that shows when it is selected.
package s5;

public class b_2 extends t5.a_2 {
    public b_2(String name) {
        super(name);
    }
}
