// Stand-in for AgentWeb's PreAgentWeb (com.just.agentweb, not served here; see README
// "Stand-ins"): a built AgentWeb before its first page.
package com.just.agentweb;

public class PreAgentWeb {
    private final AgentWeb agentWeb;

    PreAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
    }

    /** Adds the web view to its parent and sets it up. */
    public PreAgentWeb ready() {
        agentWeb.ready();
        return this;
    }

    /** Loads the url (nothing for a null or empty one). */
    public AgentWeb go(String url) {
        agentWeb.ready();
        if (url != null && !url.isEmpty()) {
            agentWeb.getWebCreator().getWebView().loadUrl(url);
        }
        return agentWeb;
    }
}
