// Stand-in for AgentWeb's com.just.agentweb.WebCreator (not served): gives the created WebView.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {
    WebView getWebView();
}
