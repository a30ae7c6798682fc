/*
 * An input method service that serves as its own lifecycle, view-model-store and saved-state
 * owner, so a Compose UI can run inside it. The constructor creates the store, the saved-state
 * controller, a main-thread coroutine scope with a supervisor job, and the EditingHost. onCreate
 * then builds the dictionary, settings, haptics and KeyboardInputHandler that share that scope.
 * The lifecycle moves to CREATED in onCreate, to RESUMED when an input view starts, back to
 * CREATED when it finishes, and to DESTROYED in onDestroy. Starting input or moving the selection
 * off the composing text resets the controller's composing text, suggestions and last word.
 */
package com.lanromex.trazo;

import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;

import app.ime.EditingHost;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;

import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.savedstate.SavedStateRegistryOwner;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import app.trazo.ui.ImeScreenContent;

import app.dictionary.SuggestionDictionary;
import app.dictionary.Settings;

import app.device.HapticFeedback;

import app.ime.KeyboardInputHandler;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class TrazoImeService extends InputMethodService implements LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner {

    /**
     * The registry starts in the INITIALIZED state and is moved only by the lifecycle callbacks
     * below.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public final SavedStateRegistryController savedStateController;
    public SuggestionDictionary engine;
    public Settings settings;
    public final ViewModelStore viewModelStore;
    public final CoroutineScope scope;
    /**
     * This holds TYPE_CLASS_TEXT until an editor supplies its own input type in onStartInputView.
     */
    public int inputType;
	/**
	 * The controller is assigned only in onCreate, and onStartInputView and onUpdateSelection use
	 * it directly, so they depend on onCreate having run first.
	 */
	public KeyboardInputHandler controller;

    public final EditingHost editingHost;

    public TrazoImeService() {
        super();

        viewModelStore = new ViewModelStore();

        savedStateController = SavedStateRegistryController.create(this);
        // The immediate main dispatcher runs resumed work at once when it is already on the main
        // thread, instead of posting it again.
        final MainCoroutineDispatcher dispatcher = Dispatchers.getMain().getImmediate();
        // With a supervisor job, a failing child coroutine does not cancel its siblings or the
        // scope.
        final Job job = SupervisorKt.SupervisorJob(null);

        scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));
        inputType = InputType.TYPE_CLASS_TEXT;
        editingHost = new EditingHost(this);

    }


    @Override
    public Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The restore runs with no saved bundle. It must happen while the lifecycle is still
        // INITIALIZED, which is why it comes before the move to CREATED at the end of onCreate.
        savedStateController.performRestore(null);
        engine = new SuggestionDictionary(this, scope);
		settings = new Settings(this, scope);

        final HapticFeedback haptics = new HapticFeedback();
        Vibrator vibrator = null;
        // On API 31 and above the default vibrator comes from VibratorManager, and earlier
        // releases use VIBRATOR_SERVICE. If either lookup gives the wrong type, haptics gets a
        // null vibrator.
        if (Build.VERSION.SDK_INT >= 31) {
            Object systemService = getSystemService(VIBRATOR_MANAGER_SERVICE);
            VibratorManager manager;
            if (systemService instanceof VibratorManager) {
                manager = (VibratorManager) systemService;
            } else {
                manager = null;
            }
            if (manager != null) {
                vibrator = manager.getDefaultVibrator();
            }
        } else {
            Object systemService = getSystemService(VIBRATOR_SERVICE);
            if (systemService instanceof Vibrator) {
                vibrator = (Vibrator) systemService;
            }
        }
        haptics.vibrator = vibrator;

        // The controller can only be built after the host, engine, settings and haptics exist.
        controller = new KeyboardInputHandler(editingHost, engine, settings, haptics);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    /**
	 * Returns the registry held by the saved-state controller.
	 */
	@Override
	public SavedStateRegistry getSavedStateRegistry() {
		return savedStateController.getSavedStateRegistry();
	}

    @Override
    public View onCreateInputView() {
        // getWindow() returns the service's dialog, and that dialog's own window may be null.
        Window window = getWindow().getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                // The IME window's decor view is tagged with the same owners as the ComposeView,
                // so a lookup that starts above the root still finds this service.
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
        }

        final ComposeView root = new ComposeView(this);
        root.setTag(R.id.view_tree_lifecycle_owner, this);
        root.setTag(R.id.view_tree_view_model_store_owner, this);
        root.setTag(R.id.view_tree_saved_state_registry_owner, this);
        root.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(-1654231638, true, new ImeScreenContent(this, 0)));

        return root;
    }

    @Override
    public void onDestroy() {
        // The lifecycle is marked DESTROYED before the store is cleared and the shared scope is
        // cancelled. Cancelling the scope stops every coroutine launched on it, including any
        // started by the engine or settings.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
        viewModelStore.clear();

        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        // A null EditorInfo falls back to plain text input.
        inputType = info != null ? info.inputType : InputType.TYPE_CLASS_TEXT;
        // State from the previous field is dropped, so no composing text or suggestions carry over
        // into a new editor.
        controller.composingText.setLength(0);
        controller.setSuggestions(CollectionsKt.emptyList());
        controller.lastWord = null;

        controller.updateShiftState();
        // The lifecycle is RESUMED only while an input view is shown; onFinishInputView moves it
        // back to CREATED.
        lifecycleRegistry.setCurrentState(Lifecycle.State.RESUMED);
    }

    @Override
    public void onFinishInputView(boolean finishingInput) {
        super.onFinishInputView(finishingInput);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd, int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
        // Cursor moved off the composing text: finish it and reset suggestions
        if (controller.composingText.length() > 0 && (newSelStart != newSelEnd || candidatesEnd == -1 || newSelEnd != candidatesEnd)) {
            StringBuilder composing = controller.composingText;
            if (composing.length() > 0) {
                // The connection is null when no editor is bound. The composing buffer is cleared
                // anyway.
                InputConnection connection = controller.host.service.getCurrentInputConnection();
                if (connection != null) {
                    connection.finishComposingText();
                }
                composing.setLength(0);
            }
            controller.setSuggestions(CollectionsKt.emptyList());
            controller.lastWord = null;

            controller.updateShiftState();
            return;
        }
    }
}
