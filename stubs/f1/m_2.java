// Stand-in for the request library's obfuscated error listener: Volley's onErrorResponse hands on to a.
package f1;

import com.android.volley.VolleyError;

public interface m_2 extends com.android.volley.Response.ErrorListener {
    void a(p_2 error);

    @Override
    default void onErrorResponse(VolleyError error) {
        a(new p_2(error));
    }
}
