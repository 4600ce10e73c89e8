/*
 * Stand-in for the Play services API client of the sign-in service. execute returns a Task at
 * once and runs the call later on the context's main thread, where the call completes the Task.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class ApiClient {
    public final Context context;

    public ApiClient(Context context, Activity activity, ClientApi api, ClientOptions options, ClientSettings settings) {
        this.context = context;
    }

    public final Task execute(int method, ClientCall call) {
        TaskCompletionSource source = new TaskCompletionSource();
        context.getMainExecutor().execute(() -> call.run(source));
        return source.getTask();
    }
}
