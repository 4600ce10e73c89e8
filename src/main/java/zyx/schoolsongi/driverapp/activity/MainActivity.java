/*
 * The driver's student list. It asks the school server for the driver's students and routes on a
 * worker thread, and lets the driver narrow the list by free text and by route.
 */
package zyx.schoolsongi.driverapp.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityRef;
import unnamed.AppUtils;
import unnamed.OnStudentsFilteredListener;
import unnamed.RouteOption;
import unnamed.StringListener;
import unnamed.StudentAdapter;
import unnamed.StudentLoader;
import zyx.driverapp.goldenfutureacademy.R;
import zyx.driverapp.goldenfutureacademy.databinding.ActivityMainBinding;

public class MainActivity extends Activity {
    public ActivityMainBinding binding;
    public final ArrayList<RouteOption> routeOptions = new ArrayList<>();
    public ArrayAdapter<RouteOption> routeAdapter;
    public StudentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must exist before setContentView and before any adapter or listener below is
        // attached to them.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        adapter = new StudentAdapter(this);
        adapter.listener = new OnStudentsFilteredListener(this);
        binding.studentList.setAdapter(adapter);

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit filters again with the full current text and the selected route.
                filterStudents();
            }
        });

        // The adapter keeps routeOptions itself as its list, so routes added to it appear once
        // routeAdapter.notifyDataSetChanged runs, as UiTask kind 5 does.
        routeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, routeOptions);
        routeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.routeSpinner.setAdapter(routeAdapter);
        binding.routeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes routeOptions, the list the spinner shows, so the chosen route's
                // id becomes the filter.
                adapter.groupFilter = routeOptions.get(position).id;
                filterStudents();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Started last, once both adapters exist, since results are shown through them.
        loadStudents();
    }

    /** Filters again with the current search text and route. */
    public void filterStudents() {
        // Android's Filter works on a background thread and posts its result to the UI thread, so
        // the list does not change within this call.
        adapter.getFilter().filter(binding.searchInput.getText());
    }

    private void loadStudents() {
        // Read on the main thread before the worker starts.
        final String address = getString(R.string.server_url);
        final StringListener listener = new StringListener() {
            @Override
            public void onSuccess(String value) {
                try {
                    JSONObject response = new JSONObject(value);
                    // Runs on the worker thread; getJSONArray throws when students or routes is
                    // missing, while optBoolean gives false for an absent has_dues.
                    new StudentLoader(new ActivityRef(MainActivity.this), response.getJSONArray("students"),
                            response.optBoolean("has_dues"), new ArrayList(), response.getJSONArray("routes")).run();
                } catch (JSONException e) {
                    // A malformed response is reported like a network failure.
                    onFailure(e.getMessage());
                }
            }

            @Override
            public void onFailure(String value) {
                // Both failure paths call this from the worker thread.
                AppUtils.reportError(MainActivity.this, value);
            }
        };
        // Android does not allow network access on the main thread, so the request runs here.
        new Thread(() -> {
            String body;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
                // HttpURLConnection throws an IOException here for an error status such as 404,
                // which takes the failure path; try-with-resources closes the stream.
                try (InputStream in = connection.getInputStream()) {
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    in.transferTo(out);
                    // Decoded as UTF-8 whatever charset the server names.
                    body = out.toString("UTF-8");
                }
            } catch (IOException e) {
                listener.onFailure(e.toString());
                // Returns so onSuccess is not also called.
                return;
            }
            // Outside the try, so JSON errors are handled by onSuccess's own catch and not taken
            // as IO failures.
            listener.onSuccess(body);
        }).start();
    }
}
