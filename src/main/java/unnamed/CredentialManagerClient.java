/*
 * An ApiClient whose requestData builds a call around the given string and hands it to the
 * inherited execute. The constructor only forwards its arguments to ApiClient.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import androidx.credentials.playservices.HiddenActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class CredentialManagerClient extends ApiClient {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        Pair.create(new ApiClientBuilder(16), Tasks.forResult(null));
    }

    public final Task requestData(String request) {
        ApiCallBuilder builder = ApiCallBuilder.create();
        // The ClientCall wraps the string and becomes the executor of the built call. execute
        // returns its Task without waiting for it.
        builder.executor = new ClientCall(5, request);
        return this.execute(0, builder.build());
    }

    public CredentialManagerClient(Context context, HiddenActivity activity, ClientApi api, ClientOptions options, ClientSettings settings) {
        super(context, activity, api, options, settings);
    }
}
