// Stand-in for the navigation drawer library: an item shown by its name.
package t5;

public class a_2 implements h5.i_2 {
    public final String name;

    public a_2(String name) {
        this.name = name;
    }
}
