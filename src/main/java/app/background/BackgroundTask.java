/*
 * Runs one of several deferred jobs chosen by an integer kind, with a target and payload whose
 * types depend on that kind. Kind 0 sets a drawable as the window background. Kind 1 builds a web
 * view engine, registers its handlers and loads a script, inline HTML or a page. Kinds 2 and 3
 * pass a string to a delegate, and kind 4 fills an AtomicReference for a waiting thread. Any other
 * kind runs a Callable and completes a Deferred with its result, and the caller chooses the thread
 * by where it posts the task.
 */
package app.background;

import android.graphics.drawable.Drawable;

import androidx.fragment.app.f0_2;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import client.WebViewTask;

import core.AppContext;

import ads.WebViewEngine;
import ads.MessageSink;
import ads.ListenerAdapter;
import ads.JsLoadedHandler;
import ads.AdLogger;
import ads.ReloadHandler;
import ads.LoadTimeoutTask;
import ads.CommandSink;
import ads.LoadHtmlAction;
import ads.LoadUrlAction;
import ads.LoadCallback;
import ads.WebLoader;

import util.MainHandler;

import common.ResultHolder;

import measurement.RequestContext;
import measurement.Flags;

import tasks.Deferred;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run; target and payload are cast to the types that branch expects, so
     * a mismatched pair fails with a ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    @Override
    public final void run() {
        BlurBackgroundTask blurTask;
        Drawable drawable;
        switch (kind) {
            case 0:
                blurTask = (BlurBackgroundTask) target;
                drawable = (Drawable) payload;
                // BlurBackgroundTask posts this kind through the main handler, so the window is
                // changed on the UI thread.
                blurTask.owner.context.getWindow().setBackgroundDrawable(drawable);
                break;
            case 1:
                WebLoader loader = (WebLoader) target;
                LoadCallback callback = (LoadCallback) payload;
                WebViewEngine engine;
                try {
                    engine = new WebViewEngine(loader.context, loader.settings);
                } catch (Throwable e) {
                    AdLogger.e("Error creating webview.", e);
                    AppContext.instance.errorReporter.report("SdkJavascriptFactory.loadJavascriptEngine", e);
                    callback.onFailure();
                    // Leaves the switch right after reporting, so no handlers, load or timeout are
                    // set up for an engine that was never built.
                    break;
                }
                f0_2 listener = new f0_2(loader, callback, engine);
                engine.webView.getClient().loadListener = new ListenerAdapter(listener, 1);
                engine.addHandler("/jsLoaded", new JsLoadedHandler(loader, callback, engine));
                // The holder receives the reload handler only after that handler has been
                // constructed with the holder.
                ResultHolder holder = new ResultHolder(1);
                ReloadHandler reloadHandler = new ReloadHandler(loader, engine, holder);
                holder.value = reloadHandler;
                engine.addHandler("/requestReload", reloadHandler);
                // The source is either a script URL, inline HTML, or a page URL.
                if (loader.url.endsWith(".js")) {
                    // A script URL is wrapped in a minimal page whose script tag loads it; for
                    // example, a url ending in sdk.js becomes an empty page whose script src is
                    // that url.
                    WebViewEngine.post(new WebViewTask(engine, 3,
                            String.format("<!DOCTYPE html><html><head><script src=\"%s\"></script></head><body></body></html>", loader.url)));
                } else if (loader.url.startsWith("<html>")) {
                    WebViewEngine.post(new LoadHtmlAction(engine, loader.url));
                } else {
                    WebViewEngine.post(new LoadUrlAction(engine, 1, loader.url));
                }
                // The 60000 ms (60 second) timeout is scheduled on every load path, whether or not
                // a handler has responded by then.
                MainHandler.handler.postDelayed(new LoadTimeoutTask(loader, callback, engine), 60000L);
                break;
            case 2:
                MessageSink sink = (MessageSink) target;
                String msg = (String) payload;
                sink.delegate.handle(msg);
                break;
            case 3:
                CommandSink commandSink = (CommandSink) target;
                String cmd = (String) payload;
                commandSink.delegate.handle(cmd);
                break;
            case 4:
                // Stores the looked-up value and wakes the thread waiting on the reference.
                synchronized ((AtomicReference) target) {
                    // The notify sits in the finally block, so the waiting thread wakes even if
                    // the lookup throws, leaving the reference unchanged; holding the reference's
                    // lock is required for notify.
                    try {
                        AtomicReference ref = (AtomicReference) target;
                        Object result = ((RequestContext) payload).service.config
                                .getValue(((RequestContext) payload).service.getMetadata().getKey(), Flags.SETTING);
                        ref.set(result);
                    } finally {
                        ((AtomicReference) target).notify();
                    }
                }
                break;
            default:
                // Checked and runtime exceptions go to the Deferred as they are, while any other
                // Throwable, such as an Error, is first wrapped in a RuntimeException.
                try {
                    ((Deferred) target).setResult(((Callable) payload).call());
                } catch (Exception e) {
                    ((Deferred) target).setException(e);
                } catch (Throwable e) {
                    ((Deferred) target).setException(new RuntimeException(e));
                }
                break;
        }
    }

    /**
     * General form, used for kinds 0, 2, 3 and the default branch; target comes before kind here.
     */
    public BackgroundTask(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public BackgroundTask(WebLoader loader, LoadCallback callback) {
        this.kind = 1;
        this.target = loader;
        this.payload = callback;
    }

    /**
     * Fixes kind 4, pairing the lookup context with the reference its waiter blocks on.
     */
    public BackgroundTask(RequestContext requestContext, AtomicReference reference) {
        this.kind = 4;
        this.payload = requestContext;
        this.target = reference;
    }
}
