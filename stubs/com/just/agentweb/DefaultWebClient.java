// Stand-in for AgentWeb's com.just.agentweb.DefaultWebClient (not served): only the choice of how
// links to other apps open, as WebViewActivity names it.
package com.just.agentweb;

public class DefaultWebClient {
    public enum OpenOtherPageWays {
        /** Ask the user (system chooser) before leaving for another app. */
        ASK
    }
}
