// Stand-in for the request library's obfuscated error type: a VolleyError wrapping the real one.
package f1;

public class p_2 extends com.android.volley.VolleyError {
    public p_2(Throwable cause) {
        super(cause);
    }
}
