package com.lanromex.trazo;

import callbacks.CaptureBox;

import coroutines.CoroutineKit;
import coroutines.JobHandle;

import windowing.WindowSetup;

import mainthread.MainDispatcherHolder;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import androidx.datastore.preferences.protobuf.m0_2;
import androidx.lifecycle.J_2;
import androidx.lifecycle.U_2;
import androidx.lifecycle.p_2;
import androidx.lifecycle.q_2;
import androidx.lifecycle.x_2;

import activity.HostActivity;

import java.util.concurrent.atomic.AtomicReference;

import compose.ComposeHostView;

import screens.MainContent;

import app.dictionary.DataRepository;

import context.ExecutionContext;

import composition.ComposableBlock;

import content.ContentDefaults;

import views.ViewTreeHelper;

public final class MainActivity extends HostActivity {

	public DataRepository uiController;
	
	@Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get the lifecycle-bound coroutine scope, creating and registering it once.
        x_2 lifecycle = this.lifecycleRegistry;
        CaptureBox scopeRef = lifecycle.a;
        q_2 lifecycleScope;
        createScope:
        while (true) {
            // Loops until a scope is stored, so every caller ends up with the same instance even
            // under races.
            lifecycleScope = (q_2) ((AtomicReference) scopeRef.value).get();
            if (lifecycleScope != null) {
                break;
            }
            JobHandle job = CoroutineKit.newSupervisorJob();
            ExecutionContext scopeContext = m0_2.L(job, MainDispatcherHolder.dispatcher.immediate);
            lifecycleScope = new q_2(lifecycle, scopeContext);
            AtomicReference ref = (AtomicReference) scopeRef.value;
            // If another thread stores its scope first, compareAndSet fails and the outer loop
            // picks that one up; this thread's scope is discarded unlaunched.
            do {
                if (ref.compareAndSet(null, lifecycleScope)) {
                    // Launched only by the thread whose scope won, so the launch runs once per
                    // lifecycle.
                    CoroutineKit.launch(lifecycleScope, MainDispatcherHolder.dispatcher.immediate, new p_2(lifecycleScope, null), 2);
                    break createScope;
                }
            } while (ref.get() == null);
        }
        uiController = new DataRepository(this, lifecycleScope);

        Window window = getWindow();
        int sdk = Build.VERSION.SDK_INT;
        // Each SDK range takes a different path to draw edge to edge; below 30 the deprecated
        // system UI flags are used.
        if (sdk >= 35) {
            WindowSetup.configureApi35(window);
        } else if (sdk >= 30) {
            WindowSetup.configureApi30(window);
        } else {
            View decorView = window.getDecorView();
            // LAYOUT_STABLE | LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 0x700);
        }

        ComposableBlock content = new ComposableBlock(983725323, true, new MainContent(this, 0));
        ViewGroup.LayoutParams layoutParams = ContentDefaults.layoutParams;
        ViewGroup existingComposeView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);


        View view = existingComposeView.getChildAt(0);

        ComposeHostView composeView;
        composeView = null;
        if (view instanceof ComposeHostView) {
            composeView = (ComposeHostView) view;
        }

        // Reusing a host view already in the content frame keeps its composition instead of
        // replacing the view.
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            ComposeHostView composeView2 = new ComposeHostView(this);
            composeView2.setParentCompositionContext(null);
            composeView2.setContent(content);

            View decorView = getWindow().getDecorView();
            // The owner tags are set on the decor view only when missing, so owners set by another
            // component are kept.
            if (J_2.c(decorView) == null) {
                decorView.setTag(2131034198, this);
            }
            // Walk up the view tree looking for a view model store owner.
            U_2 viewModelStoreOwner = null;
            View current = decorView;
            // Stops at the first view carrying an owner tag, or when a parent is not a View, as at
            // the root.
            while (current != null) {
                Object tag = current.getTag(2131034201);
                U_2 owner;
                if (tag instanceof U_2) {
                    owner = (U_2) tag;
                } else {
                    owner = null;
                }
                if (owner != null) {
                    viewModelStoreOwner = owner;
                    break;
                }
                ViewParent parent = ViewTreeHelper.parentOf(current);
                if (parent instanceof View) {
                    current = (View) parent;
                    continue;
                }
                current = null;
            }
            if (viewModelStoreOwner == null) {
                decorView.setTag(2131034201, this);
            }
            if (m0_2.w(decorView) == null) {
                decorView.setTag(2131034200, this);
            }
            // The new host view is attached only after the decor view tags are in place.
            setContentView(composeView2, layoutParams);
        }
    }
}
