// Stand-in for AgentWeb's JsAccessEntrace (com.just.agentweb, not served here; see README
// "Stand-ins"): calls a JavaScript function of the page with string arguments.
package com.just.agentweb;

import android.webkit.WebView;

import org.json.JSONObject;

public class JsAccessEntrace {
    private final WebView webView;

    JsAccessEntrace(WebView webView) {
        this.webView = webView;
    }

    public void quickCallJs(String method, String... params) {
        StringBuilder script = new StringBuilder(method).append('(');
        for (int i = 0; params != null && i < params.length; i++) {
            script.append(i == 0 ? "" : ",").append(params[i] == null ? "null" : JSONObject.quote(params[i]));
        }
        webView.evaluateJavascript(script.append(')').toString(), null);
    }
}
