/*
 * Stand-in for a call to the Play services sign-in service: it completes the Task with the
 * stand-in's answer to its request.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ClientCall {
    public final String request;

    public ClientCall(int kind, String request) {
        this.request = request;
    }

    public void run(TaskCompletionSource source) {
        source.setResult("data for " + request);
    }
}
