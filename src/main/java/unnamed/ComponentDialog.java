/*
 * A dialog that acts as its own lifecycle owner, saved-state owner and back-press owner for the
 * views it hosts. The constructor only wires up holders; the lifecycle tracker and both
 * back-handling objects are created on first use. Every content-setting method first tags the
 * decor view with this dialog, then hands the content to Dialog. onCreate attaches back handling
 * to the platform, restores saved state, then reports ON_CREATE. onStart and onStop report further
 * events, and onSaveInstanceState writes state through the same holder that onCreate reads from.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import zyx.driverapp.goldenfutureacademy.R;

public class ComponentDialog extends Dialog implements LifecycleProvider, SavedStateProvider {

    /**
     * Created lazily by getLifecycle and by each lifecycle callback. onStop sets it back to null,
     * so the next access builds a new tracker with no earlier state.
     */
    public LifecycleTracker lifecycleRegistry;
    /**
     * Built on first getValue from the factory with argument 1. On API 33 and above, onCreate
     * attaches it to the platform back dispatcher.
     */
    public final SyncLazy backPressedDispatcherLazy;
    public final SavedStateHolder savedStateController;
    /**
     * Built on first getValue from the factory with argument 0. onBackPressed sends every back
     * press to this object.
     */
    public final SyncLazy onBackPressedDispatcherLazy;

    public ComponentDialog(final Context context, final int themeResId) {
        super(context, themeResId);
        // The store receives this dialog through an OwnerCallback. The holder wrapping it is what
        // onCreate restores from and onSaveInstanceState saves into.
        final SavedStateStore savedStateStore = new SavedStateStore(this, new OwnerCallback(this, 8));
        this.savedStateController = new SavedStateHolder(savedStateStore, 28);
        this.onBackPressedDispatcherLazy = new SyncLazy(new DialogComponentFactory(this, 0));
        this.backPressedDispatcherLazy = new SyncLazy(new DialogComponentFactory(this, 1));
    }

    /**
     * Static bridge to Dialog's own back handling, which onBackPressed overrides. Code outside the
     * class can reach it only through here.
     */
    public static final void invokeSuperBackPressed(final ComponentDialog dialog) {
        dialog.superOnBackPressed();
    }

    public final BackCallbackRegistry getBackPressedDispatcher() {
        return (BackCallbackRegistry)(this.backPressedDispatcherLazy.getValue());
    }

    @Override  // android.app.Dialog
    public void addContentView(final View view, final ViewGroup.LayoutParams layoutParams) {
        // Dereferencing the view makes a null view throw NullPointerException before any tags are
        // written or content is added.
        view.getClass();
        this.initViewTreeOwners();
        super.addContentView(view, layoutParams);
    }

    @Override  // unnamed.SavedStateProvider
    public final SavedStateHolder getSavedStateRegistry() {
        return (SavedStateHolder)this.savedStateController.registry;
    }

    // Registers this dialog as the owner objects of its decor view's tree.
    public final void initViewTreeOwners() {
        // Window.getDecorView creates the decor view if it does not exist yet, so these tags stick
        // even when no content has been set.
        final View decorView = super.getWindow().getDecorView();
        decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        decorView.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this);
        decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        decorView.setTag(R.id.view_tree_navigation_event_dispatcher_owner, this);
    }

    @Override  // unnamed.LifecycleProvider
    public final LifecycleTracker getLifecycle() {
        // Lazy creation keeps a tracker available after onStop has cleared the field.
        LifecycleTracker registry = this.lifecycleRegistry;
        if(registry == null) {
            registry = new LifecycleTracker(this);
            this.lifecycleRegistry = registry;
        }
        return registry;
    }

    /**
     * Sends the back key to the object held by onBackPressedDispatcherLazy instead of Dialog's
     * default handling. invokeSuperBackPressed still reaches that default.
     */
    @Override  // android.app.Dialog
    public final void onBackPressed() {
        ((BackNavigator)this.onBackPressedDispatcherLazy.getValue()).handleBack();
    }

    @Override  // android.app.Dialog
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // getOnBackInvokedDispatcher exists only from API 33. On older versions back presses
        // arrive only through onBackPressed.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.getBackPressedDispatcher().attach(this.getOnBackInvokedDispatcher());
        }
        // State is restored before ON_CREATE is reported, so observers reacting to ON_CREATE
        // already find the restored values. A null bundle is passed straight through.
        this.savedStateController.restore(bundle);
        LifecycleTracker lifecycleRegistry = this.lifecycleRegistry;
        if(lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleTracker(this);
            this.lifecycleRegistry = lifecycleRegistry;
        }
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_CREATE);
    }

    @Override  // android.app.Dialog
    public final Bundle onSaveInstanceState() {
        final Bundle bundle = super.onSaveInstanceState();
        bundle.getClass();
        // Writes the saved state into the same bundle Dialog produced, so one bundle carries both.
        this.savedStateController.save(bundle);
        return bundle;
    }

    @Override  // android.app.Dialog
    public void onStart() {
        super.onStart();
        LifecycleTracker lifecycleRegistry = this.lifecycleRegistry;
        if(lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleTracker(this);
            this.lifecycleRegistry = lifecycleRegistry;
        }
        // onStart reports ON_RESUME, not ON_START, after Dialog's own onStart has run.
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_RESUME);
    }

    @Override  // android.app.Dialog
    public void onStop() {
        LifecycleTracker lifecycleRegistry = this.lifecycleRegistry;
        if(lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleTracker(this);
            this.lifecycleRegistry = lifecycleRegistry;
        }
        // ON_DESTROY is reported while the dialog is still running. Dropping the tracker
        // afterwards means a later onStart starts from a new tracker.
        lifecycleRegistry.handleEvent(LifecycleEvent.ON_DESTROY);
        this.lifecycleRegistry = null;
        super.onStop();
    }

    @Override  // android.app.Dialog
    public void setContentView(final View view) {
        view.getClass();
        // The tags are written before the view is attached, so they are already on the decor view
        // when Dialog adds the content.
        this.initViewTreeOwners();
        super.setContentView(view);
    }

    @Override  // android.app.Dialog
    public void setContentView(final int layoutResID) {
        // There is no view to check here; the layout id is inflated by Dialog after the tags are
        // written.
        this.initViewTreeOwners();
        super.setContentView(layoutResID);
    }

    @Override  // android.app.Dialog
    public void setContentView(final View view, final ViewGroup.LayoutParams layoutParams) {
        view.getClass();
        this.initViewTreeOwners();
        super.setContentView(view, layoutParams);
    }

    /**
     * Private so that only the static bridge can reach the superclass back handling.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
