// Stand-in for the request library's obfuscated response listener: Volley's onResponse hands on to d.
package f1;

public interface n_2 extends com.android.volley.Response.Listener<String> {
    void d(String response);

    @Override
    default void onResponse(String response) {
        d(response);
    }
}
