// Stand-in for AgentWeb (com.just.agentweb, not served here; see README "Stand-ins"), over the
// platform WebView: with(activity) builds a web view in a frame added to the given parent, with
// JavaScript and DOM storage on, the given JavaScript interfaces, the web-client and chrome-client
// middlewares (each passes its calls on to the next, the last to the default client) and an
// optional progress line. The default client keeps http(s) pages in the view and loads no other
// scheme. Only the members the app calls are here.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.util.LinkedHashMap;
import java.util.Map;

public class AgentWeb {
    private final AgentBuilder builder;
    private final WebCreator webCreator;
    private final JsAccessEntrace jsAccessEntrace;
    private boolean ready;

    AgentWeb(AgentBuilder builder) {
        this.builder = builder;
        Activity activity = builder.activity;
        WebView webView = new WebView(activity);
        FrameLayout parentLayout = new FrameLayout(activity);
        parentLayout.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        ProgressBar progress = null;
        if (builder.indicator) {
            progress = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            progress.setMax(100);
            if (builder.indicatorColor != -1) {
                progress.setProgressTintList(ColorStateList.valueOf(builder.indicatorColor));
            }
            int height = (int) (builder.indicatorHeightDp * activity.getResources().getDisplayMetrics().density);
            parentLayout.addView(progress, new FrameLayout.LayoutParams(-1, Math.max(height, 1)));
        }
        webCreator = new WebCreator(webView, parentLayout);
        jsAccessEntrace = new JsAccessEntrace(webView);
        webView.setWebViewClient(chain(builder.clientHead, builder.clientTail, new DefaultClient()));
        webView.setWebChromeClient(chain(builder.chromeHead, builder.chromeTail, new DefaultChrome(progress)));
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return jsAccessEntrace;
    }

    /** Back goes back in the page history while there is one; returns whether the key was used. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        WebView webView = webCreator.getWebView();
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /** Adds the view to its parent and sets it up; later calls do nothing. */
    void ready() {
        if (ready) {
            return;
        }
        ready = true;
        WebView webView = webCreator.getWebView();
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Since API 17 a page reaches only the @JavascriptInterface methods of these objects, which
        // is all that the strict check asks for.
        for (Map.Entry<String, Object> entry : builder.javaObjects.entrySet()) {
            webView.addJavascriptInterface(entry.getValue(), entry.getKey());
        }
        builder.parent.addView(webCreator.getWebParentLayout(), builder.layoutParams);
    }

    private static WebViewClient chain(MiddlewareWebClientBase head, MiddlewareWebClientBase tail, WebViewClient last) {
        if (head == null) {
            return last;
        }
        tail.delegate = last;
        return head;
    }

    private static WebChromeClient chain(MiddlewareWebChromeBase head, MiddlewareWebChromeBase tail, WebChromeClient last) {
        if (head == null) {
            return last;
        }
        tail.delegate = last;
        return head;
    }

    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    public static final class AgentBuilder {
        final Activity activity;
        final Map<String, Object> javaObjects = new LinkedHashMap<>();
        ViewGroup parent;
        ViewGroup.LayoutParams layoutParams;
        boolean indicator = true;
        int indicatorColor = -1;
        int indicatorHeightDp = 2;
        MiddlewareWebClientBase clientHead;
        MiddlewareWebClientBase clientTail;
        MiddlewareWebChromeBase chromeHead;
        MiddlewareWebChromeBase chromeTail;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.layoutParams = layoutParams;
            return this;
        }

        /** A progress line of the colour (-1 for the theme's) and height in dp over the page. */
        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            indicator = true;
            indicatorColor = color;
            indicatorHeightDp = heightDp;
            return this;
        }

        public AgentBuilder closeIndicator() {
            indicator = false;
            return this;
        }

        /** Both types act alike here: see {@link AgentWeb#ready()}. */
        public AgentBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public AgentBuilder addJavascriptInterface(String name, Object object) {
            javaObjects.put(name, object);
            return this;
        }

        public AgentBuilder useMiddlewareWebClient(MiddlewareWebClientBase middleware) {
            if (clientHead == null) {
                clientHead = middleware;
            } else {
                clientTail.delegate = middleware;
            }
            clientTail = middleware;
            return this;
        }

        public AgentBuilder useMiddlewareWebChrome(MiddlewareWebChromeBase middleware) {
            if (chromeHead == null) {
                chromeHead = middleware;
            } else {
                chromeTail.delegate = middleware;
            }
            chromeTail = middleware;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            if (parent == null) {
                throw new NullPointerException("ViewGroup is null,Please check your parameters .");
            }
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    private static final class DefaultClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String scheme = request.getUrl().getScheme();
            return !"http".equals(scheme) && !"https".equals(scheme);
        }
    }

    private static final class DefaultChrome extends WebChromeClient {
        private final ProgressBar progress;

        DefaultChrome(ProgressBar progress) {
            this.progress = progress;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (progress != null) {
                progress.setProgress(newProgress);
                progress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        }
    }
}
