/*
 * Sets up the main screen: it builds Settings tied to the activity's lifecycle coroutine scope,
 * lets the window draw behind the system bars, and shows MainScreenContent through Compose. A
 * ComposeView already in the content frame is reused. Otherwise a new one is created, and the
 * decor view is tagged with this activity as lifecycle, view-model-store and saved-state owner
 * wherever none is found. A ComposeView looks these owners up when it is attached, so the tags
 * must be set before setContentView.
 */
package com.lanromex.trazo;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import androidx.activity.ComponentActivity;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.view.WindowCompat;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import app.trazo.ui.MainScreenContent;

import app.dictionary.Settings;

public final class MainActivity extends ComponentActivity {

	public Settings settings;
	
	@Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get the lifecycle-bound coroutine scope, created and registered once by the library.
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        // Settings gets this activity's lifecycle scope, so any coroutine it starts there is
        // cancelled when the activity is destroyed.
        settings = new Settings(this, lifecycleScope);

        Window window = getWindow();
        int sdk = Build.VERSION.SDK_INT;
        // On API 30 and above, both branches turn off system-window fitting so the content draws
        // edge to edge; older releases reach the same layout through the legacy flags below.
        if (sdk >= 35) {
            WindowCompat.setDecorFitsSystemWindows(window, false);
        } else if (sdk >= 30) {
            WindowCompat.setDecorFitsSystemWindows(window, false);
        } else {
            View decorView = window.getDecorView();
            // The flags are ORed into the current visibility, so flags that are already set are
            // kept.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // The composable wrapping MainScreenContent for this activity is built once and used as
        // content by both branches below.
        Function2 content = ComposableLambdaKt.composableLambdaInstance(983725323, true, new MainScreenContent(this, 0));
        // These layout params are used only when a new ComposeView is added through
        // setContentView.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ViewGroup contentFrame = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);


        // The first child of android.R.id.content is the view placed by an earlier setContentView,
        // if any.
        View view = contentFrame.getChildAt(0);

        ComposeView composeView;
        composeView = null;
        if (view instanceof ComposeView) {
            composeView = (ComposeView) view;
        }

        if (composeView != null) {
            // A null parent context makes the view compose with the default recomposer of its
            // window rather than a given parent.
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            ComposeView newComposeView = new ComposeView(this);
            newComposeView.setParentCompositionContext(null);
            newComposeView.setContent(content);

            View decorView = getWindow().getDecorView();
            // Each owner tag is set only when the lookup finds none, so an owner placed elsewhere
            // in the tree is not replaced.
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            // Walk up the view tree looking for a view model store owner.
            ViewModelStoreOwner viewModelStoreOwner = null;
            View current = decorView;
            // This walks from the decor view up through every parent that is a View. It stops at
            // the first view tagged with a view-model-store owner, or when a parent is not a View.
            while (current != null) {
                Object tag = current.getTag(R.id.view_tree_view_model_store_owner);
                ViewModelStoreOwner owner;
                if (tag instanceof ViewModelStoreOwner) {
                    owner = (ViewModelStoreOwner) tag;
                } else {
                    owner = null;
                }
                if (owner != null) {
                    viewModelStoreOwner = owner;
                    break;
                }
                ViewParent parent = current.getParent();
                if (parent instanceof View) {
                    current = (View) parent;
                    continue;
                }
                current = null;
            }
            if (viewModelStoreOwner == null) {
                decorView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            // This runs last, so the ComposeView finds all three owners on the decor view when it
            // attaches.
            setContentView(newComposeView, layoutParams);
        }
    }
}
