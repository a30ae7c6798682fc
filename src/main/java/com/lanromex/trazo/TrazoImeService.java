package com.lanromex.trazo;

import saved.StateController;

import callbacks.CaptureBox;

import hooks.OwnerHook;

import coroutines.CoroutineKit;
import coroutines.JobHandle;

import mainthread.TaskScope;
import mainthread.MainDispatcherHolder;

import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.datastore.preferences.protobuf.m0_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.T_2;
import androidx.lifecycle.U_2;
import androidx.lifecycle.v_2;
import androidx.lifecycle.x_2;

import owners.StateOwner;

import compose.ComposeHostView;

import screens.KeyboardContent;

import app.dictionary.SuggestionDictionary;
import app.dictionary.DataRepository;

import haptics.HapticFeedback;

import keyboard.KeyboardController;

import lists.EmptyItems;

import dispatchers.UiDispatcher;

import binding.OwnerBinding;

import composition.ComposableBlock;

public final class TrazoImeService extends InputMethodService implements v_2, U_2, StateOwner {

    public final x_2 lifecycleRegistry = new x_2(this);

    public final StateController savedStateOwner;
    public SuggestionDictionary engine;
    public DataRepository inputController;
    public final T_2 viewModelStore;
    public final TaskScope scope;
    public int inputType;
	public KeyboardController controller;

    public final CaptureBox recomposeHandler;

    public TrazoImeService() {
        super();

        // The store is held by the service itself, which acts as its own owner for code reached
        // from the input view.
        viewModelStore = new T_2(0);

        final OwnerBinding savedStateProvider = new OwnerBinding(this, new OwnerHook(this));
        savedStateOwner = new StateController(savedStateProvider, 12);
        final UiDispatcher dispatcher = MainDispatcherHolder.dispatcher.immediate;
        final JobHandle job = CoroutineKit.newSupervisorJob();

        scope = CoroutineKit.createScope(m0_2.L(dispatcher, job));
        inputType = InputType.TYPE_CLASS_TEXT;
        recomposeHandler = new CaptureBox(29, this);

    }


    @Override
    public x_2 c() {
        return this.lifecycleRegistry;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Restore runs in onCreate, before anything reads saved state, and with no saved bundle.
        savedStateOwner.restore(null);
        engine = new SuggestionDictionary(this, scope);
		inputController = new DataRepository(this, scope);

        final HapticFeedback haptics = new HapticFeedback();
        Vibrator vibrator = null;
        // From API 31 the vibrator comes from VibratorManager; haptics.vibrator stays null when
        // neither service is available.
        if (Build.VERSION.SDK_INT >= 31) {
            Object systemService = getSystemService("vibrator_manager");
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
            Object systemService = getSystemService("vibrator");
            if (systemService instanceof Vibrator) {
                vibrator = (Vibrator) systemService;
            }
        }
        haptics.vibrator = vibrator;

        controller = new KeyboardController(recomposeHandler, engine, inputController, haptics);
        // Each lifecycle change is paired with a call to c and then e on the registry.
        lifecycleRegistry.c("setCurrentState");
        lifecycleRegistry.e(Lifecycle.State.CREATED);
    }

    @Override
    public T_2 b() {
        return viewModelStore;
    }

    /**
	 * Returns the registry held by the saved-state controller.
	 */
	@Override
	public StateController getStateController() {
		return (StateController) savedStateOwner.registry;
	}

    @Override
    public View onCreateInputView() {
        // The dialog's window is tagged as well, since the input view is hosted in it rather than
        // in an activity.
        Window window = getWindow().getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                decorView.setTag(2131034198, this);
                decorView.setTag(2131034201, this);
                decorView.setTag(2131034200, this);
            }
        }

        final ComposeHostView root = new ComposeHostView(this);
        // The host view carries the same three owner tags so lookups that start from it find this
        // service.
        root.setTag(2131034198, this);
        root.setTag(2131034201, this);
        root.setTag(2131034200, this);
        // Content is set last, after the tags, so the composition can find its owners when it
        // attaches.
        root.setContent(new ComposableBlock(-1654231638, true, new KeyboardContent(this, 0)));

        return root;
    }

    @Override
    public void onDestroy() {
        lifecycleRegistry.c("setCurrentState");
        lifecycleRegistry.e(Lifecycle.State.DESTROYED);
        // Cleared after DESTROYED is set; the scope is then cancelled before super.onDestroy.
        viewModelStore.a();

        CoroutineKit.cancel(scope, null);
        super.onDestroy();
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        // A null EditorInfo falls back to plain text input.
        inputType = info != null ? info.inputType : InputType.TYPE_CLASS_TEXT;
        final KeyboardController ctrl = controller;

        // Each new input view starts with no composing text, no suggestions and no remembered
        // deleted word.
        ctrl.composing.setLength(0);
        ctrl.showSuggestions(EmptyItems.instance);
        ctrl.lastDeletedWord = null;


        KeyboardController controller2 = controller;

        controller2.refresh();
        lifecycleRegistry.c("setCurrentState");
        lifecycleRegistry.e(Lifecycle.State.RESUMED);
    }

    @Override
    public void onFinishInputView(boolean finishingInput) {
        super.onFinishInputView(finishingInput);
        // Moves back to CREATED when the view hides; onStartInputView raises it to RESUMED again.
        lifecycleRegistry.g(Lifecycle.State.CREATED);
    }

    @Override
    public void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd, int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
        final KeyboardController ctrl = controller;

        // Cursor moved off the composing text: finish it and reset suggestions
        if (ctrl.composing.length() > 0 && (newSelStart != newSelEnd || candidatesEnd == -1 || newSelEnd != candidatesEnd)) {
            StringBuilder composing = ctrl.composing;
            if (composing.length() > 0) {
                InputConnection connection = ((TrazoImeService) ctrl.owner.value).getCurrentInputConnection();
                if (connection != null) {
                    // A null connection means no editor is bound; the local text is cleared
                    // anyway.
                    connection.finishComposingText();
                }
                composing.setLength(0);
            }
            ctrl.showSuggestions(EmptyItems.instance);
            ctrl.lastDeletedWord = null;

            ctrl.refresh();
            return;
        }
    }
}
