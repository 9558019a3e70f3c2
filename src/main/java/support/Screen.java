/*
 * Base Activity for every screen. onCreate puts a vertical column inside a scroll view, and the
 * helpers append views to it in call order, so a subclass's layout is the order of its text,
 * field, button and list calls after super.onCreate. post shows the loader and queues a form POST
 * on one queue that all screens share; json and the default error listener hide the loader again.
 * open and post both take flat name, value pairs.
 */
package support;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ResponseHandler;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the screens: a column of views built in code, the loader shown while a request runs, and
 * the form posts sent with Volley to the API, whose base URL is the system property api.base.
 */
public class Screen extends Activity {
    /**
     * Lets listener lambdas throw JSONException, which json catches.
     */
    public interface JsonListener {
        void on(JSONObject json) throws JSONException;
    }

    /**
     * Static and made once from the application context, so all screens share it and it holds no
     * single Activity.
     */
    private static RequestQueue queue;
    public ProgressDialog loader;
    /**
     * Protected so subclasses can add their own views, as MainActivity does with its drawer.
     */
    protected LinearLayout column;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before any post calls show on it.
        loader = new ProgressDialog(this);
        loader.setMessage("Please wait...");
        column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(column);
        setContentView(scroll);
    }

    public SharedPreferences prefs() {
        // Every screen uses the same private file, so values stored by login are read by the
        // others.
        return getSharedPreferences("mediagraphic", MODE_PRIVATE);
    }

    public TextView text(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        column.addView(view);
        return view;
    }

    public EditText field(String hint) {
        EditText view = new EditText(this);
        view.setHint(hint);
        column.addView(view);
        return view;
    }

    public Button button(String text, Button.OnClickListener listener) {
        Button view = new Button(this);
        view.setText(text);
        view.setOnClickListener(listener);
        column.addView(view);
        return view;
    }

    public RecyclerView list() {
        RecyclerView view = new RecyclerView(this);
        column.addView(view);
        return view;
    }

    public void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /** Opens a screen with string extras given as name, value pairs. */
    public void open(Class<?> screen, String... extras) {
        Intent intent = new Intent(this, screen);
        // Extras must come in pairs: an odd count throws ArrayIndexOutOfBoundsException at the
        // last name, and a repeated name keeps its later value.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        startActivity(intent);
    }

    /** A success listener that hides the loader and hands on the parsed body. */
    public Response.Listener<String> json(JsonListener listener) {
        return response -> {
            // Hidden before parsing, so a bad body still clears the loader.
            loader.hide();
            try {
                listener.on(new JSONObject(response));
            } catch (JSONException e) {
                // This covers both an unparsable body and a missing key inside the listener.
                toast("Something went wrong !");
            }
        };
    }

    /** Posts the form (name, value pairs); with no error listener the screen shows the failure itself. */
    public void post(String path, Response.Listener<String> listener, Response.ErrorListener errorListener, String... form) {
        // Shown before queueing; the success listener or the error listener has to hide it.
        loader.show();
        if (queue == null) {
            queue = Volley.newRequestQueue(getApplicationContext());
        }
        // Without the api.base system property a local default is used, and the path is appended
        // as given, for example "login".
        queue.add(new StringRequest(Request.Method.POST, System.getProperty("api.base", "http://localhost:8080/") + path, listener,
                errorListener != null ? errorListener : error -> {
                    loader.hide();
                    toast("Check your internet connection");
                }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls this when it builds the form body. Pairs "mobile", "900", "amount",
                // "10" give two entries, and a repeated name keeps its last value.
                Map<String, String> params = new HashMap<>();
                for (int i = 0; i < form.length; i += 2) {
                    params.put(form[i], form[i + 1]);
                }
                return params;
            }
        });
    }

    /** Shows the text that the API keeps under path for the stored mobile. */
    public void show(String path, int errorKind) {
        // The view is added now, empty, and gets the "data" string when the answer arrives.
        TextView content = text("");
        post(path, json(json -> content.setText(json.getString("data"))), new ResponseHandler(errorKind, this),
                "mobile", prefs().getString("mobile", ""));
    }
}
