package com.belrifen.globalSweet.app;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The application: holds the one Volley queue that the backend requests go through.
 */
public class MyApp extends Application {
    public static MyApp instance;
    public RequestQueue requestQueue;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set in onCreate, so getInstance returns null until the Application is created, which
        // happens before any component starts.
        instance = this;
    }

    public static MyApp getInstance() {
        return instance;
    }

    /**
     * Tags the request and adds it to the queue, which is made on first use.
     */
    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // The queue is built from the application context, so it holds no Activity.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        req.setTag(tag);
        requestQueue.add(req);
    }
}
