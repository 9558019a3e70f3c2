// Stand-in for an outside callback interface: the interface alone.
package e1;

public interface e_2 {
    void c();
}
